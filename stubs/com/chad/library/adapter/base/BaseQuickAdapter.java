// Stands in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (not served by any registry):
// a RecyclerView adapter over a list, with footer rows, a load-more row and item / child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // 尾部和加载更多行的类型, 与数据项的类型分开
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int LOADING_VIEW = 0x00000555;

    // 加载更多的状态
    private static final int LOAD_READY = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected List<T> mData;
    protected Context mContext;

    private final int layoutResId;
    private LayoutInflater layoutInflater;
    private LinearLayout footerLayout;
    // true: 尾部按普通一格排列 (应用只设为true, 与GridLayoutManager的默认一致)

    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_READY;
    private boolean loadMoreEndGone;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (null gives an empty one) and starts load-more afresh. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            loadMoreStatus = LOAD_READY;
            loadMoreEndGone = false;
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        notifyDataAdded(mData.size() - 1, 1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyDataAdded(start, newData.size());
    }

    private void notifyDataAdded(int start, int count) {
        if (start == 0) {
            // 从空列表开始时加载更多行也随之出现
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, count);
        }
    }

    /** Adds a view to the footer row (after the data), returns its index there. */
    public int addFooterView(View footer) {
        boolean first = footerLayout == null || footerLayout.getChildCount() == 0;
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        if (first) {
            notifyItemInserted(mData.size());
        }
        return footerLayout.getChildCount() - 1;
    }

    /**
     * The flag is ignored in this stub. In the library, true makes a footer in a GridLayoutManager
     * take one cell like a data item instead of the whole row, and one cell is what a grid gives
     * it here anyway, since no span lookup is set.
     */
    public void setFooterViewAsFlow(boolean footerViewAsFlow) {
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    // 加载更多行: 有监听、已开启、列表不空, 且不是"隐藏的结束"
    private int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return loadMoreStatus == LOAD_END && loadMoreEndGone ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) {
            return getDataItemType(position);
        }
        return position - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    int getDataItemType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        View view;
        if (viewType == LOADING_VIEW) {
            view = createLoadMoreView();
        } else if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() != null) {
                ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            }
            view = footerLayout;
        } else {
            view = layoutInflater.inflate(getLayoutId(viewType), parent, false);
        }
        // Every row gets a plain BaseViewHolder that is cast unchecked to K, so a subclass used as
        // K is never actually created; the library instead builds K itself by reflection from the
        // adapter's generic type.
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final K holder, int position) {
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            case FOOTER_VIEW:
                break;
            default:
                if (onItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = holder.getAdapterPosition();
                            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                            }
                        }
                    });
                }
                convert(holder, mData.get(position));
                break;
        }
    }

    /** The view with that id in the row shown at that position, or null. */
    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, @IdRes int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    // ---------------- 加载更多 ----------------

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnable = true;
        this.loadMoreStatus = LOAD_READY;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        refreshLoadMoreView(oldCount);
    }

    /** This page has arrived; the next one is asked for when the row shows again. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_READY, false);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more data; gone=true hides the row instead of showing the end text. */
    public void loadMoreEnd(boolean gone) {
        setLoadMoreStatus(LOAD_END, gone);
    }

    /** The row shows a retry text; clicking it asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL, false);
    }

    /** Turns load-more off when, after layout, the list does not fill the RecyclerView. */
    public void disableLoadMoreIfNotFullPage() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                    setEnableLoadMore(false);
                }
            }
        });
    }

    private void setLoadMoreStatus(int status, boolean endGone) {
        int oldCount = getLoadMoreViewCount();
        loadMoreStatus = status;
        loadMoreEndGone = endGone;
        refreshLoadMoreView(oldCount);
    }

    private void refreshLoadMoreView(int oldCount) {
        int newCount = getLoadMoreViewCount();
        int position = mData.size() + getFooterLayoutCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(position);
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(position);
        } else if (newCount == 1) {
            notifyItemChanged(position);
        }
    }

    /**
     * The library inflates a load-more layout with separate loading, failed and end views; this
     * stub shows a single gray TextView whose text bindLoadMoreView sets.
     */
    private View createLoadMoreView() {
        TextView view = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // 滑到底部(该行被绑定)且空闲时开始加载, 回调放到消息队列里, 不在绑定过程中调用
    private void bindLoadMoreView(final K holder) {
        final TextView view = (TextView) holder.itemView;
        view.setOnClickListener(null);
        switch (loadMoreStatus) {
            case LOAD_READY:
                loadMoreStatus = LOAD_LOADING;
                view.setText("正在加载...");
                final RequestLoadMoreListener listener = loadMoreListener;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadMoreRequested();
                    }
                });
                break;
            case LOAD_LOADING:
                view.setText("正在加载...");
                break;
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.setOnClickListener(null);
                        loadMoreStatus = LOAD_LOADING;
                        view.setText("正在加载...");
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
                break;
            default:
                view.setText("没有更多数据了");
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
