/*
 * Robolectric tests for the app's three enlarge paths, run under the Backend rule built with
 * "quality". Two tests start from a card's popup icon, which shows a PopupWindow whose iv_one
 * entry tapEnlarge presses. On an abnormal-event card this shows the card's snapshot in a
 * PublishDialog. On the statistics card it hands the card's content view to BigCardviewActivity,
 * which gives the view back when it is destroyed. The third test loads the system overview's
 * WebView, fakes its size and page finish, and checks that BigBitmapActivity shows an image as
 * wide as the page and closes on a tap.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.HomeAndManagement.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.dialog.PublishDialog;
import com.garbeza.eeyes.fragment.ElectricalStatisticsFragment;
import com.garbeza.eeyes.fragment.SystemOverviewFragment;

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
    public Backend backend = new Backend("quality");


    /** The popup the last tap opened: taps its 放大. */
    static void tapEnlarge() {
        // Robolectric records each PopupWindow that is shown, so this is the one the caller's
        // click just opened; asserting that it is showing makes a click that opened nothing fail
        // here rather than on a null view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.iv_one).performClick();
    }

    @Test
    public void eventCardEnlargesAsImage() {
        MainActivity main = PowerQualityJobsTest.openAbnormalEvents();
        Backend.shown(main.getWindow().getDecorView());
        // The card is looked up before the popup opens and its laid-out size is the reference: the
        // dialog's bitmap must match its width and height exactly.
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
        // Robolectric's main looper is paused, so delayed callbacks run only when its clock is
        // advanced; 700 ms must cover whatever delay the close uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(dialog.isShowing());

        // the next 放大, on another card, shows that card
        View second = main.findViewById(R.id.card_two);
        main.findViewById(R.id.iv_ycsj_two).performClick();
        tapEnlarge();
        // The dialog and image from the first tap are checked again, so the test needs the same
        // PublishDialog to be shown again rather than a new one to be created.
        assertTrue(dialog.isShowing());
        shot = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(second.getHeight(), shot.getHeight());
    }

    @Test
    public void statisticsCardMovesIntoLandscapeScreenAndBack() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_statistics, ElectricalStatisticsFragment.class);
        Backend.waitFor(() -> main.findViewById(R.id.iv_bottom_popwindow) != null);
        View content = main.findViewById(R.id.rl_benyue_bottom);
        ViewGroup card = main.findViewById(R.id.cardview_bottom);
        main.findViewById(R.id.iv_bottom_popwindow).performClick();
        tapEnlarge();

        // The started activity is only recorded, not launched; building it from that intent passes
        // on whatever extras the popup set, and the landscape change checks that the moved view
        // survives a configuration change.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BigCardviewActivity> big = Robolectric.buildActivity(BigCardviewActivity.class, next).setup();
        big.configurationChange(Backend.landscape());
        ViewGroup bigCard = big.get().findViewById(R.id.cardview);
        assertSame(content, bigCard.getChildAt(0));
        assertEquals(0, card.getChildCount());
        // Destroying the big screen must return the content view to its original card.
        big.pause().stop().destroy();
        assertSame(card, content.getParent());
    }

    @Test
    public void overviewImageOpensInLandscape() {
        MainActivity main = App.openMain();
        openPage(main, R.id.rb_fragment_management_system_overview, SystemOverviewFragment.class);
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
        big.configurationChange(Backend.landscape());
        ImageView image = big.get().findViewById(R.id.piv_big);
        // 1080 is the WebView width set by reflection above, so the bitmap is drawn at the page's
        // own width.
        assertEquals(1080, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        assertTrue(big.get().isFinishing());
    }
}
