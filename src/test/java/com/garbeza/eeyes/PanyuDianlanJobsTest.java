/*
 * Robolectric tests for the area-monitoring screen that the Service tab opens. They cover its
 * alarm list (paging and date), the alarm thresholds, the area list with its detail screen, and
 * the running-monitoring tabs. They reuse the helpers of `MaximumDemandJobsTest` and the stub
 * backend of the `Backend` rule built with "demand". The screen keeps the areas and points it
 * chose in static fields of `PanyuDianlanActivity`, so `firstVisit` clears them before each test.
 * Without that, one test's choice would carry into the next. Some tests stub the point-tree
 * request to fail and check that the screen shows its message and asks for the tree again.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.MaximumDemandJobsTest.next;
import static com.garbeza.eeyes.MaximumDemandJobsTest.openService;
import static com.garbeza.eeyes.MaximumDemandJobsTest.query;
import static com.garbeza.eeyes.MaximumDemandJobsTest.row;
import static com.garbeza.eeyes.MaximumDemandJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.PanyuDianlanActivity;
import com.garbeza.eeyes.activity.TaiquDetailActivity;
import com.garbeza.eeyes.util.DateUtil;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class PanyuDianlanJobsTest {
    @Rule
    public Backend backend = new Backend("demand");

    /** The area selections are static; each test starts as a first visit */
    @Before
    public void firstVisit() {
        // Static fields outlive the activity and stay set between tests in the same JVM. Clearing
        // all four makes each test start as a first visit.
        PanyuDianlanActivity.beanAlarm = null;
        PanyuDianlanActivity.beanjcd = null;
        PanyuDianlanActivity.jigouBeanAlarm = null;
        PanyuDianlanActivity.jigouBeanJcd = null;
    }


    static PanyuDianlanActivity openPanyu() {
        MainActivity main = openService();
        main.findViewById(R.id.ll_pydl).performClick();
        return next(main, PanyuDianlanActivity.class);
    }

    static RecyclerView alarms(PanyuDianlanActivity act) {
        // The list lives in a fragment, so this returns null until that fragment has been
        // inflated. That is why the waits check for null first.
        return act.findViewById(R.id.rv_today);
    }

    /** The screen once its alarm list shows */
    static PanyuDianlanActivity openAlarms() {
        PanyuDianlanActivity act = openPanyu();
        // The first page holds at least 20 rows once it has loaded, so this marks the end of the
        // first load.
        Backend.waitFor(() -> alarms(act) != null && rows(alarms(act)) >= 20);
        return act;
    }

    static String today() {
        // Today's date in the app's own format. The screen uses it as the default date in its
        // queries.
        return DateUtil.getInstance().getYmdFormat(new Date());
    }

    @Test
    public void areaPickerReloadsAlarmsOfChosenArea() {
        PanyuDianlanActivity act = openAlarms();
        assertEquals("1号台区", text(act, R.id.tv_activity_main_jiance));
        // The alarm list is requested for the first area, `r1`.
        assertTrue(query(backend.await("alarmSetting/alarmMsgList")).contains("&pointId=r1&"));

        act.findViewById(R.id.tv_activity_main_jiance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The first row is tapped twice, and after that the second area must be at position 1. The
        // row is fetched again for each tap because the list can be laid out again in between.
        row(list, 0).performClick();
        row(list, 0).performClick();
        assertEquals("2号台区", text(row(list, 1), R.id.tv_name));
        row(list, 1).performClick();
        // Choosing the second area reloads the alarm list with `pointId=r2`.
        Backend.waitFor(() -> query(backend.await("alarmSetting/alarmMsgList")).contains("&pointId=r2&"));
        assertEquals("2号台区", text(act, R.id.tv_activity_main_jiance));
    }

    @Test
    public void alarmListLoadsMoreWithoutDuplicates() {
        PanyuDianlanActivity act = openAlarms();
        // The first page fills the list, and the screen then loads page 2 by itself. The exact
        // count of 21 shows that page 2 added its single row without repeating the first 20.
        Backend.waitFor(() -> rows(alarms(act)) > 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, rows(alarms(act)));
        assertEquals("2号监测点", text(row(alarms(act), 20), R.id.tv_name));
        // Page 2 is asked for with the same date and area as page 1.
        assertTrue(query(backend.await("alarmSetting/alarmMsgList")).contains("createTime=" + today() + "&pointId=r1&page=2&"));
    }

    @Test
    public void alarmListFollowsPickedDate() {
        PanyuDianlanActivity act = openAlarms();
        Backend.settle();
        act.findViewById(R.id.mtv_date).performClick();
        // Picking 2019-07-20 restarts the list at page 1 for that date, and the date label follows
        // the pick.
        pickDate(2019, 7, 20);
        Backend.settle();
        Backend.waitFor(() -> rows(alarms(act)) == 1);
        assertTrue(query(backend.await("alarmSetting/alarmMsgList")).contains("createTime=2019-07-20&pointId=r1&page=1&"));
        assertEquals("C相温度过高", text(row(alarms(act), 0), R.id.tv_describ));
        assertEquals("2019-07-20", text(act, R.id.mtv_date));
    }

    static RecyclerView thresholds(PanyuDianlanActivity act) {
        // The threshold tab loads one row for the current point. The helper waits for it, so
        // callers can use the list at once.
        tab(act, R.id.rb_alarm_two);
        RecyclerView rv = act.findViewById(R.id.rv_warningsetlist);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        return rv;
    }

    @Test
    public void thresholdsShowAndDelete() {
        PanyuDianlanActivity act = openAlarms();
        RecyclerView rv = thresholds(act);
        assertTrue(query(backend.await("app/alarmSetting/alarmSetList")).endsWith("&pointId=r1"));
        View row = row(rv, 0);
        assertEquals("温度", text(row, R.id.tv_one));
        // Each level text ends with a block character that serves as a colour swatch.
        assertEquals("0-60告警区间，颜色值为：█", text(row, R.id.tv_two));
        assertEquals("60-80告警区间，颜色值为：█是否推送：是", text(row, R.id.tv_three));
        assertEquals(">80告警区间，颜色值为：█是否推送：否", text(row, R.id.tv_four));

        row(rv, 0).findViewById(R.id.tv_five).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(query(backend.await("app/alarmSetting/delAlarmSet")).endsWith("&pointId=r1&paramType=t"));
        Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thresholdsAreSaved() {
        PanyuDianlanActivity act = openAlarms();
        thresholds(act);
        // This link opens the threshold dialog for parameter type `i`.
        act.findViewById(R.id.tv_dianliu_dialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_panyu_alarm_one)).setText("100");
        ((EditText) dialog.findViewById(R.id.et_dialog_panyu_alarm_two)).setText("150");
        ((CheckBox) dialog.findViewById(R.id.cb_dialog_panyu_alarm_push_three)).setChecked(true);
        dialog.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();
        BackendStub.Recorded save = backend.await("app/alarmSetting/alarmSetSave");
        assertEquals("POST", save.method);
        // The body always holds three levels. Level 1 has the fixed value 0, level 2 takes the
        // first field (100) and level 3 the second (150). Each level has its own colour, and only
        // level 3 has `isPush` set to 1, because only its box was checked.
        assertEquals("[{\"userId\":\"u1\",\"pointId\":\"r1\",\"paramType\":\"i\",\"paramValue\":\"0\",\"level\":\"1\",\"isPush\":\"0\",\"color\":\"#39c7c9\"},"
                + "{\"userId\":\"u1\",\"pointId\":\"r1\",\"paramType\":\"i\",\"paramValue\":\"100\",\"level\":\"2\",\"isPush\":\"0\",\"color\":\"#fbd77a\"},"
                + "{\"userId\":\"u1\",\"pointId\":\"r1\",\"paramType\":\"i\",\"paramValue\":\"150\",\"level\":\"3\",\"isPush\":\"1\",\"color\":\"#eb6a60\"}]",
                save.body);
        Backend.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void areaListRowOpensDetail() {
        PanyuDianlanActivity act = openAlarms();
        tab(act, R.id.rb_fragment_taiquinfo);
        // On the area-list tab the point label at the top is hidden.
        assertEquals(View.GONE, act.findViewById(R.id.tv_activity_main_jiance).getVisibility());
        RecyclerView rv = act.findViewById(R.id.rv_taiqulist);
        Backend.waitFor(() -> rows(rv) == 2);
        // The area list is asked for page 1, 20 rows at a time, with empty date filters.
        assertTrue(query(backend.await("region/list")).endsWith("&page=1&limit=20&createDateBegin=&createDateEnd="));
        assertEquals("2号台区", text(row(rv, 1), R.id.tv_item_name));
        assertEquals("市桥街2号", text(row(rv, 1), R.id.tv_item_weizhi));

        row(rv, 0).findViewById(R.id.ll_item).performClick();
        TaiquDetailActivity detail = next(act, TaiquDetailActivity.class);
        Backend.waitFor(() -> text(detail, R.id.tv_nine).length() > 0);
        assertTrue(query(backend.await("region/getById")).endsWith("&id=r1"));
        assertEquals("广东省  广州市  番禺区", text(detail, R.id.tv_four));
        assertEquals("王工", text(detail, R.id.tv_seven));
        assertEquals("2号监测点", text(row(detail.findViewById(R.id.rv_two), 1), R.id.tv_name));
    }

    @Test
    public void areaDetailWithoutCityOrDistrictShowsProvince() throws Exception {
        // Removes city and district from the detail reply. Province, city and district are joined
        // with two spaces, so what is left is the province followed by two empty separators: "广东省"
        // plus four spaces.
        backend.reply("region/getById", Backend.read("demand/region/getById").replace("\"cityStr\":\"广州市\",\"districtStr\":\"番禺区\",", ""));
        PanyuDianlanActivity act = openAlarms();
        tab(act, R.id.rb_fragment_taiquinfo);
        RecyclerView rv = act.findViewById(R.id.rv_taiqulist);
        Backend.waitFor(() -> rows(rv) == 2);
        row(rv, 0).findViewById(R.id.ll_item).performClick();
        TaiquDetailActivity detail = next(act, TaiquDetailActivity.class);
        Backend.waitFor(() -> text(detail, R.id.tv_nine).length() > 0);
        assertEquals("广东省    ", text(detail, R.id.tv_four));
    }

    @Test
    public void monitoringLabelBeforeItsPointsArriveOpensNothing() throws Exception {
        // The point tree fails, so the monitoring label has no points to offer.
        backend.reply("sys/area/appendRegionPoint@isShowPoint=true", "{\"code\":\"1\",\"msg\":\"监测点加载失败\"}");
        PanyuDianlanActivity act = openAlarms();
        tab(act, R.id.rb_fragment_yunxingjiance);
        Backend.settle();
        act.findViewById(R.id.tv_activity_main_jiance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Tapping the label either shows no dialog or a dialog without the picker list. Either
        // way, no point picker opens.
        assertTrue(shown == null || shown.findViewById(R.id.recycler_view) == null);
    }

    @Test
    public void runningMonitoringShowsAreaAndTemperatureLines() {
        PanyuDianlanActivity act = openAlarms();
        // The monitoring tab needs the chosen point that the tree load stores in a static field.
        // The test waits for it before switching tabs.
        Backend.waitFor(() -> PanyuDianlanActivity.jigouBeanJcd != null);
        tab(act, R.id.rb_fragment_yunxingjiance);
        Backend.waitFor(() -> act.findViewById(R.id.tv_jiancenname) != null && text(act, R.id.tv_jiancenname).length() > 0);
        assertEquals("1号监测点", text(act, R.id.tv_activity_main_jiance));
        // The monitoring tab looks up the chosen point, `p1`, in its detail request.
        assertTrue(query(backend.await("region/getById")).endsWith("&id=p1"));
        assertEquals("1号台区", text(act, R.id.tv_jiancenname));
        assertEquals("广东省  广州市  番禺区", text(act, R.id.tv_jianceweizhi));
        LineChart current = act.findViewById(R.id.linechart_one);
        LineChart temperature = act.findViewById(R.id.linechart_two);
        Backend.waitFor(() -> current.getData() != null && temperature.getData() != null);
        // The temperature request can be one of several sent for the tab, so the test checks
        // whether any recorded request asked for point `p1` for all of today, minute by minute.
        assertTrue(backend.server.requests().stream().anyMatch(r -> query(r).endsWith(
                "&pointIds=p1&varType=t&startTime=" + today() + " 00:00:00&endTime=" + today() + " 23:59:59&timeType=minute")));
        assertEquals(1, current.getData().getDataSetCount());
        // The current chart has one data set and the temperature chart has two.
        assertEquals(2, temperature.getData().getDataSetCount());
    }

    @Test
    public void runningMonitoringPointListShowsLevels() {
        PanyuDianlanActivity act = openAlarms();
        Backend.waitFor(() -> PanyuDianlanActivity.jigouBeanJcd != null);
        tab(act, R.id.rb_fragment_yunxingjiance);
        tab(act, R.id.rb_fragment_jiancelist);
        Backend.waitFor(() -> act.findViewById(R.id.rv_jiancedian) != null
                && rows(act.findViewById(R.id.rv_jiancedian)) == 1);
        assertTrue(query(backend.await("devicestat/getPointRealDataByPage"))
                .endsWith("&page=1&limit=20&rid=p1&date=" + today() + " 00:00:00"));
        View row = row(act.findViewById(R.id.rv_jiancedian), 0);
        assertEquals("1号监测点", text(row, R.id.tv_name));
        // Each icon's background comes from the drawable chosen for the level in the fixture: red
        // for the meter, yellow for the thermometer.
        assertEquals(R.drawable.biao_red, shadowOf(row.findViewById(R.id.iv_biao).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.wdj_yellow, shadowOf(row.findViewById(R.id.iv_wdj).getBackground()).getCreatedFromResId());
    }

    @Test
    public void failedPointTreeShowsMessageAndIsAskedForAgain() throws Exception {
        String tree = "sys/area/appendRegionPoint@isShowPoint=true";
        // The point tree is stubbed to fail from the start, so the alarm list loads without a
        // chosen point.
        backend.reply(tree, "{\"code\":\"1\",\"msg\":\"监测点加载失败\"}");
        PanyuDianlanActivity act = openPanyu();
        Backend.waitFor(() -> "监测点加载失败".equals(ShadowToast.getTextOfLatestToast()) && alarms(act) != null);
        // The toast record is cleared so that the wait below can only be met by a new failure
        // message from the monitoring tab.
        ShadowToast.reset();
        tab(act, R.id.rb_fragment_yunxingjiance);
        Backend.waitFor(() -> "监测点加载失败".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();

        // Restores the normal tree reply from the fixture file with the same name.
        backend.reply(tree, Backend.read("demand/" + tree));
        tab(act, R.id.rb_fragment_warningset);
        // Leaving the tab and coming back makes the screen ask for the tree again. This time the
        // reply succeeds and the first point is chosen.
        tab(act, R.id.rb_fragment_yunxingjiance);
        Backend.waitFor(() -> act.findViewById(R.id.tv_jiancenname) != null && text(act, R.id.tv_jiancenname).length() > 0);
        assertEquals("1号监测点", text(act, R.id.tv_activity_main_jiance));
        assertTrue(query(backend.await("region/getById")).endsWith("&id=p1"));
    }

    /** The data rows of a list (its load-more footer left out) */
    static int rows(RecyclerView rv) {
        // Counts the adapter's data rows, not `getItemCount`. The quick adapter's item count can
        // include a load-more footer, which would add one to the total.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }
}
