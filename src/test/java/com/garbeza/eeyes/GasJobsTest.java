/*
 * Exercises the gas-meter page under the Management tab and its statistics sub-tab against the
 * "monitoring" stub backend. The page lists meter points and shows the first point's readings, and
 * a wheel dialog switches to another point. The statistics sub-tab pages charts by day and month,
 * and the page reloads on a broadcast or a pull-to-refresh. open navigates there through
 * HomeAndManagement.openPage and waits until the collection date has loaded, so each test starts
 * from the first point's data. Where an action should cause a request, the test counts recorded
 * requests first and passes that count to backend.next, so only requests made after the action are
 * matched.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.HomeAndManagement.find;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static com.garbeza.eeyes.HomeAndManagement.param;
import static com.garbeza.eeyes.HomeAndManagement.rows;
import static com.garbeza.eeyes.HomeAndManagement.ys;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.fragment.FeidianqiliangJianceFragment;
import com.garbeza.eeyes.fragment.YongqitongjiFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.garbeza.eeyes.widget.Wheelview;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class GasJobsTest {
    @Rule
    public Backend backend = new Backend("monitoring");


    private View open(MainActivity main) {
        View root = openPage(main, R.id.rb_fragment_management_feidianqiliangjiance, FeidianqiliangJianceFragment.class).getView();
        // The date text starts with 2020 only once the first point's monitor data has been shown.
        Backend.waitFor(() -> text(root, R.id.tv_date).startsWith("数据采集时间：2020"));
        // Settling here means later request counts start after the page's load work has finished.
        Backend.settle();
        return root;
    }


    @Test
    public void pointListAndGasMonitoring() {
        MainActivity main = App.openMain();
        View root = open(main);
        assertEquals("1号燃气表", text(root, R.id.tv_jiancedian_choose));
        // The point list is requested with the token alone.
        assertEquals("token=t1", backend.await("pointGas/list").query);
        // Monitor data is requested for the first listed point, p1.
        assertEquals("p1", param(backend.await("gasOrigin/monitorData"), "pointId"));
        assertEquals("数据采集时间：2020-05-01 10:00:00", text(root, R.id.tv_date));
        // p1's date is drawn black; the second point's earlier date is drawn red further down.
        assertEquals(Color.BLACK, ((TextView) root.findViewById(R.id.tv_date)).getCurrentTextColor());
        assertEquals("1号燃气表", text(root, R.id.tv_yqjc_title));
        List<View> rows = rows((RecyclerView) root.findViewById(R.id.rv_yqjc));
        assertEquals(Arrays.asList("瞬时流量", "12.6m³/h"), Backend.texts(rows.get(0)));
        // A missing pressure value shows as a dash still followed by its unit.
        assertEquals(Arrays.asList("压力", "-kPa"), Backend.texts(rows.get(2)));

        // 选第二个监测点
        root.findViewById(R.id.tv_jiancedian_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Wheelview wheel = dialog.findViewById(R.id.wv_name);
        // Scrolling the wheel down by one item's height moves the selection from the first point
        // to the second.
        wheel.scrollTo(0, ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        dialog.findViewById(R.id.sure).performClick();
        // The title switches to the second meter only once its monitor data has arrived.
        Backend.waitFor(() -> text(root, R.id.tv_yqjc_title).equals("2号燃气表"));
        assertEquals("2号燃气表", text(root, R.id.tv_jiancedian_choose));
        assertEquals("数据采集时间：2020-04-30 08:00:00", text(root, R.id.tv_date));
        // 2020-04-30 08:00:00 is drawn red, where p1's 2020-05-01 10:00:00 was drawn black.
        assertEquals(Color.RED, ((TextView) root.findViewById(R.id.tv_date)).getCurrentTextColor());
    }

    @Test
    public void pullWithNoDataClearsTheRows() throws Exception {
        MainActivity main = App.openMain();
        View root = open(main);
        // An empty data array answers the next monitor-data request.
        backend.reply("app/gasOrigin/monitorData", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":[]}");
        // pull calls the listener the page gave its SwipeRefreshLayout, just as a user pull would.
        HomeAndManagement.pull((SwipeRefreshLayout) root.findViewById(R.id.swipeRefresh));
        Backend.waitFor(() -> root.findViewById(R.id.tv_layout_no_data).getVisibility() == View.VISIBLE);
        // The earlier rows are removed rather than left in place when the data comes back empty.
        assertEquals(0, rows((RecyclerView) root.findViewById(R.id.rv_yqjc)).size());
    }

    @Test
    public void gasStatisticsShowsChartsPerLabel() {
        MainActivity main = App.openMain();
        View root = open(main);
        // Requests recorded before the tab click; next only looks at those made after it.
        int before = backend.server.requests().size();
        root.findViewById(R.id.rb_layout_yongqitongji).performClick();
        // Day view: start date is today at midnight, interval type 102, for the point already
        // selected.
        BackendStub.Recorded day = backend.next("gasFlow/list", before);
        assertEquals(LocalDate.now() + " 00:00:00", param(day, "startDate"));
        assertEquals("102", param(day, "intervalType"));
        assertEquals("p1", param(day, "pointId"));
        View page = find(main.getSupportFragmentManager(), YongqitongjiFragment.class).getView();
        Backend.waitFor(() -> text(page, R.id.tv_title).equals("1号燃气表"));
        List<View> rows = rows((RecyclerView) page.findViewById(R.id.rv_yqtj));
        // Two chart rows in the list, the first titled with flow in cubic metres.
        assertEquals(2, rows.size());
        assertEquals("流量（m³）", text(rows.get(0), R.id.tv_item_yqtj_title));
        LineChart chart = rows.get(0).findViewById(R.id.lc_item_yqtj);
        // The chart's y values in entry order, compared as lists built by ys.
        assertEquals(ys(12.1f, 0f, 13.4f), ys(chart.getLineData().getDataSetByIndex(0)));

        Backend.settle();
        // Counted again after settling, so a late request from the day view is not taken for the
        // month one.
        before = backend.server.requests().size();
        page.findViewById(R.id.rb_layout_date_tab_month).performClick();
        BackendStub.Recorded month = backend.next("gasFlow/list", before);
        // Month view starts at the first day of the current month at 00:00:00 with interval type
        // 104; on the 17th of a month the start is the 1st.
        assertEquals(LocalDate.now().withDayOfMonth(1) + " 00:00:00", param(month, "startDate"));
        assertEquals("104", param(month, "intervalType"));
    }

    @Test
    public void noPointsShowsNoData() throws Exception {
        // Overridden before the main screen opens, so the page gets an empty point list on its
        // first load.
        backend.reply("app/pointGas/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":[]}");
        MainActivity main = App.openMain();
        View root = openPage(main, R.id.rb_fragment_management_feidianqiliangjiance, FeidianqiliangJianceFragment.class).getView();
        Backend.waitFor(() -> root.findViewById(R.id.tv_layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("-", text(root, R.id.tv_jiancedian_choose));
        // With no points, both the chooser and the collection date show a dash.
        assertEquals("数据采集时间：-", text(root, R.id.tv_date));
    }

    @Test
    public void reloadsOnWorkshopChangeAndPull() {
        MainActivity main = App.openMain();
        View root = open(main);
        int before = backend.server.requests().size();
        // The "eeyes" broadcast makes the page request the point list and the monitor data again.
        main.sendBroadcast(new Intent("eeyes"));
        backend.next("pointGas/list", before);
        backend.next("gasOrigin/monitorData", before);
        Backend.settle();
        before = backend.server.requests().size();
        // A pull then requests monitor data again.
        HomeAndManagement.pull((SwipeRefreshLayout) root.findViewById(R.id.swipeRefresh));
        backend.next("gasOrigin/monitorData", before);
    }
}
