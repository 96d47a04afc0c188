/*
 * Shows a reactive-compensation report: basic company info, a power factor analysis card, a
 * numbered list of improvement measures, and three collapsible standard cards for the 80, 85 and
 * 90 levels. The first load opens a progress dialog and asks the presenter for the month held in
 * Constant. A swipe refresh sends the same request without the dialog. upDateListUi receives the
 * result, ends both loading indicators, then fills the views from the ReactiveCompensate fields,
 * building styled text with SpanUtils. A click opens a ConfirmPopWindow under a card's settings
 * icon with that card as its zoom view, folds or unfolds a standard card's grid, or scrolls back
 * to the top.
 */
package com.garbeza.eeyes.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.ReactiveCompensate;
import com.garbeza.eeyes.present.ReactiveCompensationPresenter;
import com.garbeza.eeyes.util.Constant;
import com.garbeza.eeyes.util.SpanUtils;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.AutoSplitTextView;
import com.garbeza.eeyes.widget.ConfirmPopWindow;

public class ReactiveCompensationFragment extends MvpBaseFragment<ReactiveCompensationFragment, ReactiveCompensationPresenter> implements MvpView {

    /**
     * Its refreshing spinner is switched off in upDateListUi whether or not any data arrived.
     */
    @BindView(R.id.srl_fragment_reactive_compensation_root)
    SwipeRefreshLayout rootSrl;
    @BindView(R.id.nsv_fragment_reactive_compensation_root)
    NestedScrollView scrollView;
    @BindView(R.id.iv_fragment_reactive_compensation_back_to_top)
    ImageView backToTopIv;
    //--------------基本信息-------------------------
    @BindView(R.id.iv_layout_efficiency_basic_info_company)
    ImageView basicInfoCompanyIv;
    @BindView(R.id.cv_layout_efficiency_basic_info_root)
    CardView basicInfoRootCv;
    @BindView(R.id.tv_layout_efficiency_basic_info_name)
    TextView basicInfoNameTv;
    @BindView(R.id.iv_layout_efficiency_basic_info_set)
    ImageView basicInfoSetIv;
    @BindView(R.id.tv_layout_efficiency_basic_info_declare)
    TextView basicInfoDeclareTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_company_info)
    AutoSplitTextView basicInfoCompanyInfoTv;
    @BindView(R.id.tv_layout_efficiency_basic_info_time)
    AutoSplitTextView basicInfoTimeTv;
    //--------------【2】 功率因数分析-------------------------
    @BindView(R.id.cv_fragment_reactive_compensation_power_factor_root)
    CardView powerFactorRootCv;
    @BindView(R.id.tv_fragment_reactive_compensation_power_factor_title)
    TextView powerFactorTitleTv;
    @BindView(R.id.iv_fragment_reactive_compensation_power_factor_set)
    ImageView powerFactorSetIv;
    @BindView(R.id.tv_fragment_reactive_compensation_power_factor_content)
    TextView powerFactorContentTv;
    //--------------#【3】 改进措施-------------------------
    @BindView(R.id.cv_fragment_reactive_compensation_measure_root)
    CardView measureRootCv;
    @BindView(R.id.iv_fragment_reactive_compensation_measure_set)
    ImageView measureSetIv;
    @BindView(R.id.tv_fragment_reactive_compensation_measure_content)
    TextView measureContentTv;
    //--------------#【4】 功率因数80标准及调电费说明-------------------------
    @BindView(R.id.cv_fragment_reactive_compensation_standard_80_root)
    CardView standard80RootCv;
    @BindView(R.id.ll_fragment_reactive_compensation_standard_80_root)
    LinearLayout standard80RootLl;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_80_close)
    ImageView standard80CloseIv;
    @BindView(R.id.tv_fragment_reactive_compensation_standard_80_title)
    TextView tvFragmentReactiveCompensationStandard80Title;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_80_set)
    ImageView standard80SetIv;
    /**
     * The grid's visibility is the only state behind the 80 card's collapse toggle; the close icon
     * is chosen from it on each click.
     */
    @BindView(R.id.gl_fragment_reactive_compensation_content80)
    GridLayout content80Gl;
    //--------------#【5】 功率因数85标准及调电费说明-------------------------
    @BindView(R.id.cv_fragment_reactive_compensation_standard_85_root)
    CardView standard85RootCv;
    @BindView(R.id.ll_fragment_reactive_compensation_standard_85_root)
    LinearLayout standard85RootLl;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_85_close)
    ImageView standard85CloseIv;
    @BindView(R.id.tv_fragment_reactive_compensation_standard_85_title)
    TextView tvFragmentReactiveCompensationStandard85Title;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_85_set)
    ImageView standard85SetIv;
    @BindView(R.id.gl_fragment_reactive_compensation_content85)
    GridLayout content85Gl;
    //--------------#【6】 功率因数90标准及调电费说明-------------------------
    @BindView(R.id.cv_fragment_reactive_compensation_standard_90_root)
    CardView standard90RootCv;
    @BindView(R.id.ll_fragment_reactive_compensation_standard_90_root)
    LinearLayout standard90RootLl;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_90_close)
    ImageView standard90CloseIv;
    @BindView(R.id.iv_fragment_reactive_compensation_standard_90_set)
    ImageView standard90SetIv;
    @BindView(R.id.gl_fragment_reactive_compensation_content90)
    GridLayout content90Gl;
    /**
     * Set in onCreateView and released in onDestroyView, so it always belongs to the view
     * currently bound.
     */
    Unbinder unbinder;


    @Override
    protected ReactiveCompensationPresenter createPresenter() {
        // Each call builds a fresh presenter, which the generic base type pairs with this fragment
        // as its view.
        return new ReactiveCompensationPresenter();
    }

    @Override
    protected ReactiveCompensationFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_reactive_compensation;
    }

    @Override
    protected void initWidget(View root, Bundle savedInstanceState) {
        // Only the swipe layout needs setup here; the other widgets are bound in onCreateView.
        initSwipe(rootSrl);
    }

    @Override
    protected void initData() {
        // The first load uses the dialog path; upDateListUi is where that dialog is dismissed.
        showDialogOnRefreshDataToPresent();
    }




    @Override
    public void onRefreshDataToPresent() {
        // Nothing on screen changes here; the result only shows once upDateListUi runs.
        getPresenter().getReactiveCompensateDatas(Constant.getEfficiencyMonth());
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        // The dialog goes up before the request, so a response that reaches upDateListUi always
        // finds a dialog to dismiss.
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        // On the pull-to-refresh path the swipe spinner already shows progress, so no dialog is
        // opened.
        onRefreshDataToPresent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so every @BindView field resolves
        // inside this fragment's layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the bound view references once the view hierarchy is destroyed.
        unbinder.unbind();

    }


    @OnClick({R.id.iv_fragment_reactive_compensation_back_to_top,
            R.id.iv_fragment_reactive_compensation_power_factor_set, R.id.tv_fragment_reactive_compensation_standard_80_title,
            R.id.iv_fragment_reactive_compensation_standard_80_set, R.id.iv_fragment_reactive_compensation_standard_80_close,
            R.id.tv_fragment_reactive_compensation_standard_85_title, R.id.iv_fragment_reactive_compensation_standard_85_set,
            R.id.iv_fragment_reactive_compensation_standard_85_close, R.id.iv_layout_efficiency_basic_info_set,
            R.id.iv_fragment_reactive_compensation_measure_set, R.id.tv_fragment_reactive_compensation_standard_90_title,
            R.id.iv_fragment_reactive_compensation_standard_90_set, R.id.iv_fragment_reactive_compensation_standard_90_close})
    public void onViewClicked(View view) {
        // A new pop window is built on every click, but only the settings-icon cases show it.
        ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(getActivity());
        switch (view.getId()) {
            case R.id.iv_layout_efficiency_basic_info_set:
                // The window is anchored under the tapped settings icon, and setZoomView hands it
                // the card it acts on.
                confirmPopWindow.showAtBottom(basicInfoSetIv);
                confirmPopWindow.setZoomView(basicInfoRootCv);
                break;
            //-------------------【2】  功率因数分析---------------------
            case R.id.iv_fragment_reactive_compensation_power_factor_set:
                confirmPopWindow.showAtBottom(powerFactorSetIv);
                confirmPopWindow.setZoomView(powerFactorRootCv);
                break;
            //-------------------【3】  改进措施-------------------------
            case R.id.iv_fragment_reactive_compensation_measure_set:
                confirmPopWindow.showAtBottom(measureSetIv);
                confirmPopWindow.setZoomView(measureRootCv);
                break;
            //-------------------【4】  功率因数80标准及调电费说明-------------------------
            case R.id.iv_fragment_reactive_compensation_standard_80_set:
                confirmPopWindow.showAtBottom(standard80SetIv);
                confirmPopWindow.setZoomView(standard80RootCv);
                break;
            case R.id.tv_fragment_reactive_compensation_standard_80_title:
            case R.id.iv_fragment_reactive_compensation_standard_80_close:
                // The title text and the close icon share this case, so tapping either one toggles
                // the grid. The icon and background are chosen from the visibility read before the
                // flip below, so these lines must run first. A visible grid gets icon_close and
                // then becomes GONE. A grid that is GONE or INVISIBLE gets icon_open and becomes
                // VISIBLE.
                standard80CloseIv.setBackgroundResource(content80Gl.getVisibility() == View.VISIBLE ? R.drawable.icon_close : R.drawable.icon_open);
                standard80RootLl.setBackgroundResource(content80Gl.getVisibility() == View.VISIBLE ? R.drawable.shape_card_title_bg : R.drawable.shape_card_title_bg);
                content80Gl.setVisibility(content80Gl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            //-------------------【5】  功率因数85标准及调电费说明-------------------------
            case R.id.iv_fragment_reactive_compensation_standard_85_set:
                confirmPopWindow.showAtBottom(standard85SetIv);
                confirmPopWindow.setZoomView(standard85RootCv);
                break;
            case R.id.tv_fragment_reactive_compensation_standard_85_title:
            case R.id.iv_fragment_reactive_compensation_standard_85_close:
                // Same toggle as the 80 card, driven by content85Gl's visibility.
                standard85CloseIv.setBackgroundResource(content85Gl.getVisibility() == View.VISIBLE ? R.drawable.icon_close : R.drawable.icon_open);
                standard85RootLl.setBackgroundResource(content85Gl.getVisibility() == View.VISIBLE ? R.drawable.shape_card_title_bg : R.drawable.shape_card_title_bg);
                content85Gl.setVisibility(content85Gl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            //-------------------【6】  功率因数90标准及调电费说明-------------------------
            case R.id.iv_fragment_reactive_compensation_standard_90_set:
                confirmPopWindow.showAtBottom(standard90SetIv);
                confirmPopWindow.setZoomView(standard90RootCv);
                break;
            case R.id.tv_fragment_reactive_compensation_standard_90_title:
            case R.id.iv_fragment_reactive_compensation_standard_90_close:
                // Same toggle as the 80 card, driven by content90Gl's visibility.
                standard90CloseIv.setBackgroundResource(content90Gl.getVisibility() == View.VISIBLE ? R.drawable.icon_close : R.drawable.icon_open);
                standard90RootLl.setBackgroundResource(content90Gl.getVisibility() == View.VISIBLE ? R.drawable.shape_card_title_bg : R.drawable.shape_card_title_bg);
                content90Gl.setVisibility(content90Gl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            //-------------------【0】  回到顶部-------------------------
            case R.id.iv_fragment_reactive_compensation_back_to_top:
                // Scrolls the NestedScrollView to its top-left corner; the swipe layout is left as
                // it is.
                scrollView.scrollTo(0, 0);
                break;
        }
    }



    /**
     * 更新无功补偿页面信息
     */
    public void upDateListUi(ReactiveCompensate reactiveCompensate) {
        // Loading state is cleared before the null check, so a null result still closes the dialog
        // and stops the refresh spinner.
        dismissProgressDialog();
        rootSrl.setRefreshing(false);
        if (reactiveCompensate == null) {
            return;
        }
        /**
         *            <ul> HTML1-功率因数分析
         *                 <li>HTML1-1、HTML1-2、HTML1-3</li>
         *  </ul>
         *  <ul> HTML2
         *                  <li>1、HTML2-1</li>
         *  </ul>
         */

        basicInfoNameTv.setText(reactiveCompensate.getUserName() == null ? "" : reactiveCompensate.getUserName());
        //基本信息1描述
        basicInfoDeclareTv.setText("\t\t\t\t根据《功率因数调整电费办法》（水电财字【1983】 2015号）。规定标准及调整电费如下：");
        //基本信息2企业信息
        basicInfoCompanyInfoTv.setText("".concat(reactiveCompensate.getCompany() == null ? "" : reactiveCompensate.getCompany()));
        //基本信息3企业时间区间
        basicInfoTimeTv.setText("".concat(reactiveCompensate.getTimeQuantum() == null ? "" : reactiveCompensate.getTimeQuantum()));
        //基本信息4企业照片
        if (Util.isEmptyBoolean(reactiveCompensate.getCorporateShow())) {
            basicInfoCompanyIv.setVisibility(View.GONE);
        } else {
            basicInfoCompanyIv.setVisibility(View.VISIBLE);
            // The download URL joins the service base path and the attachment id. It then adds the
            // token from Util.getToken() and the MyApp header key and value as query parameters.
            String path = "http://api.service.example/app-api".concat("/sys/attachment/download/0/")
                    .concat(reactiveCompensate.getCorporateShow()).concat("?token=" + Util.getToken())
                    .concat("&").concat(MyApp.HEARDKEY).concat("=").concat(MyApp.HEARDVALUE);
            // Glide loads the image asynchronously into the view, tied to the activity's
            // lifecycle.
            Glide.with(getActivity()).load(path)
                    .into(basicInfoCompanyIv);
        }
        //【2】 功率因数分析
        //【2-1】标题
        powerFactorTitleTv.setText(((reactiveCompensate.getHtml1() != null && reactiveCompensate.getHtml1().size() > 0) ? reactiveCompensate.getHtml1().get(0) : "").concat("功率因数"));
        //【2-1】正文内容
        SpanUtils spanUtils1 = new SpanUtils();
        // The value from index 1 and the arrow use size 29 in #ff6666. The bracketed time line and
        // the notice use size 12.
        spanUtils1.append((reactiveCompensate.getHtml1() != null && reactiveCompensate.getHtml1().size() > 1) ? reactiveCompensate.getHtml1().get(1) : "").setFontSize(29, true)
                .setForegroundColor(Color.parseColor("#ff6666")).append("↑").setFontSize(29, true)
                .setForegroundColor(Color.parseColor("#ff6666")).append("\n");
        spanUtils1.append("(分析起止时间: ").setFontSize(12, true).setForegroundColor(Color.parseColor("#595757"))
                .append((reactiveCompensate.getHtml1() != null && reactiveCompensate.getHtml1().size() > 2) ? reactiveCompensate.getHtml1().get(2) : "").setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#35c2cb"))
                .append(")").setFontSize(12, true).setForegroundColor(Color.parseColor("#595757")).append("\n");
        spanUtils1.append("功率因数不满足考核标准，需要承担高昂力调电费，请及时调整。").setFontSize(12, true).setForegroundColor(Color.parseColor("#595757"))
                .append("\n\n").setFontSize(6, true);
        // No size or colour call follows this last segment.
        spanUtils1.append("详情可与我司联系。");
        powerFactorContentTv.setText(spanUtils1.create());
        //【3】 改进措施
        //【3-1】
        SpanUtils spanUtils2 = new SpanUtils();
        // A null or empty html2 sets empty text, so measures from an earlier refresh are not left
        // on screen.
        if (reactiveCompensate.getHtml2() != null && reactiveCompensate.getHtml2().size() > 0) {
            for (int j = 0; j < reactiveCompensate.getHtml2().size(); j++) {
                // Numbering starts at 1 and every item shares size 12 and #757c82. With html2 =
                // ["x", "y"] the text is 1.x, a newline, then 2.y.
                spanUtils2.append(String.valueOf(j + 1).concat(".")).setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#757c82"))
                        .append(reactiveCompensate.getHtml2().get(j)).setFontSize(12, true)
                        .setForegroundColor(Color.parseColor("#757c82"));
                // The last item gets no newline, so the text ends without a trailing break. Each
                // newline is size 1, which keeps the lines close together.
                if (j < reactiveCompensate.getHtml2().size() - 1) {
                    spanUtils2.append("\n").setFontSize(1, true);
                }
            }
            measureContentTv.setText(spanUtils2.create());
        } else {
            measureContentTv.setText("");
        }
    }

    /**
     * Setting this listener makes the bound view clickable, so taps on it are taken here and have
     * no effect.
     */
    @OnClick(2131231899)
    public void onViewClicked() {
        // 点击后无需处理
    }
}
