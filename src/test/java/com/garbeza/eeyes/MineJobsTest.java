/*
 * Robolectric tests for the Mine tab of the main activity and for the pages its entries open.
 * These pages are the user's info with log-out, feedback, about with an update check, and a list
 * of services. `openMineTab` stores the opened main activity in `main`, and `openEntry` builds
 * `MineDetailActivity` from the intent that main started. Each test then checks the texts shown
 * and the requests recorded by the stub backend of the `Backend` rule built with "shell".
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.MineDetailActivity;
import com.garbeza.eeyes.activity.RecordManagementActivity;
import com.garbeza.eeyes.util.SharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public Backend backend = new Backend("shell");

    /**
     * Set by `openMineTab`. `openEntry` reads this field for the started intent, and the log-out
     * test checks that it finished, so it must be assigned before either is used.
     */
    private MainActivity main;

    /** Opens the Mine tab of the main shell. */
    private MainActivity openMineTab() {
        main = App.openMain();
        main.findViewById(R.id.rb_activity_main_mine).performClick();
        // Lets the tab switch and its fragment run before the tab's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps an entry of the Mine tab and opens the page it starts. */
    private MineDetailActivity openEntry(int entry) {
        openMineTab().findViewById(entry).performClick();
        // Unlike the `next` helper of the maximum-demand tests, this does not check the class of
        // the started activity. A wrong intent only shows up later, in the page's texts.
        MineDetailActivity detail = Robolectric.buildActivity(MineDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void mineTabShowsCompanyAvatarAndFiling() throws Exception {
        // Gives the app-index fixture a non-empty avatar URL so the avatar is loaded from the stub
        // server.
        backend.reply("basemsg/appindex", Backend.read("common/basemsg/appindex").replace("\"headimgurl\":\"\"", "\"headimgurl\":\"http://img.example/static/head/u1.png\""));
        openMineTab();
        assertEquals("东方电机厂", ((TextView) main.findViewById(R.id.tv_company_name_mine)).getText().toString());
        ImageView avatar = main.findViewById(R.id.civ_fragment_child_mine_photo);
        // The image loads asynchronously, so the test waits for the view to get a drawable.
        Backend.waitFor(() -> avatar.getDrawable() != null);
        // The avatar request reaches the stub server with the path of the URL, not with the host.
        assertEquals("/static/head/u1.png", backend.await("head/u1.png").path);
        View filing = main.findViewById(R.id.ll_info_customer);
        assertEquals(View.VISIBLE, filing.getVisibility());
        // The filing entry is visible and opens the record-management screen.
        filing.performClick();
        assertEquals(RecordManagementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myInfoShowsFieldsAndLogsOut() {
        MineDetailActivity info = openEntry(R.id.ll_mine_info);
        assertEquals("我的信息", text(info, R.id.tv_title));
        assertEquals("张工", text(info, R.id.tv_fragment_mine_info_name));
        assertEquals("zhang@example.com", text(info, R.id.tv_fragment_mine_info_email));
        assertEquals("13800000000", text(info, R.id.tv_fragment_mine_info_phone_num));
        assertEquals("广东", text(info, R.id.tv_fragment_mine_info_province));

        info.findViewById(R.id.tv_fragment_mine_info_log_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog runs the log-out. The idle after it lets the posted work clear the
        // preferences and start the login screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Log-out removes the stored token and the stored city list.
        assertNull(SharedPref.getInstance(info).getString("token", null));
        assertNull(SharedPref.getInstance(info).getString("citys", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
        // Both the info page and the main activity finish, so the user is not left with a way back
        // past the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackShowsContactsAndSendsText() {
        MineDetailActivity back = openEntry(R.id.ll_mine_back);
        Backend.waitFor(() -> text(back, R.id.tv_fragment_mine_back_business_connection_name).length() > 0);
        assertEquals("李经理 020-12345678", text(back, R.id.tv_fragment_mine_back_business_connection_name));
        assertEquals("王工 020-87654321", text(back, R.id.tv_fragment_mine_back_system_operation_name));

        View submit = back.findViewById(R.id.tv_fragment_mine_back_submit);
        ((EditText) back.findViewById(R.id.et_fragment_mine_back_content)).setText("   ");
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Settling first gives any request time to arrive, so the null result shows that nothing
        // was sent, not that the request was still on its way.
        assertNull(backend.server.last("app/account/feedback"));

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) back.findViewById(R.id.et_fragment_mine_back_content)).setText("电压不稳 & 频繁跳闸");
        submit.performClick();
        // The raw query carries the text set above in URL-encoded form: each space as `+`, the `&`
        // as `%26`, and the Chinese characters as percent-escaped UTF-8 bytes. The `&` inside the
        // text is therefore not taken as a parameter separator.
        assertTrue(backend.await("app/account/feedback").query.endsWith(
                "&content=%E7%94%B5%E5%8E%8B%E4%B8%8D%E7%A8%B3+%26+%E9%A2%91%E7%B9%81%E8%B7%B3%E9%97%B8"));
        Backend.waitFor(() -> "提交反馈成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutShowsTextVersionAndUpdateCheck() {
        MineDetailActivity about = openEntry(R.id.ll_about);
        Backend.waitFor(() -> text(about, R.id.tv_fragment_about_content).length() > 0);
        // The about text keeps its four leading tab characters.
        assertEquals("\t\t\t\t用电监测平台，帮助企业掌握用电情况。", text(about, R.id.tv_fragment_about_content));
        assertEquals("V1.0", text(about, R.id.tv_about_version));
        about.findViewById(R.id.tv_updatesoft).performClick();
        // The update check answers asynchronously, so the test waits for any toast before checking
        // its text.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您当前是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myServicesListsRows() {
        MineDetailActivity services = openEntry(R.id.mine_service);
        RecyclerView rows = services.findViewById(R.id.rv_fragment_report_management_content);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The services list is asked for page 1 of the current company.
        assertTrue(backend.await("app/offline/list").query.endsWith("&companyId=c1&currentPage=1"));
        Backend.shown(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("[东方电机厂, 电气试验, 2024-01-01~2024-12-31]", Backend.texts(first).toString());
        // The first row shows its divider line. The last row's divider is not shown, so no line
        // trails the list.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_item_mine_service_line).getVisibility());
        assertFalse(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_item_mine_service_line).isShown());
        // With rows present, the no-data view stays hidden.
        assertEquals(View.GONE, services.findViewById(R.id.tv_layout_no_data).getVisibility());
    }

    @Test
    public void noServicesShowsNoDataView() throws Exception {
        // An empty `lists` array makes the page show its no-data view and leave the adapter empty.
        backend.reply("app/offline/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"lists\":[]}}");
        MineDetailActivity services = openEntry(R.id.mine_service);
        View noData = services.findViewById(R.id.tv_layout_no_data);
        Backend.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) services.findViewById(R.id.rv_fragment_report_management_content)).getAdapter().getItemCount());
    }
}
