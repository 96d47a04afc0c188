/*
 * Robolectric tests of the alarm management page, run against a test backend loaded with the
 * "quality" data folder on top of the common data. Helpers chain in order: open the page, switch
 * to the settings tab, tap add, then fill the add dialog. Each test taps through the screens, then
 * checks the requests the server recorded, the latest toast, whether dialogs are showing and the
 * texts in the lists. backend.reply rewrites an answer file, so it changes only requests made
 * after it. That is why tests call it before the load or save they want to affect.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.dialog.AlarmSetManageDialog;
import com.garbeza.eeyes.fragment.AlarmManagementFragment;
import com.garbeza.eeyes.widget.Wheelview;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import server.BackendStub;

/** Alarm management tab (Management): one day's alarms and the alarm configurations. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    /**
     * For each test this copies the data folders, starts the server and swaps in a counting pool.
     * When the test ends it settles, closes MainActivity and stops the server.
     */
    @Rule
    public Backend backend = new Backend("quality");

    /** Forgets the notification service set by allowNotifications. */
    @After
    public void forgetNotificationService() {
        // Resets the static so the proxy set by allowNotifications stays in place no longer than
        // this test.
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", null);
    }

    /** Home → Management → Alarm management (its alarm-list tab shows first). */
    static MainActivity openAlarms() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_alarm_management, AlarmManagementFragment.class);
        // waitFor only proves the list view exists. settle then waits for every request and
        // background task, so the day's data has arrived and is drawn.
        Backend.waitFor(() -> main.findViewById(R.id.rv_today) != null);
        Backend.settle();
        return main;
    }

    /** … then its settings tab, once the configuration list and the type list have come. */
    static RecyclerView openSettings(MainActivity main) {
        // Opening the second tab starts the configuration list load. A count of 1 matches the
        // single configuration in the test data.
        main.findViewById(R.id.rb_alarm_two).performClick();
        RecyclerView rv = main.findViewById(R.id.rv_setlist);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Backend.settle();
        return rv;
    }

    /** The device lets the app post notifications (adding an alarm setting asks for it). */
    static void allowNotifications() throws Exception {
        Class<?> inm = Class.forName("android.app.INotificationManager");
        // The proxy answers true for areNotificationsEnabledForPackage and null for every other
        // method, so the app's notification check passes.
        Object service = Proxy.newProxyInstance(inm.getClassLoader(), new Class<?>[]{inm},
                (proxy, method, args) -> method.getName().equals("areNotificationsEnabledForPackage") ? Boolean.TRUE : null);
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", service);
    }


    /** Taps 新增 once the type list has come. */
    static void tapAdd(MainActivity main) throws Exception {
        allowNotifications();
        Backend.settle();
        main.findViewById(R.id.tv_commit).performClick();
    }

    static AlarmSetManageDialog openAddDialog(MainActivity main) throws Exception {
        tapAdd(main);
        // This cast relies on the add tap having opened an AlarmSetManageDialog as the latest
        // dialog.
        return (AlarmSetManageDialog) ShadowDialog.getLatestDialog();
    }

    /** In the add dialog: the type at that place of the picker, the sign "小于", and the value. */
    static void fill(AlarmSetManageDialog add, int type, String value) {
        // Opens the type picker, moves its wheel to the given index and confirms. In these tests
        // index 0 shows 电流 and index 2 shows 总功率因数.
        add.findViewById(R.id.tv_two_xzlx).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        ((Wheelview) types.findViewById(R.id.wv_name)).setSeletion(type);
        types.findViewById(R.id.sure).performClick();
        add.findViewById(R.id.tv_three_sd).performClick();
        // Opens the sign picker and confirms it without moving it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        ((EditText) add.findViewById(R.id.et_xuanding)).setText(value);
    }

    @Test
    public void alarmsOfChosenDay() {
        MainActivity main = openAlarms();
        main.findViewById(R.id.mtv_date).performClick();
        // This sets the year, month and day pickers and confirms. The date then shows and is sent
        // zero-padded as 2024-03-05.
        pickDate(2024, 3, 5);

        RecyclerView rv = main.findViewById(R.id.rv_today);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The day's list request carries company c1, workshop w1, the chosen start date and an
        // empty alarmId.
        assertTrue(backend.await("alarms/list").query.endsWith("&companyId=c1&workshopId=w1&startDate=2024-03-05&alarmId="));
        assertEquals("2024-03-05", ((TextView) main.findViewById(R.id.mtv_date)).getText().toString());
        assertTrue(Backend.shown(rv).containsAll(Arrays.asList("2024-03-05 10:20:00", "过压", "一车间", "A相电压 245V",
                "2024-03-05 08:05:00", "欠压", "B相电压 190V")));
        // an alarm not yet cleared (status "0") shows its type in red, a cleared one in grey
        assertEquals(Color.RED, ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_right)).getCurrentTextColor());
        assertEquals(Color.parseColor("#677179"), ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right)).getCurrentTextColor());
    }

    @Test
    public void addedConfigurationShowsInList() throws Exception {
        MainActivity main = openAlarms();
        RecyclerView rv = openSettings(main);
        // A row shows the type name, the symbol for "gt" (">"), the value joined to its unit, and
        // the delete label.
        assertEquals(Arrays.asList("电压", ">", "240V", "删除"), Backend.shown(rv));
        assertTrue(backend.await("alarms/alarmConfigList").query.endsWith("&workshopId=w1"));

        AlarmSetManageDialog add = openAddDialog(main);
        fill(add, 0, "100");
        assertEquals("电流", ((TextView) add.findViewById(R.id.tv_two_xzlx)).getText().toString());
        // Set before saving, so the list reloaded after a successful save comes back with the new
        // second row.
        backend.reply("app/alarms/alarmConfigList", "{\"code\":\"0\",\"data\":{\"meterNum\":\"1\",\"alarmConfiglist\":["
                + "{\"compareTypeName\":\"电压\",\"symbol\":\"gt\",\"paramValue\":\"240\",\"unit\":\"V\",\"workshopId\":\"w1\",\"compareId\":\"1\"},"
                + "{\"compareTypeName\":\"电流\",\"symbol\":\"lt\",\"paramValue\":\"100.00\",\"unit\":\"A\",\"workshopId\":\"w1\",\"compareId\":\"2\"}]}}");
        add.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();

        BackendStub.Recorded sent = backend.await("alarms/alarmConfigUpdate");
        assertEquals("POST", sent.method);
        // The typed "100" goes out as "100.00", with the sign chosen in fill sent as "lt".
        assertEquals("token=t1&workshopId=w1&compareId=2&symbol=lt&paramValue=100.00&isSave=true", sent.body);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isShowing());
        assertEquals(Arrays.asList("电压", ">", "240V", "删除", "电流", "<", "100.00A", "删除"), Backend.shown(rv));
    }

    @Test
    public void refusedSaveShowsServerMessageAndKeepsDialog() throws Exception {
        // Set before anything opens, so the very first save gets code "1". The server's msg then
        // shows as a toast.
        backend.reply("app/alarms/alarmConfigUpdate", "{\"code\":\"1\",\"msg\":\"该告警已存在\"}");
        MainActivity main = openAlarms();
        openSettings(main);
        AlarmSetManageDialog add = openAddDialog(main);
        fill(add, 0, "100");
        add.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();
        Backend.waitFor(() -> "该告警已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isShowing());
    }

    @Test
    public void powerFactorMustLieBetweenZeroAndOne() throws Exception {
        MainActivity main = openAlarms();
        openSettings(main);
        AlarmSetManageDialog add = openAddDialog(main);
        // 1.5 is outside 0–1 for a power factor, so the dialog refuses it locally. After settling,
        // no update request has been recorded.
        fill(add, 2, "1.5");
        assertEquals("总功率因数", ((TextView) add.findViewById(R.id.tv_two_xzlx)).getText().toString());
        add.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();
        assertEquals("只能输入0-1之间的数", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNull(backend.server.last("alarms/alarmConfigUpdate"));
    }

    @Test
    public void loneDecimalPointIsNotSaved() throws Exception {
        MainActivity main = openAlarms();
        openSettings(main);
        AlarmSetManageDialog add = openAddDialog(main);
        // A lone "." counts as no value set, so no request goes out.
        fill(add, 2, ".");
        add.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();
        assertEquals("范围未设定", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNull(backend.server.last("alarms/alarmConfigUpdate"));
    }

    @Test
    public void noMeterNoAdding() throws Exception {
        // meterNum "0" makes the add tap show a toast instead of a dialog. The unchanged latest
        // dialog proves that nothing new opened.
        backend.reply("app/alarms/alarmConfigList", "{\"code\":\"0\",\"data\":{\"meterNum\":\"0\",\"alarmConfiglist\":["
                + "{\"compareTypeName\":\"电压\",\"symbol\":\"gt\",\"paramValue\":\"240\",\"unit\":\"V\",\"workshopId\":\"w1\",\"compareId\":\"1\"}]}}");
        MainActivity main = openAlarms();
        openSettings(main);
        Dialog before = ShadowDialog.getLatestDialog();
        tapAdd(main);
        assertEquals("该监测点暂未安装电表，不允许设置告警", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void addAfterFailedSettingsListOpensNothing() throws Exception {
        // With code 500 the list never fills, so the tab is clicked directly instead of waiting in
        // openSettings. Adding then finds no types to offer.
        backend.reply("app/alarms/alarmConfigList", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        MainActivity main = openAlarms();
        main.findViewById(R.id.rb_alarm_two).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        tapAdd(main);
        assertEquals("当前没有新增的数据", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteConfigurationAfterConfirmation() throws Exception {
        MainActivity main = openAlarms();
        RecyclerView rv = openSettings(main);
        // shown lays the list out, so the view holder at position 0 exists for the next line.
        Backend.shown(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_four_sc).performClick();
        // An empty list is set before confirming, so the reload after deleting shows no rows.
        backend.reply("app/alarms/alarmConfigList", "{\"code\":\"0\",\"data\":{\"meterNum\":\"1\",\"alarmConfiglist\":[]}}");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Backend.settle();
        // Until the confirm dialog's positive button is tapped, no delete request has been sent.
        assertNull(backend.server.last("alarms/alarmConfigDelete"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        BackendStub.Recorded sent = backend.await("alarms/alarmConfigDelete");
        // The delete body names the row's compareId and symbol.
        assertEquals("token=t1&workshopId=w1&compareId=1&symbol=gt", sent.body);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // With no configurations left, the empty-state view shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_layout_no_data_two).getVisibility());
    }
}
