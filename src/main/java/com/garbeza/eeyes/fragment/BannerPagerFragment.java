/*
 * One banner page showing a big title, a small title and an icon taken from a BannerEntity.
 * newInstance stores the page type and entity in the arguments, onCreate reads them back into
 * fields, and initData copies the entity onto the views. updateArguments lets an existing page
 * switch content and redraw at once. The refresh hooks are empty, so the page makes no requests.
 */
package com.garbeza.eeyes.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.BannerEntity;
import com.garbeza.eeyes.present.BannerPagerPresenter;

public class BannerPagerFragment extends MvpBaseFragment<BannerPagerFragment, BannerPagerPresenter> implements MvpView {

    @BindView(R.id.iv_pager_broadcasting_icon)
    ImageView ivPagerBroadcastingIcon;
    @BindView(R.id.tv_pager_broadcasting_title_big)
    TextView tvPagerBroadcastingTitleBig;
    @BindView(R.id.tv_pager_broadcasting_title_small)
    TextView tvPagerBroadcastingTitleSmall;
    @BindView(R.id.rl_pager_broadcasting_root)
    RelativeLayout rlPagerBroadcastingRoot;
    Unbinder unbinder;

    private int pageType;
    private BannerEntity bannerEntity;

    /**
     * Values go into the arguments rather than a constructor so they are restored when the system
     * recreates the fragment.
     */
    public static BannerPagerFragment newInstance(int pageType, BannerEntity bannerEntity) {
        BannerPagerFragment fragment = new BannerPagerFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        args.putSerializable("entity", bannerEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedState = getArguments();
        // Without arguments the fields keep their defaults, page type 0 and no entity, so initData
        // leaves the views as laid out.
        if (savedState == null)
            return;
        // The current field value is the fallback when the key is absent.
        pageType = savedState.getInt("pageType", pageType);
        bannerEntity = (BannerEntity) savedState.getSerializable("entity");
    }

    public void updateArguments(int pageType, BannerEntity bannerEntity) {
        this.pageType = pageType;
        this.bannerEntity = bannerEntity;

        // A page built without arguments updates only its fields and returns before redrawing.
        Bundle args = getArguments();
        if (args == null)
            return;
        // Writing into the arguments keeps the new content if the fragment is later recreated.
        args.putInt("pageType", pageType);
        args.putSerializable("entity", bannerEntity);

        // Redraws right away, which needs the bound views to exist at this point.
        initData();
    }

    /************************************MVP 基类************************************************/
    @Override
    protected BannerPagerPresenter createPresenter() {
        return new BannerPagerPresenter();
    }

    /***
     * 初始化控件属性
     */
    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
    }

    /***
     * 初始化后调用
     */
    @Override
    protected void initData() {
        // A null entity leaves the previous texts and icon untouched.
        if (null != bannerEntity) {
            tvPagerBroadcastingTitleBig.setText(bannerEntity.getTitleBig());
            tvPagerBroadcastingTitleSmall.setText(bannerEntity.getTitleSmall());
            // The entity's icon value is used as a drawable resource id for the background.
            ivPagerBroadcastingIcon.setBackgroundResource(bannerEntity.getIconIcon());
        }
    }

    /**
     * 请求网络接口数据
     */
    @Override
    public void onRefreshDataToPresent() {
    }

    /**
     * 请求网络刷新数据，显示对话框
     */
    @Override
    public void showDialogOnRefreshDataToPresent() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected BannerPagerFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.pager_broadcasting;
    }
}
