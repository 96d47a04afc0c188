/*
 * Shows a full-screen, bottom-anchored dialog that lists a workshop tree taken from the app-wide
 * city data and reports the user's pick through DialogCallBack. The constructor builds the views,
 * loads the tree into a FactoryTreeAdapter and wires a search box. Each keystroke either marks
 * matching nodes through getSearchData or clears all marks through getOldData, and both mutate the
 * same tree in place before handing it back to the adapter. Every path that closes the dialog
 * through the back button, the "all" entry or a tree item first calls getOldData, so the nodes'
 * display flags are reset before dismissal.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.adapter.FactoryTreeAdapter;
import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.widget.ClearEditText;

import java.util.List;

public class WorkshopDialog extends Dialog implements FactoryTreeAdapter.OnFactoryTreeItemClickListener{
    /**
     * Receives the selection. It is never called when the dialog is closed with the back button.
     */
    private DialogCallBack callBack;
    private RecyclerView contentRv;
    private FactoryTreeAdapter mAdapter;
    private ClearEditText searchEtInput;
    /**
     * Root nodes of the tree shown by the adapter. getSearchData and getOldData change the flags
     * on these objects directly and return this same list rather than a copy.
     */
    private List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> list;
    private List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> oldList;


    /**
     * isAll shows the "all" entry and is also passed on to the adapter. isCancel decides whether a
     * touch outside the dialog dismisses it. The window is then stretched to MATCH_PARENT in both
     * directions, has its decor padding zeroed and is anchored to the bottom so the slide
     * animation starts from the screen edge.
     */
    public WorkshopDialog(Context context, boolean isAll, boolean isCancel, DialogCallBack callBack) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.callBack = callBack;
        View contentView = LayoutInflater.from(context).inflate(R.layout.workshop_dialog, null, false);
        setContentView(contentView);
        setView(isAll, contentView);
        setCanceledOnTouchOutside(isCancel);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * Views are looked up in the inflated content view. initAdapter runs before the TextWatcher is
     * attached, so list and mAdapter are already set when the first text change arrives.
     */
    private void setView(boolean isAll, View contentView) {
        ImageButton ibBack = (ImageButton) contentView.findViewById(R.id.ib_back);
        TextView tvAllfactory = (TextView) contentView.findViewById(R.id.tv_all_factory);
        contentRv = (RecyclerView) contentView.findViewById(R.id.gridview);
        searchEtInput = (ClearEditText) contentView.findViewById(R.id.search_et_input);

        if (isAll) {
            tvAllfactory.setVisibility(View.VISIBLE);
            // An empty all-workshop id is treated as "all" being the current choice, so the entry
            // is drawn highlighted with white text on the filled shape.
            if (MyApp.getContext().getCityBean().getAll_workshop_id().equals("")) {
                tvAllfactory.setTextColor(MyApp.getContext().getResources().getColor(R.color.white));
                tvAllfactory.setBackgroundResource(R.drawable.dp13_shape_true);
            }

            tvAllfactory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports position -1 with the name, id and type of the first root node, which
                    // is how callers can tell "all" apart from a real row position. The flags are
                    // reset only after the callback returns.
                    callBack.getDialogData(-1, list.get(0).getName(), list.get(0).getWorkshop_id(), list.get(0).getIetype());
                    getOldData();
                    dismiss();
                }
            });
        } else {
            tvAllfactory.setVisibility(View.GONE);
        }

        // Closes the dialog without reporting anything, but still clears any search marks left on
        // the shared nodes.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOldData();
                dismiss();
            }
        });
        initAdapter(isAll);

        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is only whitespace counts as empty. It restores the unmarked tree and
                // passes mode 0 to the adapter, while any other text is trimmed, searched and
                // passed with mode 1.
                if (s.toString().trim().length() == 0) {
                    mAdapter.refreshDate(getOldData(), 0);
                } else {
                    mAdapter.refreshDate(getSearchData(searchEtInput.getText().toString().trim()), 1);
                }
            }
        });
    }

    /**
     * Walks the tree to a depth of five: the roots plus four nested child levels. A matching node
     * gets flag true and textColorFlag false, and a non-matching node gets the opposite. For
     * example, with the search "A2", a node named "Line A2" gets flag true and textColorFlag
     * false, while "Line B1" gets flag false and textColorFlag true. The match uses
     * String.contains, so it is case-sensitive, and an empty string matches every node.
     */
    public List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> getSearchData(String s) {
        for (int i = 0; i < list.size(); i++) {
            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workOneData = list.get(i);
            if (!workOneData.getName().contains(s.trim())) {
                workOneData.setFlag(false);
                workOneData.setTextColorFlag(true);
            } else {
                workOneData.setFlag(true);
                workOneData.setTextColorFlag(false);
            }

            // Children are checked whether or not their parent matched, so a non-matching parent
            // can still hold matching descendants. A null child list ends the descent at that
            // node.
            if (workOneData.getChildren() != null) {
                for (int y = 0; y < workOneData.getChildren().size(); y++) {
                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workTwoData = workOneData.getChildren().get(y);
                    if (!workTwoData.getName().contains(s.trim())) {
                        workTwoData.setFlag(false);
                        workTwoData.setTextColorFlag(true);
                    } else {
                        workTwoData.setFlag(true);
                        workTwoData.setTextColorFlag(false);
                    }

                    if (workTwoData.getChildren() != null) {
                        for (int j = 0; j < workTwoData.getChildren().size(); j++) {
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workThreeData = workTwoData.getChildren().get(j);
                            if (!workThreeData.getName().contains(s.trim())) {
                                workThreeData.setFlag(false);
                                workThreeData.setTextColorFlag(true);
                            } else {
                                workThreeData.setFlag(true);
                                workThreeData.setTextColorFlag(false);
                            }

                            if (workThreeData.getChildren() != null) {
                                for (int k = 0; k < workThreeData.getChildren().size(); k++) {
                                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workFourData = workThreeData.getChildren().get(k);
                                    if (!workFourData.getName().contains(s.trim())) {
                                        workFourData.setFlag(false);
                                        workFourData.setTextColorFlag(true);
                                    } else {
                                        workFourData.setFlag(true);
                                        workFourData.setTextColorFlag(false);
                                    }

                                    // This is the deepest level visited. Nodes below the fifth
                                    // level keep whatever flags they already had.
                                    if (workFourData.getChildren() != null) {
                                        for (int l = 0; l < workFourData.getChildren().size(); l++) {
                                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workFiveData = workFourData.getChildren().get(l);
                                            if (!workFiveData.getName().contains(s.trim())) {
                                                workFiveData.setFlag(false);
                                                workFiveData.setTextColorFlag(true);
                                            } else {
                                                workFiveData.setFlag(true);
                                                workFiveData.setTextColorFlag(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns the same list it was given, now carrying the updated flags, for the adapter to
        // redraw.
        return list;
    }

    /**
     * Sets both flags to true on every node down to the same five levels, which undoes any search
     * marks. It is used both to refill the adapter when the search box is emptied and to clean up
     * before each dismissal.
     */
    public List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> getOldData() {
        for (int i = 0; i < list.size(); i++) {
            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workOneData = list.get(i);
            workOneData.setFlag(true);
            workOneData.setTextColorFlag(true);

            if (workOneData.getChildren() != null) {
                for (int y = 0; y < workOneData.getChildren().size(); y++) {
                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workTwoData = workOneData.getChildren().get(y);
                    workTwoData.setFlag(true);
                    workTwoData.setTextColorFlag(true);

                    if (workTwoData.getChildren() != null) {
                        for (int j = 0; j < workTwoData.getChildren().size(); j++) {
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workThreeData = workTwoData.getChildren().get(j);
                            workThreeData.setFlag(true);
                            workThreeData.setTextColorFlag(true);

                            if (workThreeData.getChildren() != null) {
                                for (int k = 0; k < workThreeData.getChildren().size(); k++) {
                                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workFourData = workThreeData.getChildren().get(k);
                                    workFourData.setFlag(true);
                                    workFourData.setTextColorFlag(true);

                                    if (workFourData.getChildren() != null) {
                                        for (int l = 0; l < workFourData.getChildren().size(); l++) {
                                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workFiveData = workFourData.getChildren().get(l);
                                            workFiveData.setFlag(true);
                                            workFiveData.setTextColorFlag(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    private void initAdapter(boolean isAll) {
        // The tree is fetched from the application's city data, keyed by that data's own short
        // name. The dialog does not choose which city is shown.
        list = MyApp.getContext().getCityBean().getWorkshopNameData(MyApp.getContext().getCityBean().getShortname());
        mAdapter = new FactoryTreeAdapter(MyApp.getContext(), list, isAll);
        mAdapter.setCallBack(this);
        // Vertical scrolling is turned off on the list's own layout manager, so the RecyclerView
        // never scrolls vertically on its own.
        contentRv.setLayoutManager(new LinearLayoutManager(MyApp.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contentRv.setAdapter(mAdapter);
    }

    @Override
    public void onFactoryTreeItemClick(int position, String name, String id, String iet_type) {
        callBack.getDialogData(position, name, id, iet_type);
        getOldData();
        dismiss();
    }

    /**
     * position is the adapter row that was clicked, or -1 when the "all" entry was chosen.
     * iet_type comes from the chosen node's getIetype value.
     */
    public interface DialogCallBack {
        public void getDialogData(int position, String name, String id, String iet_type);
    }
}
