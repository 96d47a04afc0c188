/*
 * A full-screen dialog for choosing a company. The user either browses provinces on the left and
 * their cities' companies on the right, or types into a search box that swaps both lists for a
 * grid of matches. All list data comes from the CityBean held by MyApp, and the selected province
 * index is read from it and written back to it. Picking a company in either view posts its id to
 * the updateSelect endpoint; on a "0" code the company's name, id and agents are written into
 * CityBean, DialogCallBack is told, and the dialog closes. The caller's context is cast to
 * BaseActivity to show and hide a progress dialog around each request.
 */
package com.garbeza.eeyes.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.BaseActivity;
import com.garbeza.eeyes.entity.CityBean;
import com.garbeza.eeyes.util.Util;
import com.garbeza.eeyes.widget.ClearEditText;
import com.garbeza.eeyes.widget.WorkshopChoose.HomeItemAdapter;
import com.garbeza.eeyes.widget.WorkshopChoose.MenuAdapter;
import com.garbeza.eeyes.widget.WorkshopChoose.RightAdapter;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FactoryDialog extends Dialog {

    private DialogCallBack callBack;
    private ListView lvLeftMenu;
    private ListView lvRight;
    private RightAdapter rightAdapter;
    private MenuAdapter menuAdapter;
    private HomeItemAdapter adapter;
    /**
     * Search matches shared by the grid adapter and the grid's click handler; a clicked position
     * indexes into this list.
     */
    private List<CityBean.DataBean.CitiesBean.CompanyListBean> resultData;
    /**
     * The caller's context. It is cast to BaseActivity for the progress dialog, so it must be one.
     */
    private Context context;

    /**
     * The whole view is built at construction time; isCancle only controls whether an outside
     * touch closes the dialog.
     */
    public FactoryDialog(Context context, boolean isCancle,
                         DialogCallBack callBack) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.callBack = callBack;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.factory_dialog,
                null, false);
        setContentView(view);
        setView(view);
        setCanceledOnTouchOutside(isCancle);
        Window window = this.getWindow(); // 得到对话框
        // MATCH_PARENT on both axes plus zero decor padding make the content fill the window edge
        // to edge; the translucent status flag lets it draw under the status bar.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM); // 设置对话框显示在底部
        window.setWindowAnimations(R.style.BottomDialog_Animation); // 设置窗口弹出动画
    }

    private void setView(View view) {
        ImageButton ibBack = (ImageButton) view.findViewById(R.id.ib_back);
        final LinearLayout llList = (LinearLayout) view.findViewById(R.id.ll_list);
        final GridView rvMohu = (GridView) view.findViewById(R.id.rv_mohu);
        final ClearEditText search_et_input = (ClearEditText) view.findViewById(R.id.search_et_input);
        search_et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // For each edit, beforeTextChanged runs ahead of onTextChanged, so adapter exists
                // by the time onTextChanged calls refreshDate. Every edit replaces the grid's
                // adapter and click listener with new ones.
                adapter = new HomeItemAdapter(MyApp.getContext(), resultData);
                rvMohu.setAdapter(adapter);
                rvMohu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                        final BaseActivity mainactivity = (BaseActivity) context;
                        mainactivity.showProgressDialog();
                        // The token is sent both in the query string and in the Authorization
                        // header, next to MyApp's fixed header pair; the JSON body holds only
                        // selectCompanyId.
                        String url = "http://api.vendor.example/eeyes-api/app/sys/user/updateSelect?token=" + Util.getToken();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("selectCompanyId", resultData.get(position).getCompany_id());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        HttpInfo.Builder builder = HttpInfo.Builder()
                                .setUrl(url)
                                .setRequestType(1)
                                .addParamJson(jsonObject.toString());
                        OkHttpUtil.getDefault("factory").doPostAsync(builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                                .addHead("Authorization", Util.getToken()).build(), new Callback() {
                            @Override
                            public void onSuccess(HttpInfo info) throws IOException {
                                mainactivity.dismissProgressDialog();
                                // An unsuccessful HTTP result returns after hiding the progress
                                // dialog and leaves this dialog open.
                                if (!info.isSuccessful()) {
                                    return;
                                }
                                String result = info.getRetDetail();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only a "code" of "0" counts as success; any other code, or a
                                    // body that can't be parsed, just hides progress and keeps the
                                    // dialog open.
                                    if ("0".equals(jsonObject.getString("code"))) {
                                        MyApp.getContext().getCityBean().setShortname(resultData.get(position).getShortname());
                                        MyApp.getContext().getCityBean().setCompanyId(resultData.get(position).getCompany_id());
                                        MyApp.getContext().getCityBean().setAgentsLogo(resultData.get(position).getAgents());
                                        int cityPos = resultData.get(position).getCityPosition();
                                        int companyPos = resultData.get(position).getFactoryPosition();
                                        // Unlike the browse path, this path also stores the
                                        // match's position as the selected province, so
                                        // initMenuAdapter starts on that province the next time
                                        // the dialog is built.
                                        MyApp.getContext().getCityBean().setPosition(resultData.get(position).getPosition());

                                        callBack.getDialogData(resultData.get(position).getCityPosition(), resultData.get(position).getFactoryPosition(), resultData.get(position).getShortname(), resultData.get(position).getAgents());
                                        // Hides the keyboard raised by the search box through the
                                        // focused view's window token, before dismissing.
                                        InputMethodManager imm = (InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//强制隐藏键盘
                                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        FactoryDialog.this.dismiss();
                                    } else {
                                        mainactivity.dismissProgressDialog();
                                    }
                                } catch (JSONException e) {
                                    mainactivity.dismissProgressDialog();
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) throws IOException {
                                mainactivity.dismissProgressDialog();
                            }
                        });
                    }
                });
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is created on the first edit and afterwards cleared and refilled in
                // place, so the same list object is kept across edits.
                if (resultData == null) {
                    resultData = new ArrayList<>();
                }
                resultData.clear();
                // The query is trimmed before the search, e.g. "  abc " searches for "abc".
                resultData.addAll(MyApp.getContext().getCityBean().getCompanyListBean(search_et_input.getText().toString().trim()));
                adapter.refreshDate(resultData);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: the grid hides and the province and
                // company lists come back.
                if (s.toString().trim().length() == 0) {
                    rvMohu.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                } else {
                    rvMohu.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);

                }

            }
        });
        ibBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Back closes the dialog without calling the callback.
                FactoryDialog.this.dismiss();
            }
        });

        lvLeftMenu = (ListView) view.findViewById(R.id.lv_left_menu);
        lvRight = (ListView) view.findViewById(R.id.lv_right);
        initMenuAdapter();
    }

    private void initMenuAdapter() {
        menuAdapter = new MenuAdapter(MyApp.getContext(), MyApp.getContext().getCityBean().getLeftMenu());

        lvLeftMenu.setAdapter(menuAdapter);
        // With no data the method returns once the left menu is set: rightAdapter stays null, and
        // neither list gets a click handler.
        if (MyApp.getContext().getCityBean().getData().size() == 0) {
            return;
        }
        int postion = MyApp.getContext().getCityBean().getPosition();
        // Only an index past the end is reset, both in CityBean and here; e.g. a stored 5 with 3
        // provinces becomes 0.
        if (postion > MyApp.getContext().getCityBean().getData().size() - 1) {
            MyApp.getContext().getCityBean().setPosition(0);
            postion = 0;
        }
        menuAdapter.setSelectItem(postion);
        // Invalidating after setSelectItem redraws the left rows, so the highlight moves to the
        // selected province.
        menuAdapter.notifyDataSetInvalidated();

        // The right list is keyed by the province name at that index, which is passed to
        // getRightMenu.
        String title = MyApp.getContext().getCityBean().getData().get(postion).getProvince();
        rightAdapter = new RightAdapter(MyApp.getContext(), MyApp.getContext().getCityBean().getRightMenu(title));
        lvRight.setAdapter(rightAdapter);
        rightAdapter.setOnChooseListener(new RightAdapter.ChildChooseListener() {
            @Override
            public void OnChildChoose(final int cityPositon, final int position, final String str, final String agents) {
                // cityPositon indexes the right adapter's city rows, and position indexes that
                // city's company_list. The company is resolved once, here, and captured for the
                // reply.
                final CityBean.DataBean.CitiesBean.CompanyListBean company = ((CityBean.DataBean.CitiesBean) rightAdapter.getItem(cityPositon)).getCompany_list().get(position);
                final BaseActivity mainactivity = (BaseActivity) context;
                mainactivity.showProgressDialog();
                String url = "http://api.vendor.example/eeyes-api/app/sys/user/updateSelect?token=" + Util.getToken();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectCompanyId", company.getCompany_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpInfo.Builder builder = HttpInfo.Builder()
                        .setUrl(url)
                        .setRequestType(1)
                        .addParamJson(jsonObject.toString());
                OkHttpUtil.getDefault("factory").doPostAsync(builder.addHead(MyApp.HEARDKEY, MyApp.HEARDVALUE)
                        .addHead("Authorization", Util.getToken()).build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        mainactivity.dismissProgressDialog();
                        if (!info.isSuccessful()) {
                            return;
                        }
                        String result = info.getRetDetail();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if ("0".equals(jsonObject.getString("code"))) {
                                // This path stores the name, id and agents but not the province
                                // position; the callback receives the values the adapter passed
                                // in.
                                MyApp.getContext().getCityBean().setShortname(company.getShortname());
                                MyApp.getContext().getCityBean().setCompanyId(company.getCompany_id());
                                MyApp.getContext().getCityBean().setAgentsLogo(company.getAgents());
                                callBack.getDialogData(cityPositon, position, str, agents);
                                FactoryDialog.this.dismiss();
                            } else {
                                mainactivity.dismissProgressDialog();
                            }
                        } catch (JSONException e) {
                            mainactivity.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        mainactivity.dismissProgressDialog();
                    }
                });
            }
        });
        lvLeftMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A left-menu click moves the highlight and saves the province index to CityBean.
                // It then refills the existing right adapter through refreshDate, so the
                // OnChildChoose listener stays attached.
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();

                MyApp.getContext().getCityBean().setPosition(position);

                String title = MyApp.getContext().getCityBean().getData().get(position).getProvince();
                rightAdapter.refreshDate(MyApp.getContext().getCityBean().getRightMenu(title));
            }
        });
    }

    public interface DialogCallBack {
        /**
         * From the browse path, cityPosition and position are the right adapter's indexes; from
         * search, they are the match's getCityPosition and getFactoryPosition values.
         */
        void getDialogData(int cityPosition, int position, String str, String agents);

    }

}
