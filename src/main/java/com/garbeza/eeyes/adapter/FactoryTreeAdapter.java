/*
 * Shows one sibling list of a workshop tree, one row per node, and builds deeper levels by giving
 * each row that has children its own RecyclerView. That inner list runs a new FactoryTreeAdapter
 * over the children, with the same callback and all flag. A row's level decides which of five
 * connector columns it draws: blank ancestor columns, continuation lines where an ancestor still
 * has later siblings, and an elbow at its own depth. Tapping the arrow area opens or closes the
 * row by flipping isOpen on the model. Tapping the name reports the workshop to the listener, and
 * the row matching the app-wide selected workshop id is highlighted.
 */
package com.garbeza.eeyes.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.CityBean;

import java.util.List;

public class FactoryTreeAdapter extends RecyclerView.Adapter<FactoryTreeAdapter.VH> {
    /**
     * Holds only the siblings at one depth; each entry carries its own children plus the counters
     * used to draw connector lines.
     */
    private List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> mDatas;
    private Context mContext;
    private OnFactoryTreeItemClickListener mCallBack;
    /**
     * Replaced together with the list in refreshDate; it is not read while binding rows.
     */
    private int redFlag = 0;
    /**
     * Chooses which selected id from the app's city bean is compared for highlighting. It is
     * copied into every child adapter, so the whole tree uses one mode.
     */
    private boolean all;//true 虚拟车间 false整个房间

    /**
     * The list is kept by reference, not copied, so changes to its items (such as isOpen) show on
     * the next bind.
     */
    public FactoryTreeAdapter(Context context, List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> mDatas, boolean all) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.all = all;
    }

    /**
     * Swaps in a new sibling list and redraws every row. Child adapters are rebuilt during the
     * redraw, so nested levels pick up the new data too.
     */
    public void refreshDate(List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> mDatas, int redFlag) {
        this.mDatas = mDatas;
        this.redFlag = redFlag;
        notifyDataSetChanged();
    }

    /**
     * Must be called before a name is tapped, because the name listener calls mCallBack without a
     * null check. Child adapters receive this same listener when they are created.
     */
    public void setCallBack(OnFactoryTreeItemClickListener callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself and still
        // apply the parent's layout params.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_factory_tree, parent, false);
        return new VH(view);
    }

    /**
     * Overwritten by every onCreateViewHolder call, so it only ever points at the most recently
     * inflated row.
     */
    private View view;

    @Override
    public void onBindViewHolder(final VH holder, int i) {
        // Recycled holders keep the line visibility of whatever row they showed before. Setting
        // all ten lines to GONE first means each case below only needs to show the lines it wants.
        holder.hideAll();

        // Position i is this node's index among its siblings, because each adapter holds exactly
        // one sibling list.
        final CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean data = mDatas.get(i);

        // A closed node hides its nested list instead of removing it, so opening it again needs no
        // rebind.
        holder.contentRv.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);

        // Levels 2 to 5 draw that many columns; any other level, including 1, falls to default and
        // draws only the first column. Columns above the row's own level stay GONE from hideAll.
        switch (data.getLevel()) {
            case 2:
                // INVISIBLE rather than GONE keeps the column's width, so the name stays indented
                // under its ancestor.
                holder.nodeLineOneHor.setVisibility(View.INVISIBLE);
                // curNodeLevel01 is the index of this row's first-level ancestor among its
                // nodeLevel01 siblings. For example, with nodeLevel01 = 2 and curNodeLevel01 = 0,
                // 0 < 1 holds, so a full-height line runs past this row down to the ancestor's
                // next sibling. With curNodeLevel01 = 1 the ancestor is last and the column stays
                // blank.
                if (data.getNodeLevel01() > 1 && data.getCurNodeLevel01() < data.getNodeLevel01() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    // MATCH_PARENT stretches the line over the whole row, including any open
                    // nested list, so lines on consecutive rows join up.
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                    holder.nodeLineOneVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineOneVer.setVisibility(View.INVISIBLE);
                }

                // The row's own column shows both its horizontal and its vertical line, forming
                // the elbow that links the name to the line above.
                holder.nodeLineTwoHor.setVisibility(View.VISIBLE);
                holder.nodeLineTwoVer.setVisibility(View.VISIBLE);
                // The row's own column uses its position i rather than a stored index. With
                // nodeLevel02 = 3, rows 0 and 1 pass i < 2 and get a full-height line that reaches
                // the next sibling. Row 2 fails the test and leaves the line's current layout
                // params unchanged. When there is only one sibling, the nodeLevel02 > 1 test skips
                // this step.
                if (data.getNodeLevel02() > 1 && i < data.getNodeLevel02() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineTwoVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineTwoVer.setLayoutParams(layoutParams);
                }
                holder.nameTv.setText(data.getName());
                // A child list that is null or empty counts as a leaf.
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    // A fresh child adapter is built on every bind, so nested rows always reflect
                    // the node's current children.
                    FactoryTreeAdapter adapter = new FactoryTreeAdapter(mContext, data.getChildren(), all);
                    adapter.setCallBack(mCallBack);
                    // Turning off vertical scrolling in the inner list leaves vertical drags to
                    // the outer list.
                    holder.contentRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.contentRv.setAdapter(adapter);
                    // The arrow tracks isOpen: ic_top when open, ic_right when closed. Leaves show
                    // ic_point instead.
                    holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_point);
                }
                break;
            // Level 3 works like level 2 but with two ancestor columns. Column two uses
            // curNodeLevel02 against nodeLevel02 to decide whether the second-level ancestor
            // continues downward.
            case 3:
                holder.nodeLineOneHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel01() > 1 && data.getCurNodeLevel01() < data.getNodeLevel01() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                    holder.nodeLineOneVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineOneVer.setVisibility(View.INVISIBLE);
                }

                holder.nodeLineTwoHor.setVisibility(View.INVISIBLE);
                // This is the same continuation rule as column one, applied to the second-level
                // ancestor's index and sibling count.
                if (data.getNodeLevel02() > 1 && data.getCurNodeLevel02() < data.getNodeLevel02() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineTwoVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineTwoVer.setLayoutParams(layoutParams);
                    holder.nodeLineTwoVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineTwoVer.setVisibility(View.INVISIBLE);
                }

                holder.nodeLineThreeHor.setVisibility(View.VISIBLE);
                holder.nodeLineThreeVer.setVisibility(View.VISIBLE);
                // Column three is the row's own column, so it compares position i with
                // nodeLevel03.
                if (data.getNodeLevel03() > 1 && i < data.getNodeLevel03() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineThreeVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineThreeVer.setLayoutParams(layoutParams);
                }
                holder.nameTv.setText(data.getName());
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    FactoryTreeAdapter adapter = new FactoryTreeAdapter(mContext, data.getChildren(), all);
                    adapter.setCallBack(mCallBack);
                    holder.contentRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.contentRv.setAdapter(adapter);
                    holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_point);
                }
                break;
            // Level 4 adds a third ancestor column, driven by curNodeLevel03 and nodeLevel03,
            // ahead of its own elbow in column four.
            case 4:
                holder.nodeLineOneHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel01() > 1 && data.getCurNodeLevel01() < data.getNodeLevel01() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                    holder.nodeLineOneVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineOneVer.setVisibility(View.INVISIBLE);
                }

                holder.nodeLineTwoHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel02() > 1 && data.getCurNodeLevel02() < data.getNodeLevel02() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineTwoVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineTwoVer.setLayoutParams(layoutParams);
                    holder.nodeLineTwoVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineTwoVer.setVisibility(View.INVISIBLE);
                }
                holder.nodeLineThreeHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel03() > 1 && data.getCurNodeLevel03() < data.getNodeLevel03() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineThreeVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineThreeVer.setLayoutParams(layoutParams);
                    holder.nodeLineThreeVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineThreeVer.setVisibility(View.INVISIBLE);
                }


                // Column four is this row's own elbow, and its continuation test uses i against
                // nodeLevel04.
                holder.nodeLineFourHor.setVisibility(View.VISIBLE);
                holder.nodeLineFourVer.setVisibility(View.VISIBLE);
                if (data.getNodeLevel04() > 1 && i < data.getNodeLevel04() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineFourVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineFourVer.setLayoutParams(layoutParams);
                }
                holder.nameTv.setText(data.getName());
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    FactoryTreeAdapter adapter = new FactoryTreeAdapter(mContext, data.getChildren(), all);
                    adapter.setCallBack(mCallBack);
                    holder.contentRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.contentRv.setAdapter(adapter);
                    holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_point);
                }
                break;
            // Level 5 is the deepest drawn level: four ancestor columns, each continued by its
            // stored index, then an elbow in column five.
            case 5:
                holder.nodeLineOneHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel01() > 1 && data.getCurNodeLevel01() < data.getNodeLevel01() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                    holder.nodeLineOneVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineOneVer.setVisibility(View.INVISIBLE);
                }

                holder.nodeLineTwoHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel02() > 1 && data.getCurNodeLevel02() < data.getNodeLevel02() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineTwoVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineTwoVer.setLayoutParams(layoutParams);
                    holder.nodeLineTwoVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineTwoVer.setVisibility(View.INVISIBLE);
                }
                holder.nodeLineThreeHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel03() > 1 && data.getCurNodeLevel03() < data.getNodeLevel03() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineThreeVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineThreeVer.setLayoutParams(layoutParams);
                    holder.nodeLineThreeVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineThreeVer.setVisibility(View.INVISIBLE);
                }


                holder.nodeLineFourHor.setVisibility(View.INVISIBLE);
                if (data.getNodeLevel04() > 1 && data.getCurNodeLevel04() < data.getNodeLevel04() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineFourVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineFourVer.setLayoutParams(layoutParams);
                    holder.nodeLineFourVer.setVisibility(View.VISIBLE);
                } else {
                    holder.nodeLineFourVer.setVisibility(View.INVISIBLE);
                }

                // These are the last two connector views the holder has, so nodes deeper than
                // level 5 fall into default.
                holder.nodeLineFiveHor.setVisibility(View.VISIBLE);
                holder.nodeLineFiveVer.setVisibility(View.VISIBLE);
                if (data.getNodeLevel05() > 1 && i < data.getNodeLevel05() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineFiveVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineFiveVer.setLayoutParams(layoutParams);
                }
                holder.nameTv.setText(data.getName());
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    FactoryTreeAdapter adapter = new FactoryTreeAdapter(mContext, data.getChildren(), all);
                    adapter.setCallBack(mCallBack);
                    holder.contentRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.contentRv.setAdapter(adapter);
                    holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_point);
                }
                break;
            // Top-level rows and any level not listed draw only column one, as an elbow.
            default:
                holder.nodeLineOneHor.setVisibility(View.VISIBLE);
                holder.nodeLineOneVer.setVisibility(View.VISIBLE);
                // A first-column row that is not the last sibling stretches its vertical line to
                // reach the next row. For example, with nodeLevel01 = 4, rows 0 to 2 stretch and
                // row 3 does not.
                if (data.getNodeLevel01() > 1 && i < data.getNodeLevel01() - 1) {
                    //修改竖线高度
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                } else {
                    // This branch puts back the height captured from the layout when the holder
                    // was created, so a recycled holder that was stretched earlier is shortened
                    // again.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.nodeLineOneVer.getLayoutParams();
                    layoutParams.height = holder.lineOneHeight;
                    holder.nodeLineOneVer.setLayoutParams(layoutParams);
                }

                holder.nameTv.setText(data.getName());
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    FactoryTreeAdapter adapter = new FactoryTreeAdapter(mContext, data.getChildren(), all);
                    adapter.setCallBack(mCallBack);
                    holder.contentRv.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.contentRv.setAdapter(adapter);
                    holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
                } else {
                    // Clearing the nested adapter here stops a recycled holder from showing
                    // another node's children under a leaf.
                    holder.contentRv.setAdapter(null);
                    holder.imageView.setImageResource(R.drawable.ic_point);
                }

                break;
        }

        // In all mode the row is compared with the selected all_workshop_id; otherwise with the
        // selected workshop_id. A match gets white text on the dp13_shape_true background.
        if (all && MyApp.getContext().getCityBean().getAll_workshop_id().equals(data.getWorkshop_id())) {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.nameTv.setBackgroundResource(R.drawable.dp13_shape_true);
        } else if (!all && MyApp.getContext().getCityBean().getWorkshop_id().equals(data.getWorkshop_id())) {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.nameTv.setBackgroundResource(R.drawable.dp13_shape_true);
        } else {
            // The row goes back to the name's original background, which was saved in the holder
            // when it was inflated.
            holder.nameTv.setBackgroundDrawable(holder.nameBackground);
        }
        // A node whose flag is false hides its name label but still keeps its connector lines and
        // nested list.
        holder.nameTv.setVisibility(data.isFlag() ? View.VISIBLE : View.GONE);
        // This runs after the highlight step, so the text colour a row ends with is always red_900
        // or black, set by isTextColorFlag.
        if (!data.isTextColorFlag()) {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.red_900));
        } else {
            holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // The listener is set again on every bind, so it always refers to the model and holder of
        // the row now shown.
        holder.openLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing isOpen into the model keeps the open state when the row is rebound or
                // recycled. The views are updated right away instead of calling notify.
                data.setOpen(!data.isOpen());
                holder.contentRv.setVisibility(data.isOpen() ? View.VISIBLE : View.GONE);
                holder.imageView.setImageResource(data.isOpen() ? R.drawable.ic_top : R.drawable.ic_right);
            }
        });
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event type is always 1 from this adapter. Nested adapters share the
                // listener, so a tap at any depth reaches the same receiver.
                mCallBack.onFactoryTreeItemClick(1, data.getName(), data.getWorkshop_id(), data.getIetype());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be set before any data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the views of one tree row. It also stores the line height and name background from
     * the layout so they can be restored later.
     */
    class VH extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private ImageView imageView;
        private RecyclerView contentRv;
        private LinearLayout openLl;
        /**
         * Read in the constructor before any bind can change it, so it keeps the layout's original
         * height for the first-column line.
         */
        private int lineOneHeight;
        /**
         * Saved before any highlight is applied, so un-highlighting restores the layout's own
         * background.
         */
        private Drawable nameBackground;

        //竖线
        private ImageView nodeLineOneVer;
        private ImageView nodeLineTwoVer;
        private ImageView nodeLineThreeVer;
        private ImageView nodeLineFourVer;
        private ImageView nodeLineFiveVer;

        //横线
        private ImageView nodeLineOneHor;
        private ImageView nodeLineTwoHor;
        private ImageView nodeLineThreeHor;
        private ImageView nodeLineFourHor;
        private ImageView nodeLineFiveHor;

        public VH(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.item_factory_tree_name);
            imageView = (ImageView) view.findViewById(R.id.item_factory_tree_iv);
            contentRv = (RecyclerView) view.findViewById(R.id.item_factory_tree_content);
            openLl = (LinearLayout) view.findViewById(R.id.item_factory_tree_open);

            nodeLineOneVer = (ImageView) view.findViewById(R.id.item_factory_tree_node_one_v);
            nodeLineTwoVer = (ImageView) view.findViewById(R.id.item_factory_tree_node_two_v);
            nodeLineThreeVer = (ImageView) view.findViewById(R.id.item_factory_tree_node_three_v);
            nodeLineFourVer = (ImageView) view.findViewById(R.id.item_factory_tree_node_four_v);
            nodeLineFiveVer = (ImageView) view.findViewById(R.id.item_factory_tree_node_five_v);

            nodeLineOneHor = (ImageView) view.findViewById(R.id.item_factory_tree_node_one_h);
            nodeLineTwoHor = (ImageView) view.findViewById(R.id.item_factory_tree_node_two_h);
            nodeLineThreeHor = (ImageView) view.findViewById(R.id.item_factory_tree_node_three_h);
            nodeLineFourHor = (ImageView) view.findViewById(R.id.item_factory_tree_node_four_h);
            nodeLineFiveHor = (ImageView) view.findViewById(R.id.item_factory_tree_node_five_h);
            // This has to run before onBindViewHolder changes these layout params, or the stored
            // height would be a stretched one.
            lineOneHeight = nodeLineOneVer.getLayoutParams().height;
            nameBackground = nameTv.getBackground();
        }

        /**
         * Hides all five vertical and five horizontal lines; GONE also gives up their space until
         * a case shows them again.
         */
        public void hideAll() {
            nodeLineOneVer.setVisibility(View.GONE);
            nodeLineTwoVer.setVisibility(View.GONE);
            nodeLineThreeVer.setVisibility(View.GONE);
            nodeLineFourVer.setVisibility(View.GONE);
            nodeLineFiveVer.setVisibility(View.GONE);

            nodeLineOneHor.setVisibility(View.GONE);
            nodeLineTwoHor.setVisibility(View.GONE);
            nodeLineThreeHor.setVisibility(View.GONE);
            nodeLineFourHor.setVisibility(View.GONE);
            nodeLineFiveHor.setVisibility(View.GONE);
        }
    }

    /**
     * Receives taps on node names. The arguments are the event type, the node's name, its workshop
     * id and its ietype.
     */
    public interface OnFactoryTreeItemClickListener {
        void onFactoryTreeItemClick(int type, String name, String workshopId, String ietype);
    }
}
