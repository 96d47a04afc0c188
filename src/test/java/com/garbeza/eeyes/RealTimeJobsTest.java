/*
 * Exercises the real-time monitoring page of the Management section with the "monitoring"
 * fixtures: live reading cards, history charts over day, week and month ranges, adding and
 * removing cards, and reloads. The private open helper navigates to the page. It returns the
 * page's root view only after the fixture's collection timestamp shows and pending work settles,
 * so each test starts from a loaded page. Expected dates are computed from LocalDate.now(). Tests
 * read the request count before an action and pass it to backend.next to find the request that
 * action caused.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static com.garbeza.eeyes.HomeAndManagement.param;
import static com.garbeza.eeyes.HomeAndManagement.rows;
import static com.garbeza.eeyes.HomeAndManagement.ys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.fragment.RealTimeMonitorFragment;
import com.garbeza.eeyes.util.SharedPref;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import server.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RealTimeJobsTest {
    @Rule
    public Backend backend = new Backend("monitoring");


    /**
     * JUnit makes a new instance for each test, so this holds the day that test runs.
     */
    private final String today = LocalDate.now().toString();

    private View open(MainActivity main) {
        RealTimeMonitorFragment page = openPage(main, R.id.rb_fragment_management_real_time, RealTimeMonitorFragment.class);
        View root = page.getView();
        // The timestamp comes from the getRealData reply, so its text shows the reply has been
        // bound to the page.
        Backend.waitFor(() -> text(root, R.id.tv_real_time).equals("数据采集时间:2020-05-01 10:15:00"));
        Backend.settle();
        return root;
    }


    @Test
    public void realTimeCardsShowReadings() {
        MainActivity main = App.openMain();
        View root = open(main);
        // The live-data request carries only the token and the workshop.
        assertEquals("token=t1&workshopId=w1", backend.await("realquality/getRealData").query);
        List<View> cards = rows((RecyclerView) root.findViewById(R.id.rv_fragment_real_time_monitor_type_list));
        // All ten cards show when none is hidden; later tests rely on this order for card indexes
        // 3 and 9.
        assertEquals(10, cards.size());
        assertTrue(Backend.texts(cards.get(0)).containsAll(java.util.Arrays.asList("电压（V）", "额定电压 220V",
                "Ua：221.5V", "Ub：220.8V", "Uc：222.1V")));
        // A missing phase value shows as "-" followed by its unit, not as empty text.
        assertTrue(Backend.texts(cards.get(1)).containsAll(java.util.Arrays.asList("Ia：10.2A", "Ib：9.8A", "Ic：-A")));
        assertTrue(Backend.texts(cards.get(2)).containsAll(java.util.Arrays.asList("P：56.7kW", "Q：12.3kVar")));
        assertTrue(Backend.texts(cards.get(3)).contains("f：50.02Hz"));
        assertTrue(Backend.texts(cards.get(9)).contains("负载率：75.5%"));
    }

    @Test
    public void missingFrequencyAndLoadShowDashes() throws Exception {
        // Replacing the quoted values with bare null turns them into JSON nulls rather than
        // strings, and each card still shows "-" with its unit.
        backend.reply("app/realquality/getRealData", Backend.read("monitoring/app/realquality/getRealData")
                .replace("\"50.02\"", "null").replace("\"75.5%\"", "null"));
        MainActivity main = App.openMain();
        List<View> cards = rows((RecyclerView) open(main).findViewById(R.id.rv_fragment_real_time_monitor_type_list));
        assertTrue(Backend.texts(cards.get(3)).contains("f：-Hz"));
        assertTrue(Backend.texts(cards.get(9)).contains("负载率：-%"));
    }

    @Test
    public void historyCardsFollowDateRange() {
        MainActivity main = App.openMain();
        View root = open(main);
        root.findViewById(R.id.rb_layout_real_time_monitor_tab_history).performClick();
        // Opening the history tab asks for today, from 00:00:00 to 23:59:59.
        BackendStub.Recorded day = backend.await("realquality/historyData");
        assertEquals(today + " 00:00:00", param(day, "startDate"));
        assertEquals(today + " 23:59:59", param(day, "endDate"));
        RecyclerView list = root.findViewById(R.id.rv_fragment_real_time_monitor_history_list);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Row 1 is the current card; its maximum line lists each phase's maximum.
        View current = rows(list).get(1);
        assertEquals("最大值(A)：Ia:10.3  Ib:9.89  Ic:10.61", text(current, R.id.tv_item_history_max));
        LineChart chart = current.findViewById(R.id.lc_linechar);
        // ys reduces both sides to y values, so the first data set compares as 10.1, 10.3, 9.9.
        assertEquals(ys(10.1f, 10.3f, 9.9f), ys(chart.getLineData().getDataSetByIndex(0)));
        Entry last = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(2);
        // The listener is called directly with x 2, the third point, as a tap would call it. The
        // row then shows that point's time 10:30 and its value 9.9.
        chart.getOnChartValueSelectedListener().onValueSelected(last, new Highlight(2, 0, 0));
        assertEquals("10:30", text(current, R.id.tv_item_history_date));
        assertEquals("9.9", text(current, R.id.tv_item_history_value03));

        Backend.settle();
        int before = backend.server.requests().size();
        root.findViewById(R.id.rb_layout_real_time_monitor_date_tab_week).performClick();
        // The week starts six days back, so together with today it spans seven days.
        assertEquals(LocalDate.now().minusDays(6) + " 00:00:00", param(backend.next("realquality/historyData", before), "startDate"));
        Backend.settle();
        before = backend.server.requests().size();
        root.findViewById(R.id.tv_layout_real_time_monitor_tab_next_week).performClick();
        // The page is already on the latest week, so the next-week arrow shows this toast.
        assertEquals("当前已是最近一周的数据!", ShadowToast.getTextOfLatestToast());
        // This runs pending main-thread tasks before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tv_layout_real_time_monitor_tab_last_week).performClick();
        BackendStub.Recorded lastWeek = backend.next("realquality/historyData", before);
        // The previous week is the current one moved back seven days: from 13 days ago at 00:00:00
        // to 7 days ago at 23:59:59.
        assertEquals(LocalDate.now().minusDays(13) + " 00:00:00", param(lastWeek, "startDate"));
        assertEquals(LocalDate.now().minusDays(7) + " 23:59:59", param(lastWeek, "endDate"));
        Backend.settle();
        before = backend.server.requests().size();
        root.findViewById(R.id.rb_layout_real_time_monitor_date_tab_month).performClick();
        // The month range starts on the first day of the current month.
        assertEquals(LocalDate.now().withDayOfMonth(1) + " 00:00:00", param(backend.next("realquality/historyData", before), "startDate"));
    }

    @Test
    public void cardsAreAddedAndRemoved() {
        MainActivity main = App.openMain();
        View root = open(main);
        RecyclerView cards = root.findViewById(R.id.rv_fragment_real_time_monitor_type_list);

        // 添加窗口里点“电压”：电压卡片不再显示，并记住
        root.findViewById(R.id.iv_layout_real_time_monitor_tab_add).performClick();
        // The add window is a PopupWindow, so it is fetched from the application shadow instead of
        // the page's views.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        RecyclerView types = window.getContentView().findViewById(R.id.rv_window_add_device);
        rows(types).get(0).performClick();
        // With the voltage card gone, nine cards remain and the current card is now first.
        assertEquals(9, rows(cards).size());
        assertTrue(Backend.texts(rows(cards).get(0)).contains("电流（A）"));
        // getBoolean returns the default true only when key "1" is unset, so false proves the
        // hidden state was written.
        assertFalse(SharedPref.getInstance(RuntimeEnvironment.getApplication()).getBoolean("1", true));

        // 电流卡片的操作菜单里删除
        rows(cards).get(0).findViewById(R.id.iv_item_real_time_electric_operation).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.iv_five).performClick();
        // Deleting the current card leaves eight cards and writes false under key "2".
        assertEquals(8, rows(cards).size());
        assertFalse(SharedPref.getInstance(RuntimeEnvironment.getApplication()).getBoolean("2", true));
    }

    @Test
    public void reloadsOnWorkshopChangeAndPull() {
        MainActivity main = App.openMain();
        View root = open(main);
        int before = backend.server.requests().size();
        // Broadcasting the "eeyes" action makes the page request live data again without any tap.
        main.sendBroadcast(new Intent("eeyes"));
        backend.next("realquality/getRealData", before);
        Backend.settle();
        before = backend.server.requests().size();
        // A pull asks again for both live and history data.
        HomeAndManagement.pull((SwipeRefreshLayout) root.findViewById(R.id.srl_fragment_real_time_monitor_root));
        backend.next("realquality/getRealData", before);
        backend.next("realquality/historyData", before);
    }

    @Test
    public void errorReplyKeepsCards() throws Exception {
        MainActivity main = App.openMain();
        View root = open(main);
        // The error reply is set after the page has loaded, so only the pulled refresh receives
        // it.
        backend.reply("app/realquality/getRealData", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        SwipeRefreshLayout srl = root.findViewById(R.id.srl_fragment_real_time_monitor_root);
        int before = backend.server.requests().size();
        HomeAndManagement.pull(srl);
        backend.next("realquality/getRealData", before);
        // The refresh indicator must stop even when the reply carries an error code.
        Backend.waitFor(() -> !srl.isRefreshing());
        Backend.settle();
        // The earlier timestamp and all ten cards stay, so an error reply leaves the shown data in
        // place.
        assertEquals("数据采集时间:2020-05-01 10:15:00", text(root, R.id.tv_real_time));
        assertEquals(10, rows((RecyclerView) root.findViewById(R.id.rv_fragment_real_time_monitor_type_list)).size());
    }
}
