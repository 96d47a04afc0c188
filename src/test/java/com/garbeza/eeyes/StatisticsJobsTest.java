/*
 * Drives the energy statistics fragment on the Management tab against the monitoring Backend rule.
 * It checks the query parameters of the statistics/onpiedata and statistics/dayspowerdetail
 * requests, and the totals, pie slices, marker text and bars drawn from the replies. Each test
 * opens MainActivity with App.openMain and reaches the fragment through open. Request counts taken
 * before a click are passed to backend.next, tying each check to that click.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.HomeAndManagement.find;
import static com.garbeza.eeyes.HomeAndManagement.param;
import static com.garbeza.eeyes.HomeAndManagement.ys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.fragment.CalendarFragment;
import com.garbeza.eeyes.fragment.ElectricalStatisticsFragment;
import com.garbeza.eeyes.util.SharedPref;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {
    @Rule
    public Backend backend = new Backend("monitoring");


    /**
     * Read when the test instance is built, in yyyy-MM-dd form, so today + " 00:00:00" matches the
     * beginDate the day tab sends.
     */
    private final String today = LocalDate.now().toString();

    /** 上次选的是全厂（ietype "i"），饼图按数据画 */
    @Before
    public void wholeFactoryChosen() {
        // Runs before the test body calls App.openMain, so the value is stored before any activity
        // or fragment exists to read it.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString("ietype", "i");
    }

    /** With the full menu the Home tab saves tag 2, so the Management tab opens on energy statistics. */
    private View open(MainActivity main) {
        main.findViewById(R.id.rb_activity_main_management).performClick();
        // Advances the main looper 50 ms so the fragment switch caused by the click runs before
        // the wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Waiting for the kWh suffix, not just for the view, means the first statistics reply has
        // already been bound.
        Backend.waitFor(() -> find(main.getSupportFragmentManager(), ElectricalStatisticsFragment.class) != null
                && main.findViewById(R.id.tv_fragment_electrical_statistics_today_dianliang) != null
                && text(main, R.id.tv_fragment_electrical_statistics_today_dianliang).endsWith("kWh"));
        Backend.settle();
        return find(main.getSupportFragmentManager(), ElectricalStatisticsFragment.class).getView();
    }


    @Test
    public void dayShowsPiesTotalsAndChart() {
        MainActivity main = App.openMain();
        View root = open(main);
        assertEquals("今日用电量 3200.5kWh", text(root, R.id.tv_fragment_electrical_statistics_today_dianliang));
        assertEquals("今日电费 2150.8元", text(root, R.id.tv_fragment_electrical_statistics_today_dianfei));
        assertEquals("昨日 2980.0kWh", text(root, R.id.tv_fragment_electrical_statistics_electric_yesterday));
        assertEquals("环比 7.4%", text(root, R.id.tv_fragment_electrical_statistics_electric_contrast));
        assertEquals("环比 -2.1%", text(root, R.id.tv_fragment_electrical_statistics_bill_contrast));
        BackendStub.Recorded pie = backend.await("statistics/onpiedata");
        // The day tab asks for the whole current day, from midnight to 23:59:59, with dateType
        // 101.
        assertEquals(today + " 00:00:00", param(pie, "beginDate"));
        assertEquals(today + " 23:59:59", param(pie, "endDate"));
        assertEquals("101", param(pie, "dateType"));

        PieChart power = root.findViewById(R.id.pc_fragment_electrical_statistics_electric);
        PieChart bill = root.findViewById(R.id.pc_fragment_electrical_statistics_bill);
        assertEquals(ys(1200.5f, 1000f), ys(power.getData().getDataSetByIndex(0)));
        assertEquals(ys(1100.8f, 1050f), ys(bill.getData().getDataSetByIndex(0)));
        // Highlight(x 0, y 0, data set 0) selects the first slice. 54.6% is 1200.5 / (1200.5 +
        // 1000) = 0.5456, shown as a percentage with one decimal.
        power.highlightValue(new Highlight(0, 0, 0));
        assertEquals("峰: 1200.5 (54.6%)", text((View) power.getMarker(), R.id.tvContent));

        CombinedChart chart = root.findViewById(R.id.cc_chart);
        // The bars come from dayspowerdetail, which answers apart from the pie request, so the
        // chart may still be empty here.
        Backend.waitFor(() -> chart.getData() != null);
        // 首页被切走时也重新请求同一路径（不带 shopId），与本页的请求先后不定：取本页的
        BackendStub.Recorded detail = backend.server.requests().stream().filter(r ->
                r.path.endsWith("statistics/dayspowerdetail") && r.query.contains("&shopId=")).reduce((a, b) -> b).get();
        // The reduce above keeps the last matching request; get() fails the test with
        // NoSuchElementException if no request carried shopId.
        assertEquals("0", param(detail, "hasNum"));
        assertEquals("102", param(detail, "intervalType"));
        assertEquals(ys(110.2f, 98.6f, 0f), ys(chart.getData().getBarData().getDataSetByIndex(0)));
    }

    @Test
    public void periodTabsAskForTheirRanges() {
        MainActivity main = App.openMain();
        View root = open(main);
        LocalDate now = LocalDate.now();
        int[] tabs = {R.id.rb_layout_date_tab_week, R.id.rb_layout_date_tab_month, R.id.rb_layout_date_tab_year,
                R.id.rb_layout_date_tab_renyi};
        String[] types = {"102", "103", "104", "105"};
        // Week covers the last seven days including today (minus 6), and month and year start on
        // their first day. The range tab defaults to seven days back. On the 15th of a 31-day
        // month, the week starts on the 9th, the month runs from the 1st to the 31st, and the
        // range starts on the 8th.
        String[] begins = {now.minusDays(6).toString(), now.withDayOfMonth(1).toString(), now.withDayOfYear(1).toString(),
                now.minusDays(7).toString()};
        // Only the month tab ends after today, on the month's last day; the other tabs end today.
        String[] ends = {today, now.withDayOfMonth(now.lengthOfMonth()).toString(), today, today};
        String[] titles = {"本周用电量 3200.5kWh", "本月用电量 3200.5kWh", "本年用电量 3200.5kWh", "区间用电量 3200.5kWh"};
        for (int i = 0; i < tabs.length; i++) {
            Backend.settle();
            // Passed to backend.next so the match is taken among requests recorded after this
            // click, not ones left from the previous tab.
            int before = backend.server.requests().size();
            root.findViewById(tabs[i]).performClick();
            BackendStub.Recorded pie = backend.next("statistics/onpiedata", before);
            assertEquals(types[i], param(pie, "dateType"));
            assertEquals(begins[i] + " 00:00:00", param(pie, "beginDate"));
            assertEquals(ends[i] + " 23:59:59", param(pie, "endDate"));
            BackendStub.Recorded detail = backend.next("statistics/dayspowerdetail", before);
            // intervalType is 105 only for the year tab (i == 2); week, month and range all use
            // 104.
            assertEquals(i == 2 ? "105" : "104", param(detail, "intervalType"));
            // Copied into a local because the lambda below may capture only effectively final
            // variables, and i is not one.
            String title = titles[i];
            // Every tab gets the same 3200.5 total, so only the prefix shows which period the
            // reply was bound to.
            Backend.waitFor(() -> text(root, R.id.tv_fragment_electrical_statistics_today_dianliang).equals(title));
        }
        // 区间：起止日期可选，上期和环比隐藏；柱为尖峰平谷堆叠
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_renyi).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_fragment_electrical_statistics_electric_yesterday).getVisibility());
        assertEquals(now.minusDays(7).toString(), text(root, R.id.tv_layout_date_tab_start));
        CombinedChart chart = root.findViewById(R.id.cc_chart);
        Backend.waitFor(() -> chart.getData() != null && chart.getData().getBarData() != null
                && ys(chart.getData().getBarData().getDataSetByIndex(0)).equals(ys(90f, 92f, 0f)));
    }

    @Test
    public void rangeRulesRefuseBadDates() {
        MainActivity main = App.openMain();
        View root = open(main);
        // The start and end fields sit in the range row, which the range tab shows.
        root.findViewById(R.id.rb_layout_date_tab_renyi).performClick();
        LocalDate now = LocalDate.now();
        root.findViewById(R.id.tv_layout_date_tab_start).performClick();
        pickDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        root.findViewById(R.id.tv_layout_date_tab_end).performClick();
        // One year and one day back: earlier than the start, and one day beyond a one-year span.
        LocalDate early = now.minusYears(1).minusDays(1);
        pickDate(early.getYear(), early.getMonthValue(), early.getDayOfMonth());
        assertEquals("起始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused end is not applied, so the field keeps today.
        assertEquals(today, text(root, R.id.tv_layout_date_tab_end));

        root.findViewById(R.id.tv_layout_date_tab_start).performClick();
        // The end is still today and this start lies one year and one day earlier. The order rule
        // passes, and the one-year rule refuses the date.
        pickDate(early.getYear(), early.getMonthValue(), early.getDayOfMonth());
        assertEquals("时间范围不允许超过一年", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(root, R.id.tv_layout_date_tab_start));
    }

    @Test
    public void chartErrorShowsNoData() throws Exception {
        // Set before the main screen opens, so the first chart request already gets code 500.
        // hasNum=0 is the value the day tab sends, as dayShowsPiesTotalsAndChart checks.
        backend.reply("app/statistics/dayspowerdetail@hasNum=0", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        MainActivity main = App.openMain();
        View root = open(main);
        CombinedChart chart = root.findViewById(R.id.cc_chart);
        // After the failed reply, the chart's no-data text turns to 无数据 and no data set is kept.
        Backend.waitFor(() -> "无数据".equals(chart.getNoDataText()));
        assertNull(chart.getData());
    }

    @Test
    public void reloadsOnWorkshopChangeAndPull() {
        MainActivity main = App.openMain();
        View root = open(main);
        int before = backend.server.requests().size();
        // A broadcast with action eeyes makes the open fragment ask for its pies again.
        main.sendBroadcast(new Intent("eeyes"));
        backend.next("statistics/onpiedata", before);
        // Settling lets that reload finish, so the pull is counted from a quiet point.
        Backend.settle();
        int pulled = backend.server.requests().size();
        // The pull-to-refresh on the fragment's root layout must cause one more pie request.
        HomeAndManagement.pull((SwipeRefreshLayout) root.findViewById(R.id.srl_fragment_electrical_statistics_root));
        backend.next("statistics/onpiedata", pulled);
    }

    @Test
    public void tabChangeAfterCalendarHandOverGoesBackToToday() {
        MainActivity main = App.openMain();
        // 首页快捷入口进电量日历，选 2020 年 5 月，点 5 月 1 日（星期五）：用能统计按这一天打开
        // （用能统计页这时才建，日期在 initWidget 里交接；ManagementJobsTest 里交给的是已开着的页，走 onHiddenChanged）
        main.findViewById(R.id.tv_fragment_home_tab_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        CalendarFragment calendar = find(main.getSupportFragmentManager(), CalendarFragment.class);
        calendar.getView().findViewById(R.id.tv_layout_calendar_tab_date).performClick();
        pickDate(2020, 5);
        Backend.waitFor(() -> backend.server.last("statistics/monthdetaildata") != null
                && "2020-05-01".equals(param(backend.server.last("statistics/monthdetaildata"), "beginDate")));
        Backend.settle();
        HomeAndManagement.tapFirstRow(calendar.getView().findViewById(R.id.icv_fragment_calendar_content), 5);
        Backend.waitFor(() -> backend.server.last("statistics/onpiedata") != null
                && "2020-05-01 00:00:00".equals(param(backend.server.last("statistics/onpiedata"), "beginDate")));
        View root = find(main.getSupportFragmentManager(), ElectricalStatisticsFragment.class).getView();
        // The day tab's date field shows the handed-over day instead of today.
        assertEquals("2020-05-01", text(root, R.id.tv_layout_date_tab_date));

        // 之后换标签，日期回到今天
        root.findViewById(R.id.rb_layout_date_tab_week).performClick();
        // Settling after the week tab's requests means the count below covers only the day-tab
        // click.
        Backend.settle();
        int before = backend.server.requests().size();
        root.findViewById(R.id.rb_layout_date_tab_day).performClick();
        // Back on the day tab, the pie request starts today, not on the handed-over day.
        assertEquals(today + " 00:00:00", param(backend.next("statistics/onpiedata", before), "beginDate"));
        assertEquals(today, text(root, R.id.tv_layout_date_tab_date));
    }
}
