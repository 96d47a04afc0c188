/*
 * Robolectric tests for the Optimisation page under the Management tab and the detail page each
 * overview card opens, against the stub backend of the `Backend` rule built with "reports".
 * `openOptimisation` opens the page through `HomeAndManagement.openPage` and waits until the
 * profit card is visible. `openCard` builds on it: it taps a card, builds `YhjyDetailActivity`
 * from the started intent and waits for the header name. Each test then checks the exact query the
 * page sent and the texts, charts or pictures it shows.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.click;
import static com.garbeza.eeyes.Backend.waitText;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.MaximumAdapterLineActivity;
import com.garbeza.eeyes.activity.YhjyDetailActivity;
import com.garbeza.eeyes.fragment.EfficiencyFragment;
import com.garbeza.eeyes.util.Constant;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Management tab → Optimisation: the overview cards and the page each card opens. */
@RunWith(RobolectricTestRunner.class)
public class OptimisationJobsTest {
    /**
     * A public rule field, as JUnit requires. It holds the stubbed replies and recorded requests
     * of one test.
     */
    @Rule
    public Backend backend = new Backend("reports");

    /** Home → Management → Optimisation, once the cards have loaded. */
    static MainActivity openOptimisation() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_efficiency, EfficiencyFragment.class);
        // The card does not exist until the fragment has been inflated, so `findViewById` can
        // return null. The wait checks for null before reading the card's visibility.
        Backend.waitFor(() -> main.findViewById(R.id.cv_fragment_efficiency_profit_root) != null
                && main.findViewById(R.id.cv_fragment_efficiency_profit_root).getVisibility() == View.VISIBLE);
        Backend.settle();
        return main;
    }

    /** Taps one overview card and opens the page it starts, once its header has loaded. */
    static YhjyDetailActivity openCard(int cardId) {
        MainActivity main = openOptimisation();
        click(main.findViewById(cardId));
        // The card's intent is taken from main's record of started activities and used to build
        // the detail page, so its extras reach that page.
        Intent next = shadowOf(main).getNextStartedActivity();
        YhjyDetailActivity page = Robolectric.buildActivity(YhjyDetailActivity.class, next).setup().get();
        // Waits until the page header has text, which shows that the page's first reply has been
        // applied.
        waitText(page, R.id.tv_layout_efficiency_basic_info_name);
        Backend.settle();
        return page;
    }


    @Test
    public void cardsShowAndOpenTheirPage() {
        MainActivity main = openOptimisation();
        // The overview query is compared in full, so any extra parameter fails the test.
        assertEquals("token=t1&companyId=c1", backend.await("optimization/common/data").query);
        List<String> texts = Backend.shown(main.findViewById(R.id.nsv_fragment_efficiency_child_root));
        assertTrue(texts.contains("12.6"));
        // The three leading spaces are part of the shown text.
        assertTrue(texts.contains("   92%"));
        assertTrue(texts.contains("2024.03.01-2024.03.31"));
        click(main.findViewById(R.id.cv_fragment_efficiency_compensate_root));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(YhjyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The compensation card tells the detail page which kind it is through the `yhjyType`
        // extra.
        assertEquals("wgbc", next.getStringExtra("yhjyType"));
        // After the overview loads, a static month is set to 2024-03. `reactiveCompensation`
        // expects its request to carry the same month.
        assertEquals("2024-03", Constant.getEfficiencyMonth());
    }

    @Test
    public void compensationCardZoomsTheCard() {
        MainActivity main = openOptimisation();
        Backend.shown(main.getWindow().getDecorView());
        View card = main.findViewById(R.id.cv_fragment_efficiency_compensate_root);
        click(main.findViewById(R.id.iv_fragment_efficiency_child_compensate_set));
        // The settings icon opens a popup window. Its first icon opens a dialog holding a snapshot
        // of the card.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.iv_one).performClick();
        ImageView shot = ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_publish_bitmap);
        // The snapshot bitmap must have exactly the card's width and height.
        assertEquals(card.getWidth(), ((BitmapDrawable) shot.getDrawable()).getBitmap().getWidth());
        assertEquals(card.getHeight(), ((BitmapDrawable) shot.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void energyStorageProfit() {
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_profit_root);
        assertEquals("token=t1&companyId=c1", backend.await("motivity/suggest").query);
        RecyclerView rv = page.findViewById(R.id.rc_cnylyhkj);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertEquals("储能优化收益", ((TextView) page.findViewById(R.id.tv_head_title)).getText().toString());
        assertTrue(texts.contains("1#进线储能优化负荷曲线示意图"));
        assertTrue(texts.contains("2024.04.01-2024.04.30"));
        // The first row the list has laid out holds the storage load curve chart.
        LineChart chart = rv.getChildAt(0).findViewById(R.id.linechart_cnyl);
        assertEquals(3, chart.getData().getDataSetCount());
        // The first data set's third point has a y value of 410, within 0.01.
        assertEquals(410f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.01f);
    }

    @Test
    public void energyStorageWithoutStorageCurveShowsThePoint() throws Exception {
        // Removes the storage curve field from the suggestion fixture, so the chart has no storage
        // values to plot.
        backend.reply("app/optimization/motivity/suggest", Backend.read("reports/app/optimization/motivity/suggest")
                .replace(",\"storageLoadCurve\":[\"30\",\"30\",\"-50\",\"-40\"]", ""));
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_profit_root);
        RecyclerView rv = page.findViewById(R.id.rc_cnylyhkj);
        Backend.shown(page.getWindow().getDecorView());
        LineChart chart = rv.getChildAt(0).findViewById(R.id.linechart_cnyl);
        // Highlights x = 1 of data set 0, which makes the chart fill its marker view for that
        // point.
        chart.highlightValue(new Highlight(1, 0, 0));
        String shown = Backend.text((View) chart.getMarker(), R.id.tvContent);
        // The missing storage value is shown as "-kW", while the other two curves still show their
        // values at that point.
        assertTrue(shown.endsWith("\n典型负荷曲线：300kW\n调整后的负荷曲线：330kW\n储能负荷曲线：-kW"));
    }

    @Test
    public void maximumDemandRowOpensItsCurve() {
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_demand_root);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertTrue(texts.contains("1#进线 历史需量空间"));
        assertTrue(texts.contains("近期最大需量655kW"));
        RecyclerView rv = page.findViewById(R.id.rv_emax_two);
        rv.getChildAt(0).findViewById(R.id.tv_click).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The controller is kept, not only the activity, because the page is changed to landscape
        // after setup.
        ActivityController<MaximumAdapterLineActivity> curve = Robolectric.buildActivity(MaximumAdapterLineActivity.class, next).setup();
        // 页面要求横屏，转到横屏后加载
        curve.configurationChange(Backend.landscape());
        waitText(curve.get(), R.id.tv_maxvalue);
        // The curve request carries the first day of the row's month and its line id, `x2`.
        assertEquals("token=t1&startDate=2024-05-01&wireId=x2", backend.await("demandspace/chart").query);
        assertEquals("总有功功率最大值：655kW      发生时间：2024-05-12 00:30",
                ((TextView) curve.get().findViewById(R.id.tv_maxvalue)).getText().toString());
        // The chart's largest y value matches the 655 kW maximum shown in the text above it.
        assertEquals(655f, ((LineChart) curve.get().findViewById(R.id.linechart_zdxl)).getData().getYMax(), 0.01f);
    }

    @Test
    public void energyEfficiencyImprovement() {
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_promote_root);
        // Waits for the structure text, which comes from a second request, not from the header's
        // request.
        waitText(page, R.id.tv_e_jiegou);
        assertEquals("token=t1&companyId=c1&month=2024-05", backend.await("efficiencImprove/suggest").query);
        // This query is compared raw: the space between date and time is sent as `%20`, and the
        // range covers the whole of 2024-05.
        assertEquals("token=t1&companyId=c1&beginDate=2024-05-01%2000:00:00&endDate=2024-05-31%2023:59:59&dateType=103",
                backend.await("onpiedata").query);
        Backend.settle();
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertTrue(texts.contains("560kW  ⬇1.5%"));
        assertTrue(texts.contains("0.66元/kWh"));
        assertTrue(texts.contains("电量结构  41.2万kWh"));
        assertTrue(texts.contains("峰 40%"));
        // The pie chart holds three slices.
        assertEquals(3, ((PieChart) page.findViewById(R.id.piechart_two)).getData().getEntryCount());
    }

    @Test
    public void reactiveCompensation() {
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_compensate_root);
        assertEquals("token=t1&companyId=c1&month=2024-03", backend.await("reactiveCompensate/suggest").query);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertTrue(texts.contains("1#进线功率因数"));
        // The suggestion items are joined on separate lines and numbered in one text view.
        assertTrue(texts.contains("1.加装无功补偿装置\n2.检修电容器投切"));
    }

    @Test
    public void energySavingSpace() {
        YhjyDetailActivity page = openCard(R.id.cv_fragment_efficiency_jnkj_root);
        assertEquals("token=t1&month=2024-05", backend.await("common/energyQuality").query);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        // The annual saving rate is shown with a blank line between label and value.
        assertTrue(texts.contains("年节电率\n\n6%"));
        assertTrue(texts.contains("5%-\n8%"));
        assertTrue(texts.contains("2#变压器"));
    }
}
