/*
 * Covers the Reports part of Management with the "reports" fixtures: the type grid, the paged and
 * month-filtered report list, one detail page per report type, a saving point's analysis and the
 * demand-response confirmation form. Page state reaches a screen in two ways. Report and type ids
 * go through Constant's static setters before the activity is built, and other values go as intent
 * extras. openReport and openList first open the main activity, then build the target activity
 * directly and wait for a given text view or for list rows. Several tests edit one fixture reply
 * before opening a screen, to reach a missing or empty field.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.click;
import static com.garbeza.eeyes.Backend.pickDate;
import static com.garbeza.eeyes.Backend.waitText;
import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.ReportDetailActivity;
import com.garbeza.eeyes.activity.ReportJienengItemFassActivity;
import com.garbeza.eeyes.activity.ReportListActivity;
import com.garbeza.eeyes.activity.ReportSureActivity;
import com.garbeza.eeyes.fragment.ReportManagementFragment;
import com.garbeza.eeyes.util.Constant;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendStub;

/** Management tab → Reports: the type grid, the report list, each type's page and the demand-response confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public Backend backend = new Backend("reports");


    /** The activity with the extras the screen before it gives. */
    static <T extends Activity> T open(Class<T> type, Intent extras) {
        // The intent names the class explicitly and carries the given extras, the way the previous
        // screen would have started it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A report of one type, as the report list opens it. */
    static ReportDetailActivity openReport(String id, String type, int shows) {
        App.openMain();
        // The report id is set on Constant before the activity is built, and the detail request
        // then carries it, for example id=r0 for "r0".
        Constant.setReportId(id);
        ReportDetailActivity page = open(ReportDetailActivity.class, new Intent().putExtra("reportType", type));
        // shows is the id of a view that gets its text from the reply; waiting on it keeps callers
        // from reading an unfilled page.
        waitText(page, shows);
        Backend.settle();
        return page;
    }

    static ReportListActivity openList(String typeId) {
        App.openMain();
        // The stored type id becomes find_type in the list request, so "0" gives find_type=0.
        Constant.setTypeId(typeId);
        ReportListActivity list = open(ReportListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_fragment_report_management_content);
        // Any row means the first page has arrived.
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void typeGrid() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_report_management, ReportManagementFragment.class);
        // The grid belongs to the fragment's layout, so the wait first needs the view to exist and
        // then more than one type in it.
        Backend.waitFor(() -> main.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 1);
        RecyclerView rv = main.findViewById(R.id.recyclerview);
        // 只显示有权限的类型，按权限顺序
        List<String> texts = Backend.shown(rv);
        // Each cell shows a type name followed by its report count.
        assertEquals(Arrays.asList("最大需量", "3"), Backend.texts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("节能空间与电能质量综合分析", "1"), Backend.texts(rv.getChildAt(2)));
        // A type without permission is left out of the grid.
        assertTrue(!texts.contains("电能质量"));

        // A type with no reports only shows a toast and starts no activity.
        rv.getChildAt(3).performClick();
        assertEquals("暂无需求侧响应类型报告", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        rv.getChildAt(2).performClick();
        assertEquals(ReportListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Cell position 2 stores type id "3", so the stored id comes from the type and not from
        // the cell position.
        assertEquals("3", Constant.getTypeId());
    }

    @Test
    public void reportListPagesFiltersByMonthAndOpensAReport() {
        ReportListActivity list = openList("0");
        RecyclerView rv = list.findViewById(R.id.rv_fragment_report_management_content);
        // 滑到底加载第 2 页
        Backend.waitFor(() -> Backend.shown(rv).contains("2024年4月节能空间综合分析报告"));
        assertTrue(Backend.shown(rv).contains("2024年5月用能分析报告"));
        List<String> pages = new ArrayList<>();
        for (BackendStub.Recorded r : backend.server.requests()) {
            if (r.path.endsWith("common/report")) {
                pages.add(r.query);
            }
        }
        // Pages start at 1, with 20 rows each and an empty time filter.
        assertEquals("token=t1&companyId=c1&currPage=1&limit=20&find_type=0&time=", pages.get(0));
        assertEquals("token=t1&companyId=c1&currPage=2&limit=20&find_type=0&time=", pages.get(1));

        click(list.findViewById(R.id.tv_fragment_report_management_child_date));
        // The month is picked as year 2024 and month 3, and the label shows it zero-padded as
        // 2024-03.
        pickDate(2024, 3);
        assertEquals("2024-03", ((TextView) list.findViewById(R.id.tv_fragment_report_management_child_date)).getText().toString());
        click(list.findViewById(R.id.tv_fragment_report_management_child_search));
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 0
                && Backend.shown(rv).contains("2024年3月需求侧响应报告"));
        // Searching starts again from page 1 with the chosen month as the time filter.
        assertEquals("token=t1&companyId=c1&currPage=1&limit=20&find_type=0&time=2024-03", backend.server.last("common/report").query);

        rv.getChildAt(0).findViewById(R.id.tv_item_report_management_child_check).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail's type is "4", taken from the tapped row, not the list's filter type "0".
        // Constant now holds that row's id r4.
        assertEquals("4", next.getStringExtra("reportType"));
        assertEquals("r4", Constant.getReportId());
    }

    @Test
    public void errorCodeShowsTheServersMessage() throws Exception {
        App.openMain();
        // Each row pairs a reply path with the screen that requests it and the extras that screen
        // needs.
        Object[][] screens = {
                {"app/elecReport/common/report", ReportListActivity.class, new Intent()},
                {"app/pctrl/case/getConfirm", ReportSureActivity.class, new Intent().putExtra("caseId", "k1")},
                {"app/elecReport/common/getWorkshopEnergy", ReportJienengItemFassActivity.class, new Intent().putExtra("id", "w1")}};
        for (Object[] screen : screens) {
            // The message includes the path, so each screen's toast differs from the previous one.
            backend.reply((String) screen[0], "{\"code\":\"1\",\"msg\":\"服务维护中 " + screen[0] + "\"}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[1]).putExtras((Intent) screen[2]);
            Robolectric.buildActivity((Class<? extends Activity>) screen[1], intent).setup();
            // The wait matches only the shared prefix; the exact message with its path is checked
            // after settling.
            Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("服务维护中"));
            Backend.settle();
            assertEquals("服务维护中 " + screen[0], ShadowToast.getTextOfLatestToast());
            // Clearing the toasts stops the next screen's wait from matching this screen's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void maximumDemandReport() {
        ReportDetailActivity page = openReport("r0", "0", R.id.tv_layout_efficiency_basic_info_name);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertEquals("最大需量", ((TextView) page.findViewById(R.id.tv_head_title)).getText().toString());
        // The basic-fee row is one tab-joined line, with the result state in its middle cell.
        assertTrue(texts.contains("基本电费\t存在\t容转需空间"));
        assertTrue(texts.contains("1#进线（负荷曲线分析）"));
        assertTrue(texts.contains("节约率\n34.5%"));
        // For this type the detail request carries only the token and the report id.
        assertEquals("token=t1&id=r0", backend.await("common/detail").query);
    }

    @Test
    public void maximumDemandWithoutResultStateShowsTheReport() throws Exception {
        // resultState is removed with its trailing comma, so the JSON stays valid. The edited
        // reply is stored under the new id r0b, so only this report receives it.
        backend.reply("app/elecReport/common/detail@id=r0b", Backend.read("reports/app/elecReport/common/detail@id=r0").replace("\"resultState\":\"存在\",", ""));
        ReportDetailActivity page = openReport("r0b", "0", R.id.tv_layout_efficiency_basic_info_name);
        // Without the state, the row still shows, with an empty middle cell between the two tabs.
        assertTrue(Backend.shown(page.getWindow().getDecorView()).contains("基本电费\t\t容转需空间"));
    }

    @Test
    public void energyAnalysisReport() {
        ReportDetailActivity page = openReport("r1", "1", R.id.tv_layout_efficiency_basic_info_name);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertTrue(texts.contains("⬇0.8%"));
        assertTrue(texts.contains("峰 16.5万kWh"));
        assertTrue(texts.contains("功率因数0.85,力调电费可能被罚款,需要进行无功补偿"));
        // The pie holds four entries.
        assertEquals(4, ((PieChart) page.findViewById(R.id.piechart_one)).getData().getEntryCount());
        assertEquals(3, ((LineChart) page.findViewById(R.id.linechart_glysfx)).getData().getDataSetCount());
    }

    @Test
    public void energyAnalysisWithoutTimeShowsNoTime() throws Exception {
        // The app-index reply is edited too, so the avatar field is not empty while this report
        // opens.
        backend.reply("basemsg/appindex", Backend.read("common/basemsg/appindex").replace("\"headimgurl\":\"\"", "\"headimgurl\":\"http://img.example/u1.png\""));
        // statisticalTime is dropped together with its trailing comma.
        backend.reply("app/elecReport/common/detail@id=r1b", Backend.read("reports/app/elecReport/common/detail@id=r1").replace("\"statisticalTime\":\"2024.05.01-2024.05.31\",", ""));
        ReportDetailActivity page = openReport("r1b", "1", R.id.tv_layout_efficiency_basic_info_name);
        // A missing statistical time shows as empty text.
        assertEquals("", ((TextView) page.findViewById(R.id.tv_layout_efficiency_basic_info_time)).getText().toString());
    }

    @Test
    public void powerQualityReport() {
        // This type waits on the report layout's name view, not the efficiency layout's view that
        // types 0, 1, 3 and 4 wait on.
        ReportDetailActivity page = openReport("r2", "2", R.id.tv_layout_report_basic_info_name);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        assertTrue(texts.contains("电压偏差：2.5%"));
        assertTrue(texts.contains("总监测时间：744小时"));
        assertTrue(texts.contains("电压暂升1次"));
        assertEquals("token=t1&id=r2", backend.await("common/detail").query);
    }

    @Test
    public void energySavingReportPointOpensItsAnalysis() {
        ReportDetailActivity page = openReport("r3", "3", R.id.tv_layout_efficiency_basic_info_name);
        RecyclerView rv = page.findViewById(R.id.rv_fass);
        Backend.shown(rv);
        // Row 2 is the total row; its first text is "总计".
        assertEquals("总计", Backend.texts(rv.getChildAt(2)).get(0));
        // 总计行不可点
        rv.getChildAt(2).performClick();
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        rv.getChildAt(0).performClick();
        // A point row passes its workshop id as "id" and the report id as "reportId".
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("w1", next.getStringExtra("id"));
        assertEquals("r3", next.getStringExtra("reportId"));

        ReportJienengItemFassActivity point = Robolectric.buildActivity(ReportJienengItemFassActivity.class, next).setup().get();
        waitText(point, R.id.tv_fxjljckyj);
        // Those two extras become workshopId and refId in the analysis request.
        assertEquals("token=t1&workshopId=w1&refId=r3", backend.await("getWorkshopEnergy").query);
        List<String> shown = Backend.shown(point.getWindow().getDecorView());
        assertTrue(shown.contains("谐波畸变率改善效益分析"));
        assertTrue(shown.contains("经济效益分析"));
        // The chart holds six data sets before rb_c is clicked.
        assertEquals(6, ((LineChart) point.findViewById(R.id.linechart_five_dyxbfl)).getData().getDataSetCount());
        point.findViewById(R.id.rb_c).performClick();
        // After the click the first data set's first point is 3.3, so the buttons change which
        // data the chart holds.
        assertEquals(3.3f, ((LineChart) point.findViewById(R.id.linechart_five_dyxbfl)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
    }

    @Test
    public void energySavingPointWithoutAdviceShowsItsAnalysis() throws Exception {
        // endAdviceData null; the old object moves to a key the app does not read
        backend.reply("app/elecReport/common/getWorkshopEnergy", Backend.read("reports/app/elecReport/common/getWorkshopEnergy")
                .replace("\"endAdviceData\":", "\"endAdviceData\":null,\"unread\":"));
        App.openMain();
        ReportJienengItemFassActivity point = open(ReportJienengItemFassActivity.class, new Intent().putExtra("id", "w1").putExtra("reportId", "r3"));
        waitText(point, R.id.tv_fxjljckyj);
        // The conclusion still begins with its fixed opening, so a null advice object does not
        // stop the page from filling.
        assertTrue(Backend.text(point, R.id.tv_fxjljckyj).startsWith("综合以上数据分析结果，我司认为1#变压器大部分电能质量数据状态良好，但方面"));
        // The chart still draws its single data set.
        assertEquals(1, ((LineChart) point.findViewById(R.id.linechart_six_sxbphfx)).getData().getDataSetCount());
    }

    @Test
    public void demandResponseReport() {
        ReportDetailActivity page = openReport("r4", "4", R.id.tv_layout_efficiency_basic_info_name);
        List<String> texts = Backend.shown(page.getWindow().getDecorView());
        // The line keeps its comma and run of spaces, and the coefficient shows one decimal,
        // 80.0%.
        assertTrue(texts.contains("本次响应实际平均负荷：1580kW,    本次响应服务系数：80.0%"));
        assertTrue(texts.contains("11:00-12:00"));
        // Only type 4 adds companyId to the detail request.
        assertEquals("token=t1&id=r4&companyId=c1", backend.await("common/detail").query);
    }

    @Test
    public void demandResponseWithoutBaselineStillDrawsTheRealTimeLine() throws Exception {
        // Emptying baseList removes the baseline line from the combined chart.
        backend.reply("app/elecReport/common/detail@id=r4b", Backend.read("reports/app/elecReport/common/detail@id=r4")
                .replace("\"baseList\":[\"1900\",\"1920\",\"1910\",\"1900\"]", "\"baseList\":[]"));
        ReportDetailActivity page = openReport("r4b", "4", R.id.tv_layout_efficiency_basic_info_name);
        LineData lines = ((CombinedChart) page.findViewById(R.id.combinechart_one)).getData().getLineData();
        // With no baseline, the only line left is the real-time one, and its first point is 1600.
        assertEquals(1, lines.getDataSetCount());
        assertEquals(1600f, lines.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void demandResponseConfirmation() {
        App.openMain();
        ReportSureActivity sure = open(ReportSureActivity.class, new Intent().putExtra("caseId", "k1"));
        // cv_outer becomes visible once the confirmation reply has been bound.
        Backend.waitFor(() -> sure.findViewById(R.id.cv_outer).getVisibility() == View.VISIBLE);
        Backend.settle();
        RecyclerView rv = sure.findViewById(R.id.rv_report_sure);
        List<String> texts = Backend.shown(sure.getWindow().getDecorView());
        assertTrue(texts.contains("2#冷水机组"));
        // This checks row 1, whose inventory id 9 appears in the submission.
        rv.getChildAt(1).findViewById(R.id.checkbox).performClick();
        ((EditText) sure.findViewById(R.id.et_putin)).setText("300");
        click(sure.findViewById(R.id.tv_save));
        // While the disclaimer box is unchecked, saving shows this toast.
        assertEquals("请仔细阅读免责声明", ShadowToast.getTextOfLatestToast());
        sure.findViewById(R.id.ll_mianze).findViewById(R.id.checkbox).performClick();
        click(sure.findViewById(R.id.tv_save));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the dialog's positive button sends the case/status request.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // status=1 with the typed 300 as gridResp; inventoryIds lists each checked id followed by
        // a comma, and ispasue is true when the switch is left alone.
        assertEquals("token=t1&caseId=k1&status=1&gridResp=300&inventoryIds=9,&ispasue=true", backend.await("case/status").query);
        Backend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pauseSwitchTakesTheTappedSegment() {
        App.openMain();
        ReportSureActivity sure = open(ReportSureActivity.class, new Intent().putExtra("caseId", "k2"));
        // For case k2 the pause-switch row is shown.
        Backend.waitFor(() -> sure.findViewById(R.id.ll_ispasue).getVisibility() == View.VISIBLE);
        Backend.settle();
        ((RecyclerView) sure.findViewById(R.id.rv_report_sure)).getChildAt(1).findViewById(R.id.checkbox).performClick();
        // a tap on the right part of "否", through the window as a finger gives it
        View pause = sure.findViewById(R.id.switch_remind);
        // The touch goes through the decor view in window coordinates, so the switch's offset in
        // the window is added. 0.85 of its width at half its height lands on its right part.
        int[] at = new int[2];
        pause.getLocationInWindow(at);
        float x = at[0] + pause.getWidth() * 0.85f, y = at[1] + pause.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        sure.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sure.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        ((EditText) sure.findViewById(R.id.et_putin)).setText("300");
        sure.findViewById(R.id.ll_mianze).findViewById(R.id.checkbox).performClick();
        click(sure.findViewById(R.id.tv_save));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The tap turns ispasue to false; every other parameter matches the previous test.
        assertEquals("token=t1&caseId=k2&status=1&gridResp=300&inventoryIds=9,&ispasue=false", backend.await("case/status").query);
    }

    @Test
    public void confirmationCode500ShowsTheMessageInsteadOfTheCard() {
        App.openMain();
        ReportSureActivity sure = open(ReportSureActivity.class, new Intent().putExtra("caseId", "k500"));
        // For a code 500 reply tv_ytz receives the server's message.
        waitText(sure, R.id.tv_ytz);
        assertEquals("该响应已结束", ((TextView) sure.findViewById(R.id.tv_ytz)).getText().toString());
        // The confirmation card stays hidden.
        assertEquals(View.GONE, sure.findViewById(R.id.cv_outer).getVisibility());
    }
}
