package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.garbeza.eeyes.activity.BigBitmapActivity;
import com.garbeza.eeyes.activity.BigCardviewActivity;
import com.garbeza.eeyes.activity.BigLineActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.dialog.PublishDialog;
import com.garbeza.eeyes.entity.DayspowerDetailEntity;
import com.garbeza.eeyes.util.JsonUtil;
import com.garbeza.eeyes.widget.ConfirmPopWindow;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The enlarge views that the cards' popup (ConfirmPopWindow) and the overview open. */
@RunWith(RobolectricTestRunner.class)
public class ZoomPopupsTest {
    @Rule
    public Backend backend = new Backend("issue12");


    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The popup the last tap opened: taps its 放大. */
    static void tapEnlarge() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.iv_one).performClick();
    }

    /** The screen turned to landscape (these activities handle the change themselves). */
    static Configuration landscape() {
        Configuration c = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        c.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return c;
    }

    /** Home → Management → the tab of that radio button. */
    static MainActivity openManagementTab(int tab) {
        MainActivity main = App.openMain();
        main.findViewById(R.id.rb_activity_main_management).performClick();
        Backend.waitFor(() -> main.findViewById(tab) != null);
        main.findViewById(tab).performClick();
        return main;
    }

    @Test
    public void eventCardEnlargesAsImage() {
        MainActivity main = PowerQualityJobsTest.openAbnormalEvents();
        layout(main.getWindow().getDecorView());
        View card = main.findViewById(R.id.card_one);
        main.findViewById(R.id.iv_ycsj_one).performClick();
        tapEnlarge();

        PublishDialog dialog = (PublishDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.iv_dialog_publish_bitmap);
        Bitmap shot = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(card.getWidth(), shot.getWidth());
        assertEquals(card.getHeight(), shot.getHeight());
        // a tap on the image closes it once the exit animation has run
        image.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(dialog.isShowing());

        // the next 放大, on another card, shows that card
        View second = main.findViewById(R.id.card_two);
        main.findViewById(R.id.iv_ycsj_two).performClick();
        tapEnlarge();
        assertTrue(dialog.isShowing());
        shot = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(second.getHeight(), shot.getHeight());
    }

    @Test
    public void statisticsCardMovesIntoLandscapeScreenAndBack() {
        MainActivity main = openManagementTab(R.id.rb_fragment_management_statistics);
        Backend.waitFor(() -> main.findViewById(R.id.iv_bottom_popwindow) != null);
        View content = main.findViewById(R.id.rl_benyue_bottom);
        ViewGroup card = main.findViewById(R.id.cardview_bottom);
        main.findViewById(R.id.iv_bottom_popwindow).performClick();
        tapEnlarge();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BigCardviewActivity> big = Robolectric.buildActivity(BigCardviewActivity.class, next).setup();
        big.configurationChange(landscape());
        ViewGroup bigCard = big.get().findViewById(R.id.cardview);
        assertSame(content, bigCard.getChildAt(0));
        assertEquals(0, card.getChildCount());
        big.pause().stop().destroy();
        assertSame(card, content.getParent());
    }

    @Test
    public void overviewImageOpensInLandscape() {
        MainActivity main = openManagementTab(R.id.rb_fragment_management_system_overview);
        Backend.waitFor(() -> main.findViewById(R.id.webview) != null
                && shadowOf((WebView) main.findViewById(R.id.webview)).getWebViewClient() != null);
        WebView web = main.findViewById(R.id.webview);
        assertEquals("http://www.sample-host.example:8921/monitor.html?token=t1&sn=SN001", shadowOf(web).getLastLoadedUrl());
        // the page is shown: Robolectric's WebView neither sizes itself nor loads, so it gets a frame and the finish call
        ReflectionHelpers.setField(web, "mRight", 1080);
        ReflectionHelpers.setField(web, "mBottom", 1600);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        main.findViewById(R.id.tv_ceshi).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BigBitmapActivity> big = Robolectric.buildActivity(BigBitmapActivity.class, next).setup();
        big.configurationChange(landscape());
        ImageView image = big.get().findViewById(R.id.piv_big);
        assertEquals(1080, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        assertTrue(big.get().isFinishing());
    }

    @Test
    public void dayCurveOpensInLandscape() {
        MainActivity main = App.openMain();
        DayspowerDetailEntity day = JsonUtil.getJsonUtil().fromJson("{\"timeListResu\":[\"00:00\",\"01:00\"],"
                + "\"zxtListResu\":[\"3\",\"4\"],\"zztListResu\":[{\"y\":\"1\",\"color\":\"#3F8CF4\"},{\"y\":\"2\",\"color\":\"#3F8CF4\"}]}",
                DayspowerDetailEntity.class);
        ConfirmPopWindow popup = new ConfirmPopWindow(main);
        popup.showBigLine(day, 1);
        popup.getContentView().findViewById(R.id.iv_one).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BigLineActivity big = Robolectric.buildActivity(BigLineActivity.class, next).setup().get();
        CombinedChart chart = big.findViewById(R.id.cc_chart);
        assertEquals(4f, chart.getData().getYMax(), 0f);
        assertEquals(4, chart.getData().getEntryCount());
    }
}
