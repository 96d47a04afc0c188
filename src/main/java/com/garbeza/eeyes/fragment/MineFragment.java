/*
 * Shows a company name and an avatar read from the info object of the app-wide city bean, plus a
 * list of entries that open other screens. Four entries open MineDetailActivity with a msgType
 * string chosen by which entry was clicked. The customer entry opens RecordManagementActivity and
 * is visible only when the user type is "0". The refresh hooks required by the MVP base are empty,
 * because nothing here is loaded through the presenter.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.MineDetailActivity;
import com.garbeza.eeyes.activity.RecordManagementActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.MinePresenter;
import com.garbeza.eeyes.widget.CircleImageView;

/**
 * 我的
 */

public class MineFragment extends MvpBaseFragment<MineFragment,MinePresenter> implements MvpView {
    /** 信息管理 */
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;
    /** 反馈 */
    @BindView(R.id.ll_mine_back)
    LinearLayout llMineBack;

    /** 关于 */
    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    /** 我的服务 */
    @BindView(R.id.mine_service)
    LinearLayout mineService;

    @BindView(R.id.ll_info_customer)
    LinearLayout llInfoCustomer;

    @BindView(R.id.civ_fragment_child_mine_photo)
    CircleImageView civChildMinePhoto;

    @BindView(R.id.tv_company_name_mine)
    TextView tvCompanyNameMine;

    Unbinder unbinder;

    @Override
    protected MineFragment createView() {
        return this;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initWidget(View contentView, Bundle savedInstanceState) {
        // Compares against the literal "0", so getUserType() must not return null. Any other value
        // hides the customer entry and with it that click path.
        if(MyApp.getContext().getCityBean().getInfo().getUserType().equals("0")){
            llInfoCustomer.setVisibility(View.VISIBLE);
        }else {
            llInfoCustomer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        // A null company name is shown as an empty string instead of passing null to setText.
        tvCompanyNameMine.setText(MyApp.getContext().getCityBean().getInfo().getCompanyName()==null?"":MyApp.getContext().getCityBean().getInfo().getCompanyName());
        // Glide loads the image URL asynchronously into the circular image view, tied to the host
        // activity's lifecycle.
        Glide.with(getActivity()).load(MyApp.getContext().getCityBean().getInfo().getHeadimgurl()).into(civChildMinePhoto);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_mine_info,R.id.ll_mine_back,R.id.ll_about,R.id.mine_service,R.id.ll_info_customer})
    public void onViewClicked(View view) {
        // Each of the five ids registered in @OnClick has a case. The four detail entries differ
        // only in the msgType value placed in the bundle.
        switch (view.getId()){
            case R.id.ll_mine_info:
                Bundle bundle0 = new Bundle();
                bundle0.putString("msgType","我的信息");
                readyGo(MineDetailActivity.class,bundle0);
                break;

            case R.id.ll_mine_back:
                Bundle bundle1 = new Bundle();
                bundle1.putString("msgType","我的反馈");
                readyGo(MineDetailActivity.class,bundle1);
                break;

            case R.id.ll_about:
                Bundle bundle2 = new Bundle();
                bundle2.putString("msgType","关于");
                readyGo(MineDetailActivity.class,bundle2);
                break;
            case R.id.mine_service:
                Bundle bundle3 = new Bundle();
                bundle3.putString("msgType","我的服务");
                readyGo(MineDetailActivity.class,bundle3);
                break;
            case R.id.ll_info_customer:
                // Opened without a bundle, unlike the other entries.
                readyGo(RecordManagementActivity.class);
                break;
        }
    }

    /**
     * Left empty because this screen takes its data in initData from the app object, not from the
     * presenter.
     */
    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }

    @Override
    public void onRefresh() {

    }

}
