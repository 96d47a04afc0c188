/*
 * Shows one record's detail. The "id" extra from the launching intent goes to the presenter's
 * getTaqiquinfo, and upTaiquUi fills nine text views and two lists from a TaiquDetailBean. A load
 * is requested in initData with a progress dialog, again on every onResume, and on each
 * pull-to-refresh through onRefresh, and all of these go through onRefreshDataToPresent. upTaiquUi
 * clears both the dialog and the swipe spinner, since either one may be showing when data arrives.
 */
package com.garbeza.eeyes.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.TaiquDetailOneAdapter;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.entity.TaiquDetailBean;
import com.garbeza.eeyes.present.TaiquDetaiPresenter;

import java.util.ArrayList;
import java.util.List;

public class TaiquDetailActivity extends MvpBaseActivity<TaiquDetailActivity, TaiquDetaiPresenter> implements MvpView {


    @BindView(R.id.iv_activity_warning_back)
    ImageView ivActivityWarningBack;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    private TaiquDetailOneAdapter adapterTwo;
    private TaiquDetailOneAdapter adapterThree;
    /**
     * Starts empty so both adapters can be built before any data arrives; upTaiquUi replaces it
     * with the bean's point list.
     */
    private List<TaiquDetailBean.PointListBean> lists = new ArrayList<>();
    /**
     * getStringExtra returns null when the intent has no "id" extra, and then every load request
     * is skipped.
     */
    private String id = "";

    @Override
    protected TaiquDetaiPresenter createPresenter() {
        return new TaiquDetaiPresenter();
    }

    @Override
    protected void initWidget() {
        initSwipe(swiperefresh);

        id = getIntent().getStringExtra("id");
        rvTwo.setLayoutManager(new LinearLayoutManager(this));
        adapterTwo = new TaiquDetailOneAdapter(lists);
        rvTwo.setAdapter(adapterTwo);
        // Replaces the manager set three lines earlier; the one left in place reports no vertical
        // scrolling, so rvTwo does not scroll on its own.
        rvTwo.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，禁止滑动
                return false;
            }
        });

        rvThree.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start from the same list, so rvTwo and rvThree show identical rows.
        adapterThree = new TaiquDetailOneAdapter(lists);
        rvThree.setAdapter(adapterThree);
        rvThree.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法，禁止滑动
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        // Skips the request when no id was supplied with the intent.
        if (id != null) {
            getPresenter().getTaqiquinfo(id);
        }

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        onRefreshDataToPresent();
    }


    public void upTaiquUi(TaiquDetailBean detailBean) {
        dismissProgressDialog();
        swiperefresh.setRefreshing(false);
        // This one list instance then goes to both adapters through setNewData, so both lists show
        // the bean's points.
        lists = detailBean.getPointList();
        tvOne.setText(detailBean.getName());
        tvTwo.setText(detailBean.getProvince());
        tvThree.setText(detailBean.getAddress());
        // Joins province, city and district with two spaces, for example "A  B  C". A missing
        // city or district is shown as empty.
        tvFour.setText(detailBean.getProvinceStr()
                .concat("  ")
                .concat(detailBean.getCityStr() == null ? "" : detailBean.getCityStr())
                .concat("  ")
                .concat(detailBean.getDistrictStr() == null ? "" : detailBean.getDistrictStr()));
        tvFive.setText(detailBean.getMapLongitude());
        tvSix.setText(detailBean.getMapLatitude());
        tvSeven.setText(detailBean.getChargeMan());
        tvEight.setText(detailBean.getChargePhone());
        tvNine.setText(detailBean.getCreateDate());
        adapterTwo.setNewData(lists);
        adapterThree.setNewData(lists);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back icon's click handler to the views of this
        // activity's layout.
        ButterKnife.bind(this);

    }


    @OnClick(R.id.iv_activity_warning_back)
    public void onViewClicked() {
        // Closing the screen is the back icon's only action.
        finish();
    }

    @Override
    protected TaiquDetailActivity createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_taiqu_detail;
    }


}
