/*
 * Binds a RecyclerView of real-time power-quality cards, one layout per numeric view type. Each
 * card turns the string readings in a RealTimeTypeEntity into indicator labels and chart widgets.
 * convert sets the row height from the shared expand flag and registers the operation icons for
 * child clicks. It then dispatches on the view type to one binder method per card. Each binder
 * reads values through item.getTypeData() and getData(), shows "-" in labels and 0 in charts for
 * readings Util.isEmptyBoolean flags, and passes float arrays to MultipleProgressBar, PieBarView
 * or UnbalanceView. Only the voltage card keeps state across calls: its switch view, colour array
 * and value array live in fields that setSwitch rewrites when the phase/line switch is tapped.
 */
package com.garbeza.eeyes.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.RealTimeTypeEntity;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.MultipleProgressBar;
import com.garbeza.eeyes.widget.PieBarView;
import com.garbeza.eeyes.widget.SwitchButtonView;
import com.garbeza.eeyes.widget.UnbalanceView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Layouts are picked by item type through the library's multi-item support, so every entity's item
 * type must be one of the codes registered in the constructor for its row to get a layout.
 */
public class RealTimeTypeListAdapter extends BaseMultiItemQuickAdapter<RealTimeTypeEntity, BaseViewHolder> {
    /**
     * Shared by all rows. True, the default, gives 245dp cards with charts shown. False gives
     * 120dp cards with charts and tip texts hidden. It changes only through setIsSpread.
     */
    private boolean isExpand = true;
    /**
     * Holds the switch from the most recent setVoltageHolder call. setSwitch sets the selected
     * index on this field rather than on a view looked up from its helper argument.
     */
    private SwitchButtonView switchbutton;

    /**
     * Registers one layout per view type code. The codes run 1 to 9 and then 16 for current
     * unbalance, so codes 10 to 15 have no layout here.
     */
    public RealTimeTypeListAdapter(@Nullable List<RealTimeTypeEntity> data) {
        super(data);
        addItemType(1, R.layout.item_real_time_voltage);
        addItemType(2, R.layout.item_real_time_electric);
        addItemType(3, R.layout.item_real_time_power);
        addItemType(4, R.layout.item_real_time_frequency);
        addItemType(5, R.layout.item_real_time_load);
        addItemType(6, R.layout.item_real_time_power_factor);
        addItemType(7, R.layout.item_real_time_voltage_harmonic);
        addItemType(8, R.layout.item_real_time_current_harmonic);
        addItemType(9, R.layout.item_real_time_voltage_unbalance);
        addItemType(16, R.layout.item_real_time_current_unbalance);
    }

    /**
     * Delegates unchanged, so the view type is the one the base multi-item adapter derives from
     * the entity.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Called for every row bind, recycled views included. That is why each binder sets visibility,
     * text, colours and chart data on every call instead of relying on the layout's initial state.
     */
    @Override
    protected void convert(BaseViewHolder helper, RealTimeTypeEntity item) {
        // Height is set on every bind: 245 when expanded and 120 when collapsed, passed through
        // Util.dip2px with the app context. The LayoutParams object is changed in place, so the
        // new height applies when the row is laid out.
        helper.itemView.getLayoutParams().height = Util.dip2px(MyApp.getContext(), isExpand ? 245 : 120);

        // The same ten operation-icon ids are registered for every view type. The base adapter
        // forwards taps on them to the item-child-click listener, where the caller tells rows
        // apart by the view id it receives.
        helper.addOnClickListener(R.id.iv_item_real_time_voltage_operation)
                .addOnClickListener(R.id.iv_item_real_time_electric_operation)
                .addOnClickListener(R.id.iv_item_real_time_power_operation)
                .addOnClickListener(R.id.iv_item_real_time_frequency_operation)
                .addOnClickListener(R.id.iv_item_real_time_load_operation)
                .addOnClickListener(R.id.iv_item_real_time_power_factor_operation)
                .addOnClickListener(R.id.iv_item_real_time_voltage_harmonic_operation)
                .addOnClickListener(R.id.iv_item_real_time_current_harmonic_operation)
                .addOnClickListener(R.id.iv_item_real_time_voltage_unbalance_operation)
                .addOnClickListener(R.id.iv_item_real_time_current_unbalance_operation);
        // Picks the card-specific binder. A view type with no case here gets only the height and
        // listeners set above.
        switch (helper.getItemViewType()) {
            case 1:
                setVoltageHolder(helper, item);
                break;
            case 2:
                setElectricHolder(helper, item);
                break;
            case 3:
                setPowerHolder(helper, item);
                break;
            case 4:
                setFrequencyHolder(helper, item);
                break;
            case 5:
                setLoadHolder(helper, item);
                break;
            case 6:
                setPowerFactorHolder(helper, item);
                break;
            case 7:
                setVoltageHarmonicHolder(helper, item);
                break;
            case 8:
                setCurrentHarmonicHolder(helper, item);
                break;
            case 9:
                setVoltageUnbalance(helper, item);
                break;
            case 16:
                setCurrentUnbalanceHolder(helper, item);
                break;
        }
    }

    /**
     * Only stores the flag. Rows pick it up when they are next bound, so a caller must trigger a
     * rebind (for example notifyDataSetChanged) before visible rows change height or hide or show
     * their charts.
     */
    public void setIsSpread(boolean isSpread) {
        this.isExpand = isSpread;
    }

    /**
     * Fills the current card with the Ia, Ib and Ic readings, as labels and as a three-segment
     * bar.
     */
    private void setElectricHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        // An empty reading becomes "-" so each string resource still gets its format argument.
        helper.setVisible(R.id.mpb_item_real_time_electric_progress_bar, isExpand)
                .setText(R.id.tv_item_real_time_electric_indicator_yellow,
                MyApp.getContext().getString(R.string.lab_ia, (Util.isEmptyBoolean(item.getTypeData().getData().getIa_top()) ? "-" : item.getTypeData().getData().getIa_top())))
                .setText(R.id.tv_item_real_time_electric_indicator_green,
                        MyApp.getContext().getString(R.string.lab_ib, (Util.isEmptyBoolean(item.getTypeData().getData().getIb_top()) ? "-" : item.getTypeData().getData().getIb_top())))
                .setText(R.id.tv_item_real_time_electric_indicator_red,
                        MyApp.getContext().getString(R.string.lab_ic, (Util.isEmptyBoolean(item.getTypeData().getData().getIc_top()) ? "-" : item.getTypeData().getData().getIc_top())));
        // Parsed in A, B, C order, which is also the order of the colour array below. An empty
        // reading becomes "0" so Float.valueOf gets a number.
        float[] electricDatas = {Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getIa_top()) ? "0" : item.getTypeData().getData().getIa_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getIb_top()) ? "0" : item.getTypeData().getData().getIb_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getIc_top()) ? "0" : item.getTypeData().getData().getIc_top())};
        // The progress bar is shown or hidden by isExpand, but its data is set in both states, so
        // expanding later needs no extra work beyond a rebind.
        MultipleProgressBar electricMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_electric_progress_bar);
        // The bar maximum is 1.2 times the value Util.getMaxs yields for the three currents. If
        // that value is 12, the maximum becomes 14.4.
        electricMultipleProgressBar.setProgressBarMax((float) ((Util.getMaxs(electricDatas)) * 1.2));
        // Three colour resource ids are passed, not colour values. They pair by position with the
        // three entries of electricDatas.
        electricMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorYellow,
                R.color.colorIndicatorBlue, R.color.colorIndicatorRed});
        electricMultipleProgressBar.setProgress(electricDatas);
    }

    /**
     * Fills the voltage card. With showU3U2 other than 2 it shows three readings and a phase/line
     * switch that setSwitch handles. With showU3U2 equal to 2 it shows the Uab and Ucb readings
     * directly.
     */
    private void setVoltageHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        // Stored in the field so setSwitch can set the selected index without receiving the view
        // as an argument.
        switchbutton = helper.getView(R.id.switch_ssjc);
        // The rated-voltage text and the unit in the title are concatenated directly from the
        // entity, with no empty fallback, unlike the indicator values.
        helper.setVisible(R.id.mpb_item_real_time_voltage_progress_bar, isExpand)
                .setVisible(R.id.mpb_item_real_time_voltage_base_voltage_value, isExpand)
                .setVisible(R.id.tv_item_real_time_voltage_tips_details, isExpand)
                .setText(R.id.mpb_item_real_time_voltage_base_voltage_value, "额定电压 " + item.getTypeData().getBaseVoltageValue())
                .setText(R.id.tv_item_real_time_voltage_type_name, "电压（" + item.getTypeData().getData().getuUnit() + "）");

        // Any showU3U2 value other than 2 gets the three-value card with the switch. The value 2
        // gets a two-value card with both the switch and the red indicator hidden.
        if (item.getTypeData().getData().getShowU3U2() != 2) {
            helper.setVisible(R.id.switch_ssjc, true);
            // Every bind resets the card to index 0, the phase values. A switch choice therefore
            // does not survive a rebind such as scrolling back or a refresh.
            setSwitch(0, item, helper);

            // A new listener is set on each bind. It captures this bind's item and helper, so a
            // tap redraws the card from the data it was bound with.
            switchbutton.setSwitchOnClickListener(new SwitchButtonView.SwitchOnClickListener() {
                @Override
                public void onClick(View view, int index, String text) {
                    setSwitch(index, item, helper);
                }
            });
        } else {
            // Hidden so the two-value layout shows only the yellow and green indicators.
            helper.setVisible(R.id.switch_ssjc, false);
            // The value falls back to "-" when it is null, empty or already "-". The unit falls
            // back to "V" when Util.isEmptyBoolean flags the value, otherwise it comes from
            // getuUnit.
            helper.setVisible(R.id.tv_item_real_time_voltage_indicator_red, false)
                    .setText(R.id.tv_item_real_time_voltage_indicator_yellow,
                            MyApp.getContext().getString(R.string.lab_uab,
                                    item.getTypeData().getData().getUab_top()==null
                                            ||TextUtils.isEmpty(item.getTypeData().getData().getUab_top())
                                            ||item.getTypeData().getData().getUab_top().equals("-")
                                    ? "-"
                                    : item.getTypeData().getData().getUab_top(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUab_top()) ? "V":item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_indicator_green,
                            MyApp.getContext().getString(R.string.lab_ucb,
                                    item.getTypeData().getData().getUcb_top()==null
                                            ||TextUtils.isEmpty( item.getTypeData().getData().getUcb_top())
                                            ||item.getTypeData().getData().getUcb_top().equals("-")
                                    ? "-"
                                    : item.getTypeData().getData().getUcb_top(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUcb_top()) ? "V":item.getTypeData().getData().getuUnit()));
            // Writes the shared voltageDatas field with two values in Uab, Ucb order, matching the
            // two colours on the next line.
            voltageDatas = new float[]{Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUab_top()) ? "0" : item.getTypeData().getData().getUab_top()),
                    Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUcb_top()) ? "0" : item.getTypeData().getData().getUcb_top()),
            };
            colors = new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorGreen};
            // Reuses the same progress-bar id as the three-value path, so a recycled card switches
            // between two and three segments by the arrays passed here.
            MultipleProgressBar voltageMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_voltage_progress_bar);
            // Same 1.2 headroom as the three-value chart. A yielded 400 gives a maximum of 480.
            voltageMultipleProgressBar.setProgressBarMax((float) ((Util.getMaxs(voltageDatas)) * 1.2));
            voltageMultipleProgressBar.setProgressBarColors(colors);
            voltageMultipleProgressBar.setProgress(voltageDatas);
        }
    }

    /**
     * The colour ids and values last sent to the voltage chart. Both are assigned right before
     * each use, in setSwitch or in the two-value branch, so no value needs to persist between
     * calls.
     */
    private int[] colors;
    private float[] voltageDatas;

    /**
     * Redraws the voltage card for a switch index. 0 shows the phase readings Ua, Ub and Uc with
     * the realtime_xiang tip. Any other index shows the _ch readings with the line labels and the
     * realtime_xian tip. It also sets the switch's selected index, so the call with 0 from
     * setVoltageHolder moves the switch back to its first position.
     */
    private void setSwitch(int index, RealTimeTypeEntity item, BaseViewHolder helper) {

        if (index == 0) {
            switchbutton.setClickIndex(0);
            // The red indicator is made visible again because a recycled view may come from the
            // two-value branch, which hides it.
            helper.setVisible(R.id.tv_item_real_time_voltage_indicator_red, true)
                    .setText(R.id.tv_item_real_time_voltage_indicator_yellow,
                            MyApp.getContext().getString(R.string.lab_ua,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUa_top()) ? "-" : item.getTypeData().getData().getUa_top(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUa_top()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_indicator_green,
                            MyApp.getContext().getString(R.string.lab_ub,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUb_top()) ? "-" : item.getTypeData().getData().getUb_top(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUb_top()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_indicator_red,
                            MyApp.getContext().getString(R.string.lab_uc,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUc_top()) ? "-" : item.getTypeData().getData().getUc_top(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUc_top()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_tips_details, MyApp.getContext().getString(R.string.realtime_xiang));

            // Phase values in A, B, C order, 0 when empty, matching the three colours set after
            // the branch.
            voltageDatas = new float[]{Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUa_top()) ? "0" : item.getTypeData().getData().getUa_top()),
                    Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUb_top()) ? "0" : item.getTypeData().getData().getUb_top()),
                    Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUc_top()) ? "0" : item.getTypeData().getData().getUc_top())};

        } else {
            switchbutton.setClickIndex(1);
            // The line view reads the _ch getters and uses the same "-" and "V" fallbacks as the
            // phase view.
            helper.setVisible(R.id.tv_item_real_time_voltage_indicator_red, true)
                    .setText(R.id.tv_item_real_time_voltage_indicator_yellow,
                            MyApp.getContext().getString(R.string.lab_uab_x,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUa_top_ch()) ? "-" : item.getTypeData().getData().getUa_top_ch(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUa_top_ch()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_indicator_green,
                            MyApp.getContext().getString(R.string.lab_ubc_x,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUb_top_ch()) ? "-" : item.getTypeData().getData().getUb_top_ch(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUb_top_ch()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_indicator_red,
                            MyApp.getContext().getString(R.string.lab_uca_x,
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUc_top_ch()) ? "-" : item.getTypeData().getData().getUc_top_ch(),
                                    Util.isEmptyBoolean(item.getTypeData().getData().getUc_top_ch()) ? "V" : item.getTypeData().getData().getuUnit()))
                    .setText(R.id.tv_item_real_time_voltage_tips_details, MyApp.getContext().getString(R.string.realtime_xian));
            // Same A, B, C ordering as the phase branch, so the colour mapping below does not
            // depend on the index.
            voltageDatas = new float[]{Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUa_top_ch()) ? "0" : item.getTypeData().getData().getUa_top_ch()),
                    Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUb_top_ch()) ? "0" : item.getTypeData().getData().getUb_top_ch()),
                    Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getUc_top_ch()) ? "0" : item.getTypeData().getData().getUc_top_ch())};

        }
        // One colour set serves both branches. Setting it after the branch keeps the chart colours
        // the same whichever index was chosen.
        colors = new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorBlue, R.color.colorIndicatorRed};
        // Looked up through the helper passed in, which for a tap is the helper captured by that
        // bind's listener.
        MultipleProgressBar voltageMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_voltage_progress_bar);
        // The maximum is 1.2 times the Util.getMaxs value of the three readings. A yielded 240
        // gives 288.
        voltageMultipleProgressBar.setProgressBarMax((float) ((Util.getMaxs(voltageDatas)) * 1.2));
        voltageMultipleProgressBar.setProgressBarColors(colors);
        voltageMultipleProgressBar.setProgress(voltageDatas);
    }

    /**
     * Fills the power card with Pttl and Qttl as labels and a two-segment bar.
     */
    private void setPowerHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        helper.setVisible(R.id.mpb_item_real_time_power_progress_bar, isExpand)
                .setText(R.id.tv_item_real_time_power_indicator_blue,
                        MyApp.getContext().getString(R.string.lab_pttl,
                                Util.isEmptyBoolean(item.getTypeData().getData().getPttl_top()) ? "-" : item.getTypeData().getData().getPttl_top()))
                .setText(R.id.tv_item_real_time_power_indicator_gray,
                        MyApp.getContext().getString(R.string.lab_qttl,
                                Util.isEmptyBoolean(item.getTypeData().getData().getQttl_top()) ? "-" : item.getTypeData().getData().getQttl_top()));
        // Pttl first, then Qttl, matching green then red in the colour array below.
        float[] powerDatas = {Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getPttl_top()) ? "0" : item.getTypeData().getData().getPttl_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getQttl_top()) ? "0" : item.getTypeData().getData().getQttl_top())};
        MultipleProgressBar powerMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_power_progress_bar);
        // Unlike the other bars there is no 1.2 factor, so the maximum equals the value
        // Util.getMaxs yields itself.
        powerMultipleProgressBar.setProgressBarMax((float) (Util.getMaxs(powerDatas)));
        powerMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorGreen, R.color.colorIndicatorRed});
        powerMultipleProgressBar.setProgress(powerDatas);
    }

    /**
     * Fills the frequency card with the reading, its deviation from 50 and a single-segment bar.
     */
    private void setFrequencyHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        float freqDeviation;

        // Measures the distance from 50 without Math.abs, by choosing the order of the
        // subtraction. An empty reading parses as 0 and takes the else branch, which gives 50.
        if (Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "0" : item.getTypeData().getData().getFreq_top()) > 50) {
            freqDeviation = Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "0" : item.getTypeData().getData().getFreq_top()) - (float) 50;

        } else {
            freqDeviation = (float) 50 - Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "0" : item.getTypeData().getData().getFreq_top());
        }
        // The distance is doubled, then formatted. A reading of 50.3 is about 0.3 away, doubled to
        // 0.6 and shown as 0.60. A reading of 49.8 gives 0.4, shown as 0.40.
        freqDeviation = freqDeviation * 2;
        // The pattern "#0.00" keeps at least one integer digit and exactly two decimals, so 0.6
        // formats as 0.60 rather than .6.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String value = decimalFormat.format(freqDeviation);//format 返回的是字符串

        // For an empty reading the deviation text shows "-" even though value holds 100.00 from
        // the 0 fallback. setForegroundColor after each append colours only that segment, so the
        // prefix keeps its default colour while the value and "%" use #0e96ae.
        helper.setVisible(R.id.mpb_item_real_time_frequency_progress_bar, isExpand)
                .setVisible(R.id.tv_item_real_time_frequency_tips_details, isExpand)
                .setText(R.id.tv_item_real_time_frequency_indicator_red,
                        MyApp.getContext().getString(R.string.lab_freq,
                                Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "-" : item.getTypeData().getData().getFreq_top()))
                .setText(R.id.tv_item_real_time_frequency_value, new SpanUtils()
                        .append("频率偏差\t\t").append(Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "-" : value).setForegroundColor(Color.parseColor("#0e96ae"))
                        .append("%").setForegroundColor(Color.parseColor("#0e96ae"))
                        .create());

        // One value with one colour. This method sets no maximum, so the bar uses whatever maximum
        // the widget already holds.
        float[] powerDatas = {Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getFreq_top()) ? "0" : item.getTypeData().getData().getFreq_top())};
        MultipleProgressBar frequencyMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_frequency_progress_bar);
        frequencyMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorRed});
        frequencyMultipleProgressBar.setProgress(powerDatas);
    }

    /**
     * Fills the load card with the Lf reading as a label and as a pie percentage.
     */
    private void setLoadHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        // An empty reading shows "-%". Otherwise the string is passed as it is, and the check
        // below expects it to carry its own percent sign.
        helper.setVisible(R.id.pbv_item_real_time_load_progress_bar, isExpand)
                .setVisible(R.id.tv_item_real_time_load_tips_details, isExpand)
                .setText(R.id.tv_item_real_time_load_indicator_blue,
                        MyApp.getContext().getString(R.string.lab_load,
                                Util.isEmptyBoolean(item.getTypeData().getData().getLf_top()) ? "-%" : item.getTypeData().getData().getLf_top()));
        // Only a reading that contains "%" is charted. For example, "65.5 %" becomes "65.5" after
        // replace and trim and is drawn as 65.5. A reading without "%" goes to the else branch.
        if (!Util.isEmptyBoolean(item.getTypeData().getData().getLf_top()) && item.getTypeData().getData().getLf_top().contains("%")) {
            String lf = item.getTypeData().getData().getLf_top().replace("%", "").trim();
            PieBarView pieBarView = helper.getView(R.id.pbv_item_real_time_load_progress_bar);
            // Start angle and centre-title flag are set in both branches so a recycled view does
            // not keep the previous row's settings.
            pieBarView.setStartAngle(-90);
            pieBarView.setPercentage(Float.valueOf(Util.isEmptyBoolean(lf) ? "0" : lf));
            pieBarView.setCentertitle(true);
        } else {
            PieBarView pieBarView = helper.getView(R.id.pbv_item_real_time_load_progress_bar);
            pieBarView.setStartAngle(-90);
            // An uncharted reading draws a percentage of 0.1 with the centre title turned off.
            pieBarView.setPercentage(0.1f);
            pieBarView.setCentertitle(false);

        }
    }

    /**
     * Fills the power-factor card with the total and per-phase readings as labels and a
     * four-segment bar.
     */
    private void setPowerFactorHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        helper.setVisible(R.id.mpb_item_real_time_power_factor_progress_bar, isExpand)
                .setVisible(R.id.tv_item_real_time_power_factor_tips_details, isExpand)
                .setText(R.id.tv_item_real_time_power_factor_indicator_blue,
                        MyApp.getContext().getString(R.string.lab_costtl,
                                Util.isEmptyBoolean(item.getTypeData().getData().getCosttl_top()) ? "-" : item.getTypeData().getData().getCosttl_top()))
                .setText(R.id.tv_item_real_time_power_factor_indicator_yellow,
                        MyApp.getContext().getString(R.string.lab_cosa,
                                Util.isEmptyBoolean(item.getTypeData().getData().getCosa_top()) ? "-" : item.getTypeData().getData().getCosa_top()))
                .setText(R.id.tv_item_real_time_power_factor_indicator_green,
                        MyApp.getContext().getString(R.string.lab_cosb,
                                Util.isEmptyBoolean(item.getTypeData().getData().getCosb_top()) ? "-" : item.getTypeData().getData().getCosb_top()))
                .setText(R.id.tv_item_real_time_power_factor_indicator_red,
                        MyApp.getContext().getString(R.string.lab_cosc,
                                Util.isEmptyBoolean(item.getTypeData().getData().getCosc_top()) ? "-" : item.getTypeData().getData().getCosc_top()));
        // Total, A, B, C order, matching green, yellow, blue, red in the colour array.
        float[] powerFactorDatas = {Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getCosttl_top()) ? "0" : item.getTypeData().getData().getCosttl_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getCosa_top()) ? "0" : item.getTypeData().getData().getCosa_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getCosb_top()) ? "0" : item.getTypeData().getData().getCosb_top()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getCosc_top()) ? "0" : item.getTypeData().getData().getCosc_top())};
        MultipleProgressBar powerFactorMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_power_factor_progress_bar);
        // A fixed maximum of 1, the upper bound of a power factor, so readings are drawn against 1
        // rather than scaled to the largest reading.
        powerFactorMultipleProgressBar.setProgressBarMax((float) 1);
        powerFactorMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorGreen, R.color.colorIndicatorYellow, R.color.colorIndicatorBlue, R.color.colorIndicatorRed});
        powerFactorMultipleProgressBar.setProgress(powerFactorDatas);
    }

    /**
     * Fills the voltage harmonic card with the readings of the harmonic type stored on the entity,
     * and highlights that type's tab.
     */
    private void setVoltageHarmonicHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        //按所选谐波类型取值并高亮对应标签
        String textA, textB, textC;
        // "total" reads index 0 of each phase list and "three" reads index 1. Any other value
        // reads index 2, so the lists need at least three entries for that case. The chosen tab
        // turns black and the other two take text_color66.
        switch (item.getTypeData().getVoltageHarmType()) {
            case "total":
                textA = item.getTypeData().getVoltage_a_harm().get(0);
                textB = item.getTypeData().getVoltage_b_harm().get(0);
                textC = item.getTypeData().getVoltage_c_harm().get(0);
                helper.setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.text_color66));
                break;
            case "three":
                textA = item.getTypeData().getVoltage_a_harm().get(1);
                textB = item.getTypeData().getVoltage_b_harm().get(1);
                textC = item.getTypeData().getVoltage_c_harm().get(1);
                helper.setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.text_color66));
                break;
            default:
                textA = item.getTypeData().getVoltage_a_harm().get(2);
                textB = item.getTypeData().getVoltage_b_harm().get(2);
                textC = item.getTypeData().getVoltage_c_harm().get(2);
                helper.setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_voltage_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.black));
        }

        // An empty string gives the label "- %". Otherwise a space and a percent sign are
        // appended, so "2.35" becomes "2.35 %".
        String labelA = textA.equals("") ? "- %" : textA.concat(" %");
        String labelB = textB.equals("") ? "- %" : textB.concat(" %");
        String labelC = textC.equals("") ? "- %" : textC.concat(" %");

        // Empty strings chart as 0. Any non-empty text must parse as a float.
        float[] harmonicDatas = {Float.valueOf(textA.equals("") ? "0" : textA),
                Float.valueOf(textB.equals("") ? "0" : textB),
                Float.valueOf(textC.equals("") ? "0" : textC)};

        // The variable name is reused from the power-factor binder, but the view looked up is the
        // voltage harmonic bar.
        MultipleProgressBar powerFactorMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_voltage_harmonic_progress_bar);
        // Same 1.2 headroom as the other bars. A yielded 5 gives a maximum of 6.
        powerFactorMultipleProgressBar.setProgressBarMax((float) ((Util.getMaxs(harmonicDatas)) * 1.2));
        powerFactorMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorBlue, R.color.colorIndicatorRed});
        powerFactorMultipleProgressBar.setProgress(harmonicDatas);
        //显示
        helper.setVisible(R.id.mpb_item_real_time_voltage_harmonic_progress_bar, isExpand)//MultipleProgressBar
                .setVisible(R.id.tv_item_real_time_voltage_harmonic_tips_details, isExpand)
                .addOnClickListener(R.id.tv_item_real_time_voltage_harmonic_indicator_total)
                .addOnClickListener(R.id.tv_item_real_time_voltage_harmonic_indicator_three)
                .addOnClickListener(R.id.tv_item_real_time_voltage_harmonic_indicator_five)
                .setText(R.id.tv_item_real_time_voltage_harmonic_indicator_yellow,
                        MyApp.getContext().getString(R.string.lab_voltage_harm_a, labelA))
                .setText(R.id.tv_item_real_time_voltage_harmonic_indicator_green,
                        MyApp.getContext().getString(R.string.lab_voltage_harm_b, labelB))
                .setText(R.id.tv_item_real_time_voltage_harmonic_indicator_red,
                        MyApp.getContext().getString(R.string.lab_voltage_harm_c, labelC));

    }

    /**
     * Mirrors setVoltageHarmonicHolder for the current lists and view ids, with the same tab
     * highlighting and fallbacks.
     */
    private void setCurrentHarmonicHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        //按所选谐波类型取值并高亮对应标签
        String textA, textB, textC;

        // Same index rule as the voltage card: "total" reads index 0, "three" reads index 1, and
        // any other value reads index 2.
        switch (item.getTypeData().getCurrentHarmType()) {
            case "total":
                textA = item.getTypeData().getUrrent_a_harm().get(0);
                textB = item.getTypeData().getUrrent_b_harm().get(0);
                textC = item.getTypeData().getUrrent_c_harm().get(0);
                helper.setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.text_color66));
                break;
            case "three":
                textA = item.getTypeData().getUrrent_a_harm().get(1);
                textB = item.getTypeData().getUrrent_b_harm().get(1);
                textC = item.getTypeData().getUrrent_c_harm().get(1);
                helper.setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.text_color66));
                break;
            default:
                textA = item.getTypeData().getUrrent_a_harm().get(2);
                textB = item.getTypeData().getUrrent_b_harm().get(2);
                textC = item.getTypeData().getUrrent_c_harm().get(2);
                helper.setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_total, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_three, MyApp.getContext().getResources().getColor(R.color.text_color66))
                        .setTextColor(R.id.tv_item_real_time_current_harmonic_indicator_five, MyApp.getContext().getResources().getColor(R.color.black));
        }

        // Same "- %" label fallback for empty strings. Non-empty values get " %" appended.
        String labelA = textA.equals("") ? "- %" : textA.concat(" %");
        String labelB = textB.equals("") ? "- %" : textB.concat(" %");
        String labelC = textC.equals("") ? "- %" : textC.concat(" %");

        // Empty strings chart as 0, as on the voltage card. The order is A, B, C, matching yellow,
        // blue and red.
        float[] harmonicDatas = {Float.valueOf(textA.equals("") ? "0" : textA),
                Float.valueOf(textB.equals("") ? "0" : textB),
                Float.valueOf(textC.equals("") ? "0" : textC)};

        // The maximum is again 1.2 times the value Util.getMaxs yields for the three readings.
        MultipleProgressBar powerFactorMultipleProgressBar = helper.getView(R.id.mpb_item_real_time_current_harmonic_progress_bar);
        powerFactorMultipleProgressBar.setProgressBarMax((float) ((Util.getMaxs(harmonicDatas)) * 1.2));
        powerFactorMultipleProgressBar.setProgressBarColors(new int[]{R.color.colorIndicatorYellow, R.color.colorIndicatorBlue, R.color.colorIndicatorRed});
        powerFactorMultipleProgressBar.setProgress(harmonicDatas);
        //显示
        helper.setVisible(R.id.mpb_item_real_time_current_harmonic_progress_bar, isExpand)//MultipleProgressBar
                .setVisible(R.id.tv_item_real_time_current_harmonic_tips_details, isExpand)
                .addOnClickListener(R.id.tv_item_real_time_current_harmonic_indicator_total)
                .addOnClickListener(R.id.tv_item_real_time_current_harmonic_indicator_three)
                .addOnClickListener(R.id.tv_item_real_time_current_harmonic_indicator_five)
                .setText(R.id.tv_item_real_time_current_harmonic_indicator_yellow,
                        MyApp.getContext().getString(R.string.lab_current_harm_a, labelA))
                .setText(R.id.tv_item_real_time_current_harmonic_indicator_green,
                        MyApp.getContext().getString(R.string.lab_current_harm_b, labelB))
                .setText(R.id.tv_item_real_time_current_harmonic_indicator_red,
                        MyApp.getContext().getString(R.string.lab_current_harm_c, labelC));
    }

    /**
     * Fills the voltage unbalance card with its title, the Ublu text and three angles for
     * UnbalanceView.
     */
    private void setVoltageUnbalance(BaseViewHolder helper, RealTimeTypeEntity item) {
        // A showU3U2 of 2 selects the two-element title, matching setVoltageHolder's two-value
        // case. Any other value selects the three-element title.
        if (item.getTypeData().getData().getShowU3U2() == 2) {
            helper.setText(R.id.tv_item_real_time_voltage_unbalance_type_name, MyApp.getContext().getString(R.string.lab_voltage_unbalance_two));
        } else {
            helper.setText(R.id.tv_item_real_time_voltage_unbalance_type_name, MyApp.getContext().getString(R.string.lab_voltage_unbalance_three));
        }
        //显示
        helper.setVisible(R.id.uv_item_real_time_voltage_unbalance_progress_bar, isExpand)
                .setVisible(R.id.tv_item_real_time_voltage_unbalance_tips_details, isExpand)
                .setText(R.id.tv_item_real_time_voltage_unbalance_indicator_blue, item.getTypeData().getData().getUblu());
        // The first angle is fixed at 0. The other two are the raw Anguab and Anguac readings, 0
        // when empty, with no offsets added, unlike the current card.
        float[] angles = {0f,
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getAnguab()) ? "0" : item.getTypeData().getData().getAnguab()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getAnguac()) ? "0" : item.getTypeData().getData().getAnguac())};
        UnbalanceView unbalanceView = helper.getView(R.id.uv_item_real_time_voltage_unbalance_progress_bar);
        // The voltage card passes type 0 and the current card passes type 1 to the same widget
        // class, each with its own angle layout.
        unbalanceView.setType(0);
        unbalanceView.setAngles(angles);
    }

    /**
     * Fills the current unbalance card with the Ubli text and three phase angles for
     * UnbalanceView.
     */
    private void setCurrentUnbalanceHolder(BaseViewHolder helper, RealTimeTypeEntity item) {
        //显示
        helper.setVisible(R.id.uv_item_real_time_current_unbalance_progress_bar, isExpand)
                .setText(R.id.tv_item_real_time_current_unbalance_indicator_blue, item.getTypeData().getData().getUbli());
        // The B and C angles are shifted by 120 and 240. An Angb of "-2.5" becomes 117.5 and an
        // Angc of "1" becomes 241. An empty reading becomes the bare offset.
        float[] angles = {Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getAnga()) ? "0" : item.getTypeData().getData().getAnga()),
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getAngb()) ? "0" : item.getTypeData().getData().getAngb()) + 120f,
                Float.valueOf(Util.isEmptyBoolean(item.getTypeData().getData().getAngc()) ? "0" : item.getTypeData().getData().getAngc()) + 240f};
        UnbalanceView unbalanceView = helper.getView(R.id.uv_item_real_time_current_unbalance_progress_bar);
        unbalanceView.setType(1);
        unbalanceView.setAngles(angles);
    }
}
