/*
 * Robolectric tests of the management tab's sub-pages, using the rule built with "monitoring".
 * They cover which sub-tabs the granted menu ids show, and how the system overview, evaluation and
 * calendar pages load, draw and reload. Pages are opened through HomeAndManagement.openPage and
 * then looked up in the fragment manager. Reloads are triggered either by broadcasting an "eeyes"
 * intent, the action the shell's pickers send, or by pulling a SwipeRefreshLayout. Each reload is
 * checked by counting requests to the page's path.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.HomeAndManagement.drawnTexts;
import static com.garbeza.eeyes.HomeAndManagement.find;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static com.garbeza.eeyes.HomeAndManagement.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.fragment.CalendarFragment;
import com.garbeza.eeyes.fragment.ElectricalStatisticsFragment;
import com.garbeza.eeyes.fragment.EvaluateFragment;
import com.garbeza.eeyes.fragment.MoreFragment;
import com.garbeza.eeyes.fragment.SystemOverviewFragment;
import com.garbeza.eeyes.widget.ICalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagementJobsTest {
    @Rule
    public Backend backend = new Backend("monitoring");


    /**
     * Swaps the menu id list inside the common appindex reply for the given ids. String.replace
     * leaves the text unchanged if that exact list is not in the stored reply, in which case the
     * full menu is still granted.
     */
    private void menuList(String ids) throws Exception {
        backend.reply("basemsg/appindex", Backend.read("common/basemsg/appindex").replace("[24,22,25,28,27,103,101,41,324]", "[" + ids + "]"));
    }

    private static boolean checked(MainActivity main, int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    @Test
    public void tabBarShowsGrantedTabsAndOpensSavedTag() throws Exception {
        // Grants only menu ids 24 and 41.
        menuList("24,41");
        MainActivity main = App.openMain();
        main.findViewById(R.id.rb_activity_main_management).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // The four sub-tabs in the first loop must be showing, and the seven in the second must be
        // gone rather than merely invisible.
        for (int id : new int[]{R.id.rb_fragment_management_system_overview, R.id.rb_fragment_management_evaluate,
                R.id.rb_fragment_management_calendar, R.id.rb_fragment_management_more}) {
            assertTrue(main.findViewById(id).isShown());
        }
        for (int id : new int[]{R.id.rb_fragment_management_statistics, R.id.rb_fragment_management_real_time,
                R.id.rb_fragment_management_power_quality, R.id.rb_fragment_management_alarm_management,
                R.id.rb_fragment_management_efficiency, R.id.rb_fragment_management_report_management,
                R.id.rb_fragment_management_feidianqiliangjiance}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        // 首页按权限定的标签（41 在 24 之后，所以是用电评价）
        assertTrue(checked(main, R.id.rb_fragment_management_evaluate));
        assertTrue(find(main.getSupportFragmentManager(), EvaluateFragment.class).isVisible());

        // Choosing More, leaving for Home and coming back must restore More as both the checked
        // tab and the visible page, instead of the default chosen from the permissions.
        main.findViewById(R.id.rb_fragment_management_more).performClick();
        main.findViewById(R.id.rb_activity_main_home).performClick();
        main.findViewById(R.id.rb_activity_main_management).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checked(main, R.id.rb_fragment_management_more));
        assertTrue(find(main.getSupportFragmentManager(), MoreFragment.class).isVisible());
        assertFalse(find(main.getSupportFragmentManager(), EvaluateFragment.class).isVisible());
    }

    @Test
    public void systemOverviewLoadsFactoryPage() {
        MainActivity main = App.openMain();
        SystemOverviewFragment page = openPage(main, R.id.rb_fragment_management_system_overview, SystemOverviewFragment.class);
        WebView web = page.getView().findViewById(R.id.webview);
        Backend.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL must carry token t1 and the serial number as query parameters, after a
        // getGraphByCompany request with the token and company c1.
        assertEquals("http://www.sample-host.example:8921/monitor.html?token=t1&sn=SN20200501", shadowOf(web).getLastLoadedUrl());
        assertEquals("token=t1&companyId=c1", backend.await("factoryView/getGraphByCompany").query);
        // JavaScript must be enabled and an interface registered under the name android.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));

        // 下拉刷新重新加载，页面加载完后进度条隐藏
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // The finished-load callbacks run first for the initial load. The pull then reloads, the
        // wait ends when the progress bar is gone, and getGraphByCompany must total two requests.
        HomeAndManagement.pull((SwipeRefreshLayout) page.getView().findViewById(R.id.swipeRefresh));
        Backend.waitFor(() -> page.getView().findViewById(R.id.progressbar).getVisibility() == View.GONE);
        Backend.settle();
        assertEquals(2, backend.count("getGraphByCompany"));
    }

    @Test
    public void evaluateShowsScoreRadarAndAdvice() {
        MainActivity main = App.openMain();
        EvaluateFragment page = openPage(main, R.id.rb_fragment_management_evaluate, EvaluateFragment.class);
        View root = page.getView();
        // The score text includes its unit suffix, so it is compared as "86分", not as a bare
        // number.
        Backend.waitFor(() -> text(root, R.id.tv_fragment_ydpj_score).equals("86分"));
        assertEquals("功率因数偏低，建议加装无功补偿。", text(root, R.id.tv_advice));
        // 用电评价的请求不带车间
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.path.endsWith("statistics/healthElecData")
                && r.query.equals("token=t1&companyId=c1")));
        // drawnTexts returns the strings drawn on the radar chart. Each axis label is drawn with
        // its value attached, and for one axis the value is a dash.
        List<String> radar = drawnTexts(root.findViewById(R.id.radarchart));
        for (String title : new String[]{"电压偏差90", "功率因数72", "负载率65", "电网谐波95", "三相不平衡-", "频率偏差100"}) {
            assertTrue(radar.toString(), radar.contains(title));
        }
        // 72 must also be drawn on its own, apart from the label that includes it.
        assertTrue(radar.toString(), radar.contains("72"));
    }

    @Test
    public void calendarShowsMonthAndDayOpensStatistics() {
        MainActivity main = App.openMain();
        CalendarFragment page = openPage(main, R.id.rb_fragment_management_calendar, CalendarFragment.class);
        View root = page.getView();
        // The tab title appears once the calendar has loaded, and settle lets that first month
        // request finish before a new month is picked.
        Backend.waitFor(() -> text(root, R.id.tv_layout_calendar_tab_title).equals("日用电量(kWh)"));
        Backend.settle();

        root.findViewById(R.id.tv_layout_calendar_tab_date).performClick();
        // Picking May 2020 must request monthdetaildata from the first to the last day of that
        // month: beginDate 2020-05-01, endDate 2020-05-31.
        pickDate(2020, 5);
        Backend.waitFor(() -> param(backend.server.last("statistics/monthdetaildata"), "beginDate").equals("2020-05-01"));
        Backend.settle();
        assertEquals("2020-05-31", param(backend.server.last("statistics/monthdetaildata"), "endDate"));
        assertEquals("2020-05", text(root, R.id.tv_layout_calendar_tab_date));
        ICalendarView grid = root.findViewById(R.id.icv_fragment_calendar_content);
        // The daily values from the reply must be drawn into the grid.
        Backend.waitFor(() -> drawnTexts(grid).contains("812.5"));
        assertTrue(drawnTexts(grid).contains("790.1"));

        // 2020-05-01 是星期五：第一行第五格
        HomeAndManagement.tapFirstRow(grid, 5);
        // stats is looked up once, right after the tap. If it is null, the wait below can never
        // become true.
        ElectricalStatisticsFragment stats = find(main.getSupportFragmentManager(), ElectricalStatisticsFragment.class);
        Backend.waitFor(() -> stats != null && stats.isVisible() && "2020-05-01 00:00:00".equals(
                param(backend.server.last("statistics/onpiedata"), "beginDate")));
        // The day jump must select the statistics tab and its day range, show 2020-05-01 and reset
        // the workshop label to all workshops.
        assertTrue(checked(main, R.id.rb_fragment_management_statistics));
        assertTrue(checked(main, R.id.rb_layout_date_tab_day));
        assertEquals("2020-05-01", text(stats.getView(), R.id.tv_layout_date_tab_date));
        assertEquals(main.getString(R.string.all_factory), text(main, R.id.tv_activity_main_workshop));
    }

    @Test
    public void calendarReloadsOnWorkshopChangeAndPull() {
        MainActivity main = App.openMain();
        CalendarFragment calendar = openPage(main, R.id.rb_fragment_management_calendar, CalendarFragment.class);
        // Each reload shows up as the count reaching its next value: one request when the page
        // opens, one after the broadcast, one after the pull.
        Backend.waitFor(() -> backend.count("statistics/monthdetaildata") == 1);
        main.sendBroadcast(new Intent("eeyes"));
        Backend.waitFor(() -> backend.count("statistics/monthdetaildata") == 2);
        HomeAndManagement.pull((SwipeRefreshLayout) calendar.getView().findViewById(R.id.srl_fragment_calendar_root));
        Backend.waitFor(() -> backend.count("statistics/monthdetaildata") == 3);
    }

    @Test
    public void overviewAndEvaluateReloadOnWorkshopChangeAndPull() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_system_overview, SystemOverviewFragment.class);
        EvaluateFragment evaluate = openPage(main, R.id.rb_fragment_management_evaluate, EvaluateFragment.class);
        // Waits until advice is shown, then settles so that the baseline counts below include
        // every startup request.
        Backend.waitFor(() -> text(evaluate.getView(), R.id.tv_advice).length() > 1);
        Backend.settle();
        long overview = backend.count("factoryView/getGraphByCompany");
        long health = backend.count("statistics/healthElecData");
        // The broadcast must add one overview request and two health requests.
        main.sendBroadcast(new Intent("eeyes"));
        // 厂区总览重新请求；首页和用电评价各请求一次健康度
        Backend.waitFor(() -> backend.count("factoryView/getGraphByCompany") == overview + 1
                && backend.count("statistics/healthElecData") == health + 2);
        HomeAndManagement.pull((SwipeRefreshLayout) evaluate.getView().findViewById(R.id.swipeRefresh));
        // Pulling on the evaluation page alone must add exactly one more health request.
        Backend.waitFor(() -> backend.count("statistics/healthElecData") == health + 3);
    }
}
