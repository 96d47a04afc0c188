/*
 * Runs a cascading picker in a half-screen dialog: a horizontal tab bar records the path chosen so
 * far, and a vertical list shows the options of the current level. Tapping an option with children
 * appends a tab holding a serialized copy of those children and lists them. Tapping a leaf labels
 * the last tab, passes the bean to the callback and dismisses. Tapping an earlier tab cuts the bar
 * back to it and lists its children again. The two adapters share state through the tab list,
 * whose last entry is the level currently listed.
 */
package com.garbeza.eeyes.widget.JcdChoose.addressselecttest;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.widget.JcdChoose.dialogbase.MyDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PanyujcdDialog extends MyDialogFragment.Builder<PanyujcdDialog> {
    @BindView(R.id.iv_address_closer)
    AppCompatImageView mIvAddressCloser;
    @BindView(R.id.recycler_scrollbar)
    RecyclerView recycler_scrollbar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Its data is replaced, not appended to, on each level change.
     */
    private InstitutionsAdapter mAdapter;
    /**
     * Holds one BarBean per level on the path; each keeps its own copy of that level's options, so
     * earlier tabs can list them again.
     */
    private BarAdapter mBarAdapter;
    /**
     * Called without a null check when a leaf is picked, so it must be non-null.
     */
    private DizhiCallback callback;
    private List<InstitutionsBean> beans;

    public interface DizhiCallback {
        void getBeanData(InstitutionsBean bean);
    }


    /**
     * Sets everything up eagerly: the content view, half the display height, the close button, and
     * then both lists with the root level shown.
     */
    public PanyujcdDialog(FragmentActivity context, List<InstitutionsBean> beans, DizhiCallback callback) {
        super(context);
        setContentView(R.layout.dialog_test);
        this.beans = beans;
        this.callback = callback;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        setHeight(dm.heightPixels / 2);
        mIvAddressCloser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initData();
    }


    /**
     * The two recycler setup calls must come first because they create the adapters used below.
     * The root tab wraps all top-level beans under the label "请选择" with value "-1" and starts out
     * selected.
     */
    private void initData() {
        initRecyclerBar();
        initRecycler();
        InstitutionsBean tempBean = new InstitutionsBean();
        tempBean.setLabel("请选择");
        tempBean.setChildren(beans);
        tempBean.setValue("-1");

        List<BarBean> data = new ArrayList<>();
        BarBean barBean = toBarBean(tempBean);
        barBean.setSelect(true);
        data.add(barBean);
        mBarAdapter.setNewData(data);
        mAdapter.setNewData(mBarAdapter.getData().get(0).getChildren());
    }

    /**
     * Copies label, value and level, and gives the tab a deep copy of the children, so the tab's
     * option list does not share objects with the source beans.
     */
    private BarBean toBarBean(InstitutionsBean bean) {
        BarBean barBean = new BarBean();
        barBean.setChildren(deepCopy(bean.getChildren()));
        barBean.setLabel(bean.getLabel());
        barBean.setValue(bean.getValue());
        barBean.setLevel(bean.getLevel());
        return barBean;
    }


    /**
     * Writes the list through Java serialization and reads it back, so every element and
     * everything it references must be Serializable. On an IO or class lookup failure it prints
     * the stack trace and returns null; a null src comes back as null.
     */
    public static <T> List<T> deepCopy(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void initRecyclerBar() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_scrollbar.setLayoutManager(manager);
        mBarAdapter = new BarAdapter(new ArrayList<>());
        recycler_scrollbar.setAdapter(mBarAdapter);

        mBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (BarBean list : mBarAdapter.getData()) {
                    list.setSelect(false);
                }
                //把点击的设置为true
                mBarAdapter.getData().get(position).setSelect(true);
                // Keeps tabs 0 through position. For example, with four tabs, tapping position 1
                // keeps the first two; the kept last tab is reset to the prompt label, and its
                // stored children become the listed options.
                List<BarBean> tempData = mBarAdapter.getData().subList(0, position + 1);
                mBarAdapter.setNewData(tempData);
                //把最后面显示的改为"请选择"
                mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).setLabel("请选择");
                //显示最后面的所有数据
                mAdapter.setNewData(mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).getChildren());
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(manager);
        mAdapter = new InstitutionsAdapter(new ArrayList<>());
        recycler_view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is turned into a candidate tab; addBeanRecyclerView decides
                // whether that tab is kept.
                InstitutionsBean tempBean = (InstitutionsBean) adapter.getItem(position);
                addBeanRecyclerView(toBarBean(tempBean), tempBean);
            }
        });
    }

    /**
     * @param barBean      底部分layer对应的数据
     * @param recyclerBean RecyclerView点击的数据
     */
    private void addBeanRecyclerView(BarBean barBean, InstitutionsBean recyclerBean) {
        //如果大于0切Adpter数量+1addData(录入的点击数据)改View标题与其他不一样就可以了
        if (barBean.getChildren() == null || barBean.getChildren().size() == 0) {
            // A leaf ends the path: the last tab, which was showing the prompt, takes the picked
            // label and is scrolled into view. Then the callback fires and the dialog closes, and
            // no tab is added for the leaf.
            mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).setSelect(true);
            mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).setLabel(recyclerBean.getLabel());
            mBarAdapter.notifyItemChanged(mBarAdapter.getItemCount() - 1);
            recycler_scrollbar.smoothScrollToPosition(mBarAdapter.getItemCount() - 1);

            callback.getBeanData(recyclerBean);
            dismiss();
        } else {
            //如果recyclerView下面还有数据,就显示 请选择
            mAdapter.setNewData(recyclerBean.getChildren());

            // The new tab goes last and becomes the prompt, while the tab before it takes the
            // tapped label. For example, tabs [请选择] become [A, 请选择] after tapping A.
            mBarAdapter.addData(barBean);
            for (BarBean list : mBarAdapter.getData()) {
                list.setSelect(false);
            }
            mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).setSelect(true);
            mBarAdapter.getData().get(mBarAdapter.getData().size() - 1).setLabel("请选择");
            mBarAdapter.getData().get(mBarAdapter.getData().size() - 2).setLabel(recyclerBean.getLabel());

            mBarAdapter.notifyItemChanged(mBarAdapter.getItemCount() - 2);
            recycler_scrollbar.smoothScrollToPosition(mBarAdapter.getItemCount() - 1);
        }
    }
}
