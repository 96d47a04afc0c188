/*
 * Robolectric tests that drive the maximum-demand screens reached from the Service tab of the main
 * activity, against the stub backend of the `Backend` rule built with "demand". Each test goes the
 * same way: `openService` and `openMaximumDemand` open the screen, `next` builds the activity that
 * a tap started, `Backend.waitFor` polls until the asynchronous load has filled a view, and
 * `backend.await` with `query` checks the request that produced it. The static helpers
 * `openService`, `next`, `tab`, `row` and `query` are also used by `PanyuDianlanJobsTest`. Views
 * are found by id on the activity or on a row returned by `row`, so an id that is not in the
 * current layout shows up as a null view.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;

import com.garbeza.eeyes.activity.AlarmSetListActivity;
import com.garbeza.eeyes.activity.AnalysisListActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.MaximumAdapterLineActivity;
import com.garbeza.eeyes.activity.MaximumDemandActivity;
import com.garbeza.eeyes.widget.Wheelview;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;

import server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class MaximumDemandJobsTest {
    @Rule
    public Backend backend = new Backend("demand");


    /** The Service tab of the app as it opens */
    static MainActivity openService() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.rb_activity_main_service).performClick();
        // The tab click posts its fragment work to the main looper, and Robolectric runs none of
        // it until the looper is idled. Without this, the tab's views would not exist yet when the
        // caller looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Builds the activity that `from` started last, checking its class */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the newest intent off the shadow's record of started activities. If nothing was
        // started it is null, and the next line fails with a NullPointerException rather than an
        // assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // `setup()` takes the activity through create, start, resume and visible, using the intent
        // so the new screen sees the extras set by the screen that started it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static MaximumDemandActivity openMaximumDemand() {
        MainActivity main = openService();
        main.findViewById(R.id.ll_zdxl).performClick();
        return next(main, MaximumDemandActivity.class);
    }

    /** Taps a tab and lets its fragment come up */
    static void tab(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int i) {
        // Robolectric does not lay out views on its own, so the list gets a fixed width of 1080 px
        // and an unbounded height. Its layout manager then places every row, and
        // `findViewByPosition` returns null only for an index past the end.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** The decoded query of a recorded request */
    static String query(BackendStub.Recorded r) {
        try {
            // URL-decoding turns `%xx` escapes and `+` back into plain text, so the assertions can
            // compare readable dates and names. UTF-8 is always supported, and the catch only
            // satisfies the checked exception.
            return URLDecoder.decode(r.query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /** Picks the item at index in the app's bottom wheel dialog */
    static void pickWheel(int index) {
        // Relies on the wheel dialog being the newest dialog shown. Another dialog opening in
        // between would send the selection to the wrong window.
        Dialog d = ShadowDialog.getLatestDialog();
        ((Wheelview) d.findViewById(R.id.wv_name)).setSeletion(index);
        // The selection only counts once the confirm button is tapped. Setting the wheel alone
        // changes nothing in the screen.
        d.findViewById(R.id.sure).performClick();
    }

    @Test
    public void serviceTabShowsEntriesByPermission() throws Exception {
        // Turns off the "panyu" flag in the app-index fixture, so that entry hides while the
        // maximum-demand entry stays visible.
        backend.reply("basemsg/appindex", Backend.read("common/basemsg/appindex").replace("\"panyu\":\"1\"", "\"panyu\":\"0\""));
        MainActivity main = openService();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_zdxl).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_pydl).getVisibility());
        // This entry shows a toast instead of starting a screen, which is why the test reads the
        // latest toast.
        main.findViewById(R.id.ll_dlwb).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spatialAnalysisShowsAndRowOpensDemandCurve() {
        MaximumDemandActivity act = openMaximumDemand();
        // The company header is filled asynchronously, so its text being non-empty marks that the
        // index request has been answered.
        Backend.waitFor(() -> text(act, R.id.tv_company_name).length() > 0);
        // Only the tail of the query is checked, so the parameters in front of the company id
        // (such as a token) can change without breaking the test.
        assertTrue(query(backend.await("demandspace/index")).endsWith("&companyId=c1"));
        assertEquals("东方电机厂", text(act, R.id.tv_company_name));
        assertEquals("23.33", text(act, R.id.tv_price_rl));
        // `Backend.texts` gives the row's texts in view order. The first row must show the line
        // name followed by its two values.
        assertEquals("[1号进线, 1000, 800]", Backend.texts(row(act.findViewById(R.id.rv_one), 0)).toString());

        // The first row of the recent-months list. Its "Click" view opens the demand curve for
        // that month.
        View recent = row(act.findViewById(R.id.rv_three), 0);
        assertEquals("2019年7月", text(recent, R.id.tv_title));
        recent.findViewById(R.id.tv_click).performClick();
        MaximumAdapterLineActivity line = next(act, MaximumAdapterLineActivity.class);
        Backend.waitFor(() -> text(line, R.id.tv_maxvalue).length() > 0);
        // The curve request is built from the tapped row: the month in its title becomes
        // `startDate`=2019-07-01, the first day of that month, together with that row's line id
        // 12.
        assertTrue(query(backend.await("demandspace/chart")).endsWith("&startDate=2019-07-01&wireId=12"));
        assertEquals("总有功功率最大值：760kW      发生时间：2019-06-01 00:15", text(line, R.id.tv_maxvalue));
        // The curve fixture holds three points.
        assertEquals(3, ((LineChart) line.findViewById(R.id.linechart_zdxl)).getData().getEntryCount());
    }

    @Test
    public void intervalStatisticsForDateAndLine() {
        MaximumDemandActivity act = openMaximumDemand();
        // The interval statistics tab loads the first line by default. The waits below key on
        // "720", a value from that line's reply.
        tab(act, R.id.rb_layout_maximum_demand_tab_interval_statistics);
        Backend.waitFor(() -> text(act, R.id.tv_maxOrmin).contains("720"));
        assertEquals("1号进线", text(act, R.id.tv_layout_qjtj_tab_line));
        assertEquals("最大值：720.0 kW   最小值：700.0 kW", text(act, R.id.tv_maxOrmin));

        // Lets the first round of loading finish before the line picker is opened, so the wait for
        // "810" can only be met by the reload for the picked line.
        Backend.settle();
        act.findViewById(R.id.tv_layout_qjtj_tab_line).performClick();
        // Index 1 of the wheel is the second line, which the request below shows as `wireId=2`.
        pickWheel(1);
        Backend.waitFor(() -> text(act, R.id.tv_maxOrmin).contains("810"));
        act.findViewById(R.id.tv_qjtj_date).performClick();
        // Picking 2019-07-15 produces a range that runs one month back: from 2019-06-15 00:00:00
        // to 2019-07-15 23:59:59.
        pickDate(2019, 7, 15);
        // Polls until a rangeData request carrying the picked date has been recorded, because the
        // request sent before the pick is also recorded.
        Backend.waitFor(() -> query(backend.await("demandspace/rangeData")).contains("2019-07-15"));
        assertTrue(query(backend.await("demandspace/rangeData"))
                .endsWith("&startDate=2019-06-15 00:00:00&endDate=2019-07-15 23:59:59&wireId=2"));
        assertEquals("2号进线", text(act, R.id.tv_layout_qjtj_tab_line));
        assertEquals("最大值：810.0 kW   最小值：650.5 kW", text(act, R.id.tv_maxOrmin));
        // The interval chart must hold two data sets for the picked range.
        assertEquals(2, ((LineChart) act.findViewById(R.id.linechart_qjtj)).getData().getDataSetCount());
    }

    @Test
    public void alarmThresholdPerMonthIsSaved() {
        MaximumDemandActivity act = openMaximumDemand();
        tab(act, R.id.rb_layout_maximum_demand_tab_alarm_set);
        RecyclerView rv = act.findViewById(R.id.rv_fragment_alarm_set_content);
        // The alarm-set list is filled asynchronously. Its row count of 2 is used as the signal
        // that loading has finished.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("1号进线", text(act, R.id.tv_fragment_alarm_set_type_name));
        // Row 1 is the month 2019-07 with a threshold of 950.
        assertEquals("[2019-07, 950]", Backend.texts(row(rv, 1)).toString());

        // Tapping the month cell opens the threshold dialog for that month and line.
        row(rv, 1).findViewById(R.id.tv_item_alarm_set_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_set_alarm_value)).setText("1000");
        dialog.findViewById(R.id.tv_dialog_set_alarm_sure).performClick();
        BackendStub.Recorded save = backend.await("demandspace/saveAlarm");
        // The save request carries the current line (1), the row's month (2019-07) and the value
        // typed into the dialog (1000).
        assertTrue(query(save).endsWith("&wireId=1&statMonth=2019-07&paramValue=1000"));
        Backend.waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        Backend.settle();
        // The alarm list is requested twice in all: once when the tab opens and once more after
        // the save succeeds.
        assertEquals(2, backend.count("demandspace/alarmList"));
    }

    @Test
    public void alarmChangeLogOpensFromAlarmSet() {
        MaximumDemandActivity act = openMaximumDemand();
        tab(act, R.id.rb_layout_maximum_demand_tab_alarm_set);
        RecyclerView rv = act.findViewById(R.id.rv_fragment_alarm_set_content);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The change-log link opens the log screen for the line that is currently selected.
        act.findViewById(R.id.tv_fragment_alarm_set_check_log).performClick();
        AlarmSetListActivity log = next(act, AlarmSetListActivity.class);
        RecyclerView logs = log.findViewById(R.id.rv_fragment_alarm_log_content);
        Backend.waitFor(() -> logs.getAdapter().getItemCount() >= 2);
        assertTrue(query(backend.await("demandspace/alarmPage")).endsWith("&wireId=1&page=1&limit=12"));
        assertEquals("[张工, 2019-07-02 10:00:00, 1号进线, 2019-07, 950]", Backend.texts(row(logs, 0)).toString());
        log.findViewById(R.id.iv_activity_warning_back).performClick();
        // The back icon finishes the log activity instead of starting another screen.
        assertTrue(log.isFinishing());
    }

    @Test
    public void lineWithoutAlarmEntryShowsNoRowsAndNoLog() throws Exception {
        backend.reply("app/demandspace/alarmList", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":["
                + "{\"wireId\":1,\"name\":\"1号进线\",\"monthData\":[{\"name\":\"2019-07\",\"value\":\"950\",\"isActive\":1}]}]}");
        MaximumDemandActivity act = openMaximumDemand();
        tab(act, R.id.rb_layout_maximum_demand_tab_alarm_set);
        RecyclerView rv = act.findViewById(R.id.rv_fragment_alarm_set_content);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Backend.click(act.findViewById(R.id.tv_fragment_alarm_set_type_name));
        pickWheel(1);
        assertEquals("2号进线", text(act, R.id.tv_fragment_alarm_set_type_name));
        // Picking the second line leaves the list with no rows.
        assertEquals(0, rv.getAdapter().getItemCount());
        Backend.click(act.findViewById(R.id.tv_fragment_alarm_set_check_log));
        // With no data for the chosen line, the log link shows a toast instead of opening a
        // screen.
        assertEquals("没有进线数据", ShadowToast.getTextOfLatestToast());
        // Confirms that no activity was started, not even one that opened without data.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void declarationRowOpensDetailWithWorkingBack() {
        MaximumDemandActivity act = openMaximumDemand();
        tab(act, R.id.rb_layout_maximum_demand_tab_application_analysis);
        RecyclerView rv = act.findViewById(R.id.rv_fragment_application_analysis_content);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 1 is the older declaration. Only part of its texts is checked, in any order.
        assertTrue(Backend.texts(row(rv, 1)).containsAll(Arrays.asList("2018年申报", "700", "6")));

        row(rv, 0).findViewById(R.id.tv_item_application_analysis_operation).performClick();
        AnalysisListActivity detail = next(act, AnalysisListActivity.class);
        Backend.waitFor(() -> text(detail, R.id.tv_fragment_application_analysis_details_company_name).length() > 0);
        // The detail request carries the company id and the id of the declaration in row 0 (31).
        assertTrue(query(backend.await("demandspace/declareDetail")).endsWith("&companyId=c1&id=31"));
        assertEquals("按需量", text(detail, R.id.tv_fragment_application_analysis_details_declare_means));
        RecyclerView months = detail.findViewById(R.id.rv_fragment_application_analysis_details_analysis_result_content);
        assertEquals(2, months.getAdapter().getItemCount());
        // The second month of the analysis must show its value and its rating.
        assertTrue(Backend.texts(row(months, 1)).containsAll(Arrays.asList("第2月", "750", "偏高")));

        detail.findViewById(R.id.iv_activity_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void companyPickerSavesChoiceAndReloads() {
        MaximumDemandActivity act = openMaximumDemand();
        backend.await("demandspace/index");
        // The factory label opens a province-and-company picker dialog.
        act.findViewById(R.id.tv_max_factory).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView provinces = picker.findViewById(R.id.lv_left_menu);
        // Choosing the first province fills the company list on the right. The idle that follows
        // lets that list be built before it is searched.
        provinces.performItemClick(provinces.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The company list sits inside the first child of the right-hand container, so
        // `Backend.find` searches that child for its first `AbsListView`.
        AbsListView companies = Backend.find(((ViewGroup) picker.findViewById(R.id.lv_right)).getChildAt(0), AbsListView.class).get(0);
        companies.performItemClick(companies.getChildAt(1), 1, 1);
        // Polls until a saved selection naming company c2 has been recorded.
        Backend.waitFor(() -> backend.await("sys/user/updateSelect").body.contains("c2"));
        BackendStub.Recorded save = backend.await("sys/user/updateSelect");
        assertEquals("POST", save.method);
        // The new selection is sent as a JSON body, not as a query parameter.
        assertEquals("{\"selectCompanyId\":\"c2\"}", save.body);
        // After saving the selection, the screen reloads the index for the new company.
        Backend.waitFor(() -> query(backend.await("demandspace/index")).endsWith("companyId=c2"));
        assertEquals("南方纺织", text(act, R.id.tv_max_factory));
    }
}
