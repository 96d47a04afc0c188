/*
 * Abstract base for the app's fragments: it inflates the subclass layout in onCreateView, then in
 * onActivityCreated binds views with ButterKnife, registers a receiver for the "eeyes" broadcast
 * on the app context, and runs initMvp, initWidget and the first data load, in that order. Later
 * visibility changes from setUserVisibleHint and onHiddenChanged lead back into the abstract
 * initData and onRefreshDataToPresent hooks. The SwipeRefreshLayout, the current ProgressDialog
 * and the empty and error views are kept here, so success, failure and nodata can reset the
 * spinner and dialog in one call. onDestroyView undoes the receiver registration and view binding
 * made in onActivityCreated.
 */
package com.garbeza.eeyes.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.callback.DateCallback;
import com.garbeza.eeyes.fragment.ManagementFragment;
import com.garbeza.eeyes.util.DateUtil;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.mypicker.DatePickerDialog;
import com.garbeza.eeyes.widget.mypicker.DateUtilPicker;
import com.okhttplib.OkHttpUtil;

import java.util.Date;
import java.util.List;

public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private SparseArray<View> mViews;
    private Unbinder unbinder;
    /**
     * Set only by initSwipe; while it is null, setRefresh and nodata leave the refresh state
     * alone.
     */
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the most recently created dialog; each showProgressDialog overload replaces it, so
     * dismissProgressDialog acts only on the latest one.
     */
    public ProgressDialog progressDialog;
    public Activity mParentActivity;
    public View rootView;
    public View notDataView;
    public View errorView;
    /**
     * Flags read by lazyLoadData: isVisible follows setUserVisibleHint, isInitView turns true once
     * initWidget has run, and isFirstLoad turns false after the first initData call.
     */
    private boolean isVisible = false;
    private boolean isInitView = false;
    private boolean isFirstLoad = true;

    /**
     * 初始页面layout
     *
     * @return 返回页面layout的资源id
     */
    protected abstract int initLayoutId();

    /**
     * 初始化业务数据
     */
    protected abstract void initData();

    /**
     * 初始化控件
     */
    protected abstract void initWidget(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and kept in rootView, which onActivityCreated binds against
        // and onDestroyView removes from its parent.
        rootView = inflater.inflate(initLayoutId(), null);
        mParentActivity = getActivity();
        mViews = new SparseArray<>();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here and not in onCreateView, so ButterKnife fields are usable from
        // initMvp onward; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("eeyes");
        // Registered on the application context rather than the activity, so it stays registered
        // until onDestroyView removes it; every broadcast with action "eeyes" reaches
        // locatiopnBroadcast.
        MyApp.getContext().registerReceiver(locatiopnBroadcast, filter);
        // initMvp runs before initWidget so anything it creates exists while widgets are set up,
        // and isInitView is set only after both, right before the first lazyLoadData.
        initMvp();
        initWidget(rootView, savedInstanceState);
        isInitView = true;
        lazyLoadData();

    }

    /**
     * 初始化Mvp
     */
    protected void initMvp() {

    }

    /**
     * For each "eeyes" broadcast received while registered, refreshes through the subclass hook
     * and then calls backToList.
     */
    BroadcastReceiver locatiopnBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefreshDataToPresent();
            backToList();
        }
    };

    /**
     * Calls initData whenever any flag is true; for example, on the first pass through
     * onActivityCreated isFirstLoad and isInitView are both true, so data loads and isFirstLoad
     * becomes false.
     */
    private void lazyLoadData() {
        // 只有三个标志都为false时才跳过加载
        if (isFirstLoad || isVisible || isInitView) {
            initData();
            isFirstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a change to visible attempts a load; becoming invisible just clears isVisible.
        if (isVisibleToUser) {//可见的时候
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置滚动列表动画
     *
     * @param nestedScrollView
     * @param imageView        返回顶部的视图控件
     */
    public void initScrollView(NestedScrollView nestedScrollView, ImageView imageView) {
        // 初始化滑动
        final ManagementFragment fragment = (ManagementFragment) MyApp.getContext().getCurrentFragment();
        // The app's current fragment is cast to ManagementFragment; when it is null no scroll
        // listener is attached and the back-to-top image keeps its visibility.
        if (fragment != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Threshold is 60dp converted to pixels: below it, scrolling down calls
                    // hideAnimator only while isShowAnimator is true and the image appears; above
                    // it, scrolling up calls showAnimator only while it is false and the image is
                    // hidden.
                    if (scrollY >= Util.dip2px(MyApp.getContext(), 60)) {
                        if (fragment.isShowAnimator && scrollY > oldScrollY) {
                            fragment.hideAnimator();
                        }
                        imageView.setVisibility(View.VISIBLE);//显示返回顶部

                    } else {
                        if (!fragment.isShowAnimator && scrollY < oldScrollY) {
                            fragment.showAnimator();
                        }
                        imageView.setVisibility(View.GONE);//隐藏返回顶部
                    }


                }
            });


        }


    }

    /**
     * 返回顶部数据刷新
     */
    public void backToList() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refreshes when the fragment becomes hidden, not when it is shown again.
        if (hidden) {
            onRefreshDataToPresent();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from onActivityCreated; Android throws IllegalArgumentException
        // for a receiver that is not registered, so this relies on onActivityCreated having run.
        MyApp.getContext().unregisterReceiver(locatiopnBroadcast);
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing when the fragment is destroyed.
        dismissProgressDialog();
    }

    /**
     * 初始化SwipeRefreshLayout
     *
     * @param swipeRefreshLayout
     */
    public void initSwipe(SwipeRefreshLayout swipeRefreshLayout) {
        // Storing the layout here is what lets setRefresh and nodata drive it later; this fragment
        // becomes its refresh listener, so the concrete subclass supplies onRefresh.
        this.swipeRefresh = swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setCancel() {
        // Asks OkHttpUtil to cancel requests for this fragment, then stops the spinner.
        OkHttpUtil.getDefault().cancelRequest(this);
        setRefresh(false);
    }

    /**
     * Shared end-of-request handling: stop refreshing, close the loading dialog and show the
     * result text as a toast; failure does the same without the toast.
     */
    public void success(String result) {
        setRefresh(false);
        dismissProgressDialog();
        toastShow(result);
    }

    public void failure(String result) {
        setRefresh(false);
        dismissProgressDialog();
    }

    /**
     * 设置刷新
     *
     * @param refresh
     */
    public void setRefresh(boolean refresh) {
        if (swipeRefresh != null) {
            // The layout is disabled while refreshing, so another pull cannot start until
            // setRefresh(false) enables it again.
            swipeRefresh.setEnabled(!refresh);
            swipeRefresh.setRefreshing(refresh);
        }
    }


    /**
     * Same end state as setRefresh(false) plus closing the dialog, used when a request returns no
     * data.
     */
    public void nodata() {
        dismissProgressDialog();
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 初始化RecycleView
     */
    public void initRecycleView(RecyclerView mRecycleView) {
        // Both views are inflated with the RecyclerView's parent for layout params but not
        // attached to it; tapping either one calls onRefresh to load again.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecycleView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecycleView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

    }

    /**
     * 刷新数据到界面的回调接口
     *
     */
    public abstract void onRefreshDataToPresent();

    /**
     * 刷新数据到界面的回调接口（带进度条）
     */

    public abstract void showDialogOnRefreshDataToPresent();


    /**
     * 自定义Page界面跳转
     *
     * @param clz
     */
    protected void readyGo(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * 自定义Page界面跳转，并且携带数据
     *
     * @param clz
     * @param bundle
     */
    protected void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        // A null bundle is allowed and just adds no extras.
        if (null != bundle)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 自定义 That 界面跳转并回传值
     *
     * @param clz
     * @param requestCode
     */
    protected void readyGoForResult(Class<?> clz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clz), requestCode);

    }

    /**
     * 自定义 That 界面跳转并携带数据回传值
     *
     * @param clz
     * @param requestCode
     * @param bundle
     */
    protected void readyGoForResult(Class<?> clz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (null != bundle)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void showDateDialog(final List<Integer> types, boolean openYear, boolean openMouth, final DateCallback callback) {
        // The builder gets the current year, parsed as an Integer from the year part of today's
        // formatted date, and 2015 as its year bounds.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity(), openYear, openMouth,Integer.valueOf(Util.splitYearDate(DateUtil.getInstance().getYmdFormat(new Date()))),2015);
        // types must hold at least three values, read as year, month and day, and each is passed
        // minus one, e.g. [2020, 3, 15] becomes 2019, 2, 14; a picked date goes to callback and
        // cancel does nothing.
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                callback.getDate(date);

            }

            @Override
            public void onCancel() {

            }


        }).setSelectYear(types.get(0) - 1)

                .setSelectMonth(types.get(1) - 1)
                .setSelectDay(types.get(2) - 1);

        // Caps the selectable date at today: the year from getYear, and the month and day from the
        // parsed today string.
        builder.setMaxYear(DateUtilPicker.getYear());
        builder.setMaxMonth((int) DateUtilPicker.getDateForString(DateUtilPicker.getToday()).get(1));
        builder.setMaxDay((int) DateUtilPicker.getDateForString(DateUtilPicker.getToday()).get(2));
        builder.create().show();

    }

    public void toastShow(int txt) {
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    public void toastShow(String txt) {
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    public ProgressDialog showProgressDialog() {
        // Each call creates a new dialog with the loading text and stores it in progressDialog; a
        // tap outside does not cancel it, though the back key still can.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.msg_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Same as the no-argument version, but the dialog uses the given activity instead of
     * getActivity().
     */
    public ProgressDialog showProgressDialog(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.msg_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public ProgressDialog showProgressDialog(CharSequence message) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed, so success, failure,
        // nodata and onDestroy can all call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
