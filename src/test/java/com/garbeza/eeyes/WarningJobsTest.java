/*
 * Exercises the warning message list against the shell Backend rule. The list is opened from the
 * bell on MainActivity or from a notification-opened broadcast. The tests mark a row read, open
 * the page a row leads to, and show the server's message when the list is refused. openList builds
 * WarningListActivity from a started intent and waits for rows, so each test first takes that
 * intent from the shadow of the context that started it.
 */
package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.ReportSureActivity;
import com.garbeza.eeyes.activity.WarningDetailActivity;
import com.garbeza.eeyes.activity.WarningListActivity;
import com.garbeza.eeyes.fragment.ReportMaximumDemandFragment;
import com.garbeza.eeyes.util.SharedPref;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WarningJobsTest {
    @Rule
    public Backend backend = new Backend("shell");

    /** Builds the started warning list and lays out its rows once they came. */
    private static RecyclerView openList(Intent intent) {
        WarningListActivity list = Robolectric.buildActivity(WarningListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_warning_list);
        // Rows arrive with the list reply, so layout is only useful once the adapter has items.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Backend.shown(rows);
        return rows;
    }

    @Test
    public void warningRowIsMarkedReadAndOpensItsPage() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.iv_lingdang).performClick();
        RecyclerView rows = openList(shadowOf(main).getNextStartedActivity());
        assertTrue(backend.await("homeMessagePush/list").query.endsWith("companyId=c1"));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Backend.texts gives the row's texts in view order: title, time, body.
        assertEquals("[最大需量报告, 2024-04-01 08:00, 3月最大需量报告已生成]", Backend.texts(first).toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_item_warning_unread).getVisibility());

        first.performClick();
        assertTrue(backend.await("homeMessagePush/markReadById").query.endsWith("id=m1"));
        // A fresh layout makes the RecyclerView rebind the row, so the read state shows.
        rows.layout(0, 0, 1080, 1920);
        // Either INVISIBLE or GONE passes; only VISIBLE would mean the row still looks unread.
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_item_warning_unread).getVisibility() != View.VISIBLE);

        // The row's context is the list activity, and its shadow holds the started detail intent.
        Intent detail = shadowOf((WarningListActivity) rows.getContext()).getNextStartedActivity();
        // msgType 3 makes WarningDetailActivity put ReportMaximumDemandFragment in fl_detail,
        // which then loads report r1.
        assertEquals("3", detail.getStringExtra("msgType"));
        WarningDetailActivity page = Robolectric.buildActivity(WarningDetailActivity.class, detail).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_detail) instanceof ReportMaximumDemandFragment);
        assertTrue(backend.await("elecReport/common/detail").query.endsWith("id=r1"));
    }

    @Test
    public void demandResponseRowOpensItsConfirmation() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.iv_lingdang).performClick();
        RecyclerView rows = openList(shadowOf(main).getNextStartedActivity());
        // The third row (position 2) opens ReportSureActivity instead of the detail page.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf((WarningListActivity) rows.getContext()).getNextStartedActivity();
        ReportSureActivity sure = Robolectric.buildActivity(ReportSureActivity.class, next).setup().get();
        // The card becomes visible only after the confirmation reply has been bound.
        Backend.waitFor(() -> sure.findViewById(R.id.cv_outer).getVisibility() == View.VISIBLE);
        assertTrue(backend.await("case/getConfirm").query.endsWith("caseId=k1"));
        assertTrue(Backend.shown(sure.getWindow().getDecorView()).contains("1#空压机"));
    }

    @Test
    public void pushNotificationOpensWarningsOnColdStart() throws Exception {
        // 进程被回收后：登录和公司树只在本地保存里
        Application app = RuntimeEnvironment.getApplication();
        // The tree is read from the appindex reply file, and its data object is what gets stored
        // under citys.
        String tree = Backend.read("common/basemsg/appindex");
        SharedPref.getInstance(app).putString("token", "t1");
        SharedPref.getInstance(app).putString("citys", new JSONObject(tree).getJSONObject("data").toString());

        // The broadcast is scoped to this package by its category and carries notification id 7
        // and an alert text.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory(app.getPackageName());
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        opened.putExtra("cn.jpush.android.ALERT", "一车间电流越限");
        app.sendBroadcast(opened);
        // The start is read from the application's shadow, because no activity has been opened in
        // this test.
        Backend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WarningListActivity.class.getName(), started.getComponent().getClassName());
        // The notification id is passed on in the list's intent.
        assertEquals(7, started.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0));

        RecyclerView rows = openList(started);
        assertTrue(backend.await("homeMessagePush/list").query.endsWith("companyId=c1"));
        // The list loads using only the stored token and company tree, and gives three rows.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void refusedListShowsServerMessage() throws Exception {
        // Code 500 with a msg field; that msg is what the toast must show.
        backend.reply("app/homeMessagePush/list", "{\"code\":\"500\",\"msg\":\"消息服务维护中\"}");
        MainActivity main = App.openMain();
        main.findViewById(R.id.iv_lingdang).performClick();
        Robolectric.buildActivity(WarningListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Backend.waitFor(() -> "消息服务维护中".equals(ShadowToast.getTextOfLatestToast()));
    }
}
