/*
 * Checks the Home tab of the main screen against the "monitoring" stub backend. It covers the
 * health score card, the price curve in day and month views, and today's energy card with its
 * combined chart and marker. It also covers the news banner, the shortcut that opens a Management
 * page, and reloads on the "eeyes" broadcast or pull-to-refresh. Each test opens the main screen
 * through App.openMain and polls with Backend.waitFor until a value from a reply is shown. Most
 * then call settle before acting again, so an earlier reply cannot land after the next action.
 * Several tests override a reply before a reload to check how the page handles error codes,
 * missing fields and empty lists.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.text;
import static com.garbeza.eeyes.HomeAndManagement.find;
import static com.garbeza.eeyes.HomeAndManagement.ys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.NewsWebviewActivity;
import com.garbeza.eeyes.fragment.EvaluateFragment;
import com.garbeza.eeyes.widget.HomeMyMarkerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lany.banner.BannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public Backend backend = new Backend("monitoring");


    @Test
    public void healthScoreCardShowsScoreAndTag() {
        MainActivity main = App.openMain();
        // The score 86 from the health reply is shown with a 分 suffix; polled because it is not
        // shown at once.
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score).equals("86分"));
        assertEquals("良好", text(main, R.id.tv_fragment_home_score_tag));
        // The health request carries token and company id with an empty shopId.
        assertEquals("token=t1&companyId=c1&shopId=", backend.await("statistics/healthElecData").query);
    }

    @Test
    public void priceCurveShowsDayThenMonth() {
        MainActivity main = App.openMain();
        // The price text shows the last point of the day curve, 0.98.
        Backend.waitFor(() -> text(main, R.id.tv_money).equals("0.98元/kWh"));
        Backend.settle();
        LineChart chart = main.findViewById(R.id.linechart);
        assertEquals(ys(0.62f, 0f, 0.98f), ys(chart.getLineData().getDataSetByIndex(0)));

        main.findViewById(R.id.rb_month_right).performClick();
        // Month view has two points, and the price text again shows the last one, 0.69.
        assertEquals(ys(0.71f, 0.69f), ys(chart.getLineData().getDataSetByIndex(0)));
        assertEquals("0.69元/kWh", text(main, R.id.tv_money));
        // 点第一个点：显示该点电价
        Entry first = chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0);
        // Calls the chart's selection listener directly as a tap would; the price text follows the
        // selected entry, 0.71.
        chart.getOnChartValueSelectedListener().onValueSelected(first, new Highlight(0, 0, 0));
        assertEquals("0.71元/kWh", text(main, R.id.tv_money));
    }

    @Test
    public void monthChosenBeforeHealthDataShowsMonthOnceItComes() throws Exception {
        // The first health request fails with code 500, so the page has no price data when the
        // month tab is chosen.
        backend.reply("app/statistics/healthElecData", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        MainActivity main = App.openMain();
        Backend.settle();
        main.findViewById(R.id.rb_month_right).performClick();
        // read loads the default fixture, so the next health request succeeds.
        backend.reply("app/statistics/healthElecData", Backend.read("monitoring/app/statistics/healthElecData"));
        HomeAndManagement.pull(main.findViewById(R.id.srl_fragment_electrical_statistics_root));
        // The month tab chosen before the data came still applies: 0.69, the last month price, is
        // shown instead of the day's 0.98.
        Backend.waitFor(() -> text(main, R.id.tv_money).equals("0.69元/kWh"));
    }

    @Test
    public void leavingWhileScoreCountsUpDoesNotCrash() {
        MainActivity main = App.openMain();
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score_tag).equals("良好"));
        // Closes the screen right after the score tag appears; settling the remaining work
        // afterwards must not throw.
        App.close();
        Backend.settle();
    }

    @Test
    public void todayEnergyCardShowsValuesAndChart() {
        MainActivity main = App.openMain();
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_accumulated_power_today).equals("1234.5kWh"));
        Backend.settle();
        assertEquals("56.7kW", text(main, R.id.tv_fragment_home_current_power));
        assertEquals("0.98元/kWh", text(main, R.id.tv_fragment_home_current_price));
        // The day's accumulated price shows as a dash.
        assertEquals("-", text(main, R.id.tv_fragment_home_accumulated_price_today));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Both times are URL-encoded, the space becoming %20, and the day view asks for interval
        // type 102.
        assertEquals("token=t1&companyId=c1&beginDate=" + today + "%2000:00:00&endDate=" + today
                + "%2023:59:59&hasSpvf=1&intervalType=102&hasNum=1", backend.await("statistics/dayspowerdetail").query);

        CombinedChart chart = main.findViewById(R.id.cc_combinedChart);
        CombinedData data = chart.getData();
        assertEquals(ys(50.1f, -1f, 52.3f), ys(data.getLineData().getDataSetByIndex(0)));
        assertEquals(ys(12.5f, 0f, 13.1f), ys(data.getBarData().getDataSetByIndex(0)));
        // Highlighting entry index 2 fills the marker with that point's time, power, energy and
        // price.
        chart.highlightValue(new Highlight(2, 0, 0));
        assertEquals("08:30\n有功功率：52.3kW\n有功电量：13.1kWh\n平时电价：0.62元/kWh",
                text((HomeMyMarkerView) chart.getMarker(), R.id.tvContent));
    }

    @Test
    public void newsBannerOpensNews() {
        MainActivity main = App.openMain();
        BannerView banner = main.findViewById(R.id.vp_fragment_home_banner);
        // Measure and layout run inside the poll, so the banner can create its pages before the
        // child count is read.
        Backend.waitFor(() -> {
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 1080, 450);
            return ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0;
        });
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWebviewActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the first banner page starts the news page with type "1".
        assertEquals("1", next.getStringExtra("type"));
        NewsWebviewActivity news = Robolectric.buildActivity(NewsWebviewActivity.class, next).setup().get();
        WebView web = news.findViewById(R.id.webview);
        // Building the news activity from that intent shows which URL its web view loads.
        assertEquals("http://news.example/notice.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shortcutTabOpensManagementPage() {
        MainActivity main = App.openMain();
        View evaluate = main.findViewById(R.id.tv_fragment_home_tab_evaluate);
        // The evaluate shortcut is visible here; with menuList removed it is hidden, as
        // withoutMenuListHomeStillShowsPriceCurve checks.
        assertTrue(evaluate.isShown());
        evaluate.performClick();
        // idleFor runs the work posted by the tab switch before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_activity_main_management)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_fragment_management_evaluate)).isChecked());
        EvaluateFragment page = find(main.getSupportFragmentManager(), EvaluateFragment.class);
        assertTrue(page.isVisible());
    }

    @Test
    public void homeReloadsOnWorkshopChangeAndPull() throws Exception {
        MainActivity main = App.openMain();
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score).equals("86分"));
        Backend.settle();
        // A score of "-" and empty price lists, served for the reload the broadcast triggers.
        backend.reply("app/statistics/healthElecData", "{\"code\":\"0\",\"data\":{\"score\":\"-\",\"scoreTag\":\"较差\","
                + "\"dayPrice\":[],\"monthPrice\":[]}}");
        main.sendBroadcast(new Intent("eeyes"));
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score_tag).equals("较差"));
        Backend.settle();
        // A "-" score shows as 0分, and the empty price lists leave -元/kWh.
        assertEquals("0分", text(main, R.id.tv_fragment_home_score));
        assertEquals("-元/kWh", text(main, R.id.tv_money));

        // A reply with only score and tag; only the score card is checked after the pull.
        backend.reply("app/statistics/healthElecData", "{\"code\":\"0\",\"data\":{\"score\":\"61\",\"scoreTag\":\"及格\"}}");
        SwipeRefreshLayout srl = main.findViewById(R.id.srl_fragment_electrical_statistics_root);
        HomeAndManagement.pull(srl);
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score).equals("61分"));
        assertEquals("及格", text(main, R.id.tv_fragment_home_score_tag));
    }

    @Test
    public void errorReplyStopsSpinnerAndKeepsCard() throws Exception {
        MainActivity main = App.openMain();
        Backend.waitFor(() -> text(main, R.id.tv_fragment_home_score).equals("86分"));
        Backend.settle();
        backend.reply("app/statistics/healthElecData", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        // Both refresh requests fail with code 500.
        backend.reply("app/statistics/dayspowerdetail", "{\"code\":\"500\",\"msg\":\"服务繁忙\"}");
        SwipeRefreshLayout srl = main.findViewById(R.id.srl_fragment_electrical_statistics_root);
        int before = backend.server.requests().size();
        HomeAndManagement.pull(srl);
        // Waits for at least three new requests and for the spinner to stop, so the failed replies
        // have been handled before the checks.
        Backend.waitFor(() -> backend.server.requests().size() >= before + 3 && !srl.isRefreshing());
        Backend.settle();
        // Values from the earlier successful load stay on the card.
        assertEquals("良好", text(main, R.id.tv_fragment_home_score_tag));
        assertEquals("1234.5kWh", text(main, R.id.tv_fragment_home_accumulated_power_today));
    }

    @Test
    public void withoutMenuListHomeStillShowsPriceCurve() throws Exception {
        // Removes the menuList field from the app-index fixture before the main screen loads.
        backend.reply("basemsg/appindex", Backend.read("common/basemsg/appindex")
                .replace("\"menuList\":[24,22,25,28,27,103,101,41,324],", ""));
        MainActivity main = App.openMain();
        Backend.waitFor(() -> text(main, R.id.tv_money).equals("0.98元/kWh"));
        // Without a menu list the shortcut is hidden while the price curve still loads.
        assertFalse(main.findViewById(R.id.tv_fragment_home_tab_evaluate).isShown());
    }
}
