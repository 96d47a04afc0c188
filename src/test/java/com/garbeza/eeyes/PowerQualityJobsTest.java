/*
 * Drives the power-quality screens of the Management page under Robolectric against the "quality"
 * fixtures, checking both the requests the screens send and what they display. Three static
 * helpers chain the navigation. openPowerQuality reaches the monthly experience-analysis list,
 * openAbnormalEvents switches to the event summary, and openEventList taps through to the paged
 * event list. Each helper returns only after its screen has data. Tests then tap rows to open a
 * monthly report or an event's waveforms: they take the started intent from the activity shadow
 * and build that activity by hand. Some tests swap one reply first to reach empty or missing-field
 * cases.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.PowerQualityTyfxDetailActivity;
import com.garbeza.eeyes.activity.PowerQualityYclbDetailActivity;
import com.garbeza.eeyes.activity.PowerQualityYclbListActivity;
import com.garbeza.eeyes.fragment.PowerQualityFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Power quality tab (Management): experience analysis and abnormal events. */
@RunWith(RobolectricTestRunner.class)
public class PowerQualityJobsTest {
    /**
     * Tests call reply on this rule before opening a screen, because each screen asks for its data
     * while it opens.
     */
    @Rule
    public Backend backend = new Backend("quality");


    /** Home → Management → Power quality (its experience-analysis tab shows first). */
    static MainActivity openPowerQuality() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_power_quality, PowerQualityFragment.class);
        // The helper waits for the list view to exist rather than for its items, so each caller
        // decides how many rows it needs.
        Backend.waitFor(() -> main.findViewById(R.id.rv_fragment_tyfx_content) != null);
        return main;
    }

    /** … then its abnormal-events tab, once the summary shows. */
    static MainActivity openAbnormalEvents() {
        MainActivity main = openPowerQuality();
        main.findViewById(R.id.rb_layout_real_time_monitor_tab_anomalous_event).performClick();
        // The summary loads asynchronously. A non-empty total-count text shows that its reply has
        // been bound, which later tests rely on before reading the pie chart.
        Backend.waitFor(() -> main.findViewById(R.id.tv_total_number) != null
                && ((TextView) main.findViewById(R.id.tv_total_number)).getText().length() > 0);
        return main;
    }

    /** … then the event list (事件列表), once its first page shows. */
    static PowerQualityYclbListActivity openEventList(MainActivity main) {
        main.findViewById(R.id.fl_event_list).performClick();
        // Under Robolectric a click only records the intent, so the list activity is built from
        // that intent to receive the same extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        PowerQualityYclbListActivity list = Robolectric.buildActivity(PowerQualityYclbListActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_ycsj_list);
        // The first page holds the two event rows that the list test reads later, so waiting for
        // at least two means that page has arrived.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() >= 2);
        return list;
    }


    @Test
    public void monthOpensItsReport() {
        MainActivity main = openPowerQuality();
        RecyclerView rv = main.findViewById(R.id.rv_fragment_tyfx_content);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The month list starts at page 0 and carries the workshop w1 and company c1 the app was
        // opened with.
        assertTrue(backend.await("qualityreport/list").query.endsWith("workshopId=w1&companyId=c1&currPage=0"));
        List<String> months = Backend.shown(main.getWindow().getDecorView());
        // Each month row shows its month and a status text; several statuses are joined by a
        // newline, as in "电压合格\n谐波超标".
        assertTrue(months.containsAll(Arrays.asList("2024-05", "电压合格\n谐波超标", "2024-04", "各项合格")));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_item_tyfx_show).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        PowerQualityTyfxDetailActivity report = Robolectric.buildActivity(PowerQualityTyfxDetailActivity.class, next).setup().get();
        TextView score = report.findViewById(R.id.tv_fragment_tyfx_score);
        // The reply's score 87.46 shows as the whole-number "87分", so waiting on that text also
        // proves the detail reply arrived.
        Backend.waitFor(() -> score.getText().toString().equals("87分"));
        // The detail is requested by workshop and by the month of the tapped row, 2024-05 for
        // position 0.
        assertTrue(backend.await("qualityreport/detail").query.endsWith("workshopId=w1&targetMonth=2024-05"));
        List<String> texts = Backend.shown(report.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("一车间", "2024-05", "加装滤波装置\n",
                "电压质量", "C相电压", "偏高", "频率质量", "50.02Hz", "49.98Hz", "50.0Hz")));
    }

    @Test
    public void reportWithoutScoreShowsZero() throws Exception {
        // The score field is removed together with its trailing comma, so the JSON stays valid.
        // The "@targetMonth=2024-05" key limits this reply to that month.
        backend.reply("app/qualityreport/detail@targetMonth=2024-05",
                Backend.read("quality/app/qualityreport/detail@targetMonth=2024-05").replace("\"score\":\"87.46\",", ""));
        MainActivity main = openPowerQuality();
        RecyclerView rv = main.findViewById(R.id.rv_fragment_tyfx_content);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        Backend.shown(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_item_tyfx_show).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        PowerQualityTyfxDetailActivity report = Robolectric.buildActivity(PowerQualityTyfxDetailActivity.class, next).setup().get();
        // This waits on the name, not the score, because the expected "0分" is what a missing score
        // gives and so cannot show that the reply arrived.
        Backend.waitFor(() -> Backend.text(report, R.id.tv_fragment_tyfx_name).equals("一车间"));
        assertEquals("0分", Backend.text(report, R.id.tv_fragment_tyfx_score));
    }

    @Test
    public void experienceTabKeepsItsTitleWhenShownAgain() {
        MainActivity main = openAbnormalEvents();
        // The test leaves the page by switching tabs, goes to real-time monitoring and comes back.
        // The workshop title in the main activity must still read the workshop name once
        // everything settles.
        main.findViewById(R.id.rb_fragment_power_quality_tab_experience_analysis).performClick();
        main.findViewById(R.id.rb_fragment_management_real_time).performClick();
        main.findViewById(R.id.rb_fragment_management_power_quality).performClick();
        Backend.settle();
        assertEquals("一车间", Backend.text(main, R.id.tv_activity_main_workshop));
    }

    @Test
    public void emptyMonthListShowsNoData() throws Exception {
        // An empty lists array with lastpage 0 is the no-months case.
        backend.reply("app/qualityreport/list", "{\"code\":\"0\",\"data\":{\"currPage\":1,\"lastpage\":0,\"lists\":[]}}");
        MainActivity main = openPowerQuality();
        View noData = main.findViewById(R.id.tv_layout_no_data);
        Backend.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        // The empty list adds no footer or placeholder row to the adapter; only the no-data view
        // shows.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_fragment_tyfx_content)).getAdapter().getItemCount());
    }

    @Test
    public void eventSummaryWithChart() {
        MainActivity main = openAbnormalEvents();
        // The start date is computed by the app, so only the fixed prefix of the query is
        // compared.
        assertTrue(backend.await("scoperecord/head").query.startsWith("token=t1&companyId=c1&startDate="));
        List<String> texts = Backend.shown(main.getWindow().getDecorView());
        // Each pie label repeats its count and its share of the total: 3 of 5 gives 60% and 2 of 5
        // gives 40%.
        assertTrue(texts.containsAll(Arrays.asList("5次", "同比增长   25%", "电压暂降  3次  占60%", "电压暂升  2次  占40%",
                "高发异常事件   电压暂降", "高发异常监测点   一车间", "高发异常时间段   08:00-10:00")));
        // Slices follow the order of the reply's pie array, so index 0 holds the count 3 and index
        // 1 the count 2.
        PieDataSet slices = ((PieChart) main.findViewById(R.id.pc_chart)).getData().getDataSetByIndex(0);
        assertEquals(2, slices.getEntryCount());
        assertEquals(3f, slices.getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, slices.getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void sevenEventTypesAllShowInTheChart() throws Exception {
        StringBuilder pie = new StringBuilder();
        // This builds seven pie entries of value 1. The comma is added only once the builder is
        // non-empty, so the array has no leading comma.
        for (String name : new String[]{"电压暂降", "电压暂升", "短时中断", "谐波超标", "电压闪变", "三相不平衡", "频率偏差"}) {
            pie.append(pie.length() > 0 ? "," : "").append("{\"name\":\"").append(name).append("\",\"value\":1,\"rate\":\"14%\"}");
        }
        backend.reply("app/scoperecord/head", "{\"code\":\"0\",\"data\":{\"countAll\":\"7\",\"yoy\":\"0\",\"pie\":[" + pie
                + "],\"high\":{\"type\":\"电压暂降\",\"name\":\"一车间\",\"time\":\"08:00-10:00\"}}}");
        MainActivity main = openAbnormalEvents();
        // All seven types reach the chart as separate entries.
        assertEquals(7, ((PieChart) main.findViewById(R.id.pc_chart)).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void noEventsShowsGoodState() throws Exception {
        // A zero count, an empty pie and "-" in each high-frequency field together form the
        // no-event reply.
        backend.reply("app/scoperecord/head", "{\"code\":\"0\",\"data\":{\"countAll\":\"0\",\"yoy\":\"0\",\"pie\":[],"
                + "\"high\":{\"type\":\"-\",\"name\":\"-\",\"time\":\"-\"}}}");
        MainActivity main = openAbnormalEvents();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_good).getVisibility());
        // The good-state view replaces the summary's scroll content instead of showing beside it.
        assertEquals(View.GONE, main.findViewById(R.id.nsv_fragment_power_ycfx_home_root).getVisibility());
    }

    @Test
    public void eventListKeepsRowsWhenNextPageIsEmpty() {
        PowerQualityYclbListActivity list = openEventList(openAbnormalEvents());
        // the list covers the summary's range (by default the last six months up to today)
        String head = backend.server.last("scoperecord/head").query;
        // "startDate=" is 10 characters and a yyyy-MM-dd date is 10 more, so offsets +10 to +20
        // cut the start date. "endDate=" is 8 characters, so +8 to +18 cut the end date.
        String range = "&startDate=" + head.substring(head.indexOf("startDate=") + 10, head.indexOf("startDate=") + 20)
                + "&endDate=" + head.substring(head.indexOf("endDate=") + 8, head.indexOf("endDate=") + 18);
        // The list's first request, page 0 with an empty type, uses exactly the summary's range.
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.query.endsWith(range + "&pageNum=0&type=")));
        RecyclerView rv = list.findViewById(R.id.rv_ycsj_list);
        Backend.shown(list.getWindow().getDecorView());
        // the load-more row came into view: the next page is asked for, and it is empty
        Backend.waitFor(() -> backend.server.last("scoperecord/list").query.contains("&pageNum=1&type="));
        // The footer text appears only after the empty next page has been handled.
        Backend.waitFor(() -> Backend.shown(rv).contains("没有更多数据了"));
        // The first page's rows stay in place, each read as workshop, label, event name, label and
        // time, followed by the footer.
        assertEquals(Arrays.asList("一车间", "扰动名称: ", "电压暂降", "发生时间: ", "2024-05-03 08:12:30",
                "二车间", "扰动名称: ", "电压暂升", "发生时间: ", "2024-05-02 09:40:05", "没有更多数据了"), Backend.shown(rv));
        // An empty later page must not switch the list to the no-data view.
        assertEquals(View.GONE, list.findViewById(R.id.tv_layout_no_data).getVisibility());
    }

    @Test
    public void eventOpensItsWaveforms() {
        PowerQualityYclbListActivity list = openEventList(openAbnormalEvents());
        RecyclerView rv = list.findViewById(R.id.rv_ycsj_list);
        Backend.shown(rv);
        // Tapping the row view itself opens the event.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        PowerQualityYclbDetailActivity detail = Robolectric.buildActivity(PowerQualityYclbDetailActivity.class, next).setup().get();
        LineChart u = detail.findViewById(R.id.linechart_u);
        LineChart i = detail.findViewById(R.id.linechart_i);
        // Both charts are filled from the detail reply; the test waits for the current chart's
        // data before reading either chart.
        Backend.waitFor(() -> i.getData() != null);
        assertTrue(backend.await("scoperecord/detail").query.endsWith("&id=e1"));
        assertTrue(Backend.shown(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "一车间", "电压暂降", "2024-05-03 08:12:30", "上游", "电压短时下降", "设备停机", "加装稳压装置")));
        // Each chart has three data sets, one per phase, matching the A相, B相 and C相 readouts
        // asserted below.
        assertEquals(3, u.getData().getDataSetCount());
        // Entry 1 of the first data set is the 180.5 reading that the tap below reports for phase
        // A.
        assertEquals(180.5f, u.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals(3, i.getData().getDataSetCount());

        // a tap at the right end of the voltage chart picks the second sample in both charts
        long t = SystemClock.uptimeMillis();
        // At x equal to the chart's full width the nearest sample is at x 1, the second sample.
        u.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, u.getWidth(), 10, 0));
        u.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, u.getWidth(), 10, 0));
        // The fault-time text gains the tapped sample's offset, 20 ms past the second for index 1.
        assertTrue(((TextView) detail.findViewById(R.id.mtv_faultTime)).getText().toString().endsWith(":12:30.020"));
        assertEquals("U (V):  A相 180.500 / B相 219.600 / C相 220.000", ((TextView) detail.findViewById(R.id.tv_u)).getText().toString());
        assertEquals("I (A):  A相 30.400 / B相 10.000 / C相 10.200", ((TextView) detail.findViewById(R.id.tv_i)).getText().toString());
        // The current chart was never touched, yet it is highlighted at the same x, so a selection
        // in one chart is mirrored in the other.
        assertEquals(1f, i.getHighlighted()[0].getX(), 0f);
    }
}
