/*
 * Robolectric tests of the main shell: tab switching, the company and workshop pickers in the
 * title bar, back-to-exit, the unread bell and an expired login. Most tests open the main screen
 * with App.openMain against the rule built with "shell", then click views and wait on UI state or
 * on recorded requests. A company or workshop choice is expected to end in a broadcast with action
 * "eeyes", which awaitReload watches for. Pages that react to it send fresh requests that the
 * tests count, after idling the looper or calling Backend.settle so that late requests are
 * included.
 */
package com.garbeza.eeyes;

import static com.garbeza.eeyes.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.activity.MineDetailActivity;
import com.garbeza.eeyes.activity.WarningListActivity;
import com.garbeza.eeyes.fragment.HomeFragment;
import com.garbeza.eeyes.fragment.ManagementFragment;
import com.garbeza.eeyes.fragment.MineFragment;
import com.garbeza.eeyes.fragment.ServiceFragment;
import com.garbeza.eeyes.util.SharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * The rule is per test method, so replies overridden with reply in one test do not carry over
     * to the next.
     */
    @Rule
    public Backend backend = new Backend("shell");

    /** The fragment of the tab that shows. */
    private static Fragment shown(MainActivity main) {
        // Returns the first fragment, in manager order, that is not hidden, or null if none
        // qualifies. Tabs are switched by hiding and showing fragments, so these tests count on
        // only the current tab being unhidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Waits until the company is picked and the pages were told to reload. */
    private static void awaitReload() {
        // Matches any eeyes broadcast recorded since the test began, including earlier ones, so a
        // second reload within one test has to be checked by counting, as
        // workshopPickerSelectsOneOrAll does.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "eeyes".equals(i.getAction())));
    }


    @Test
    public void titleShowsCompanyAndWorkshop() {
        MainActivity main = App.openMain();
        // The company label is filled from the appindex reply, so the test waits for non-empty
        // text before comparing its value.
        Backend.waitFor(() -> text(main, R.id.tv_activity_main_factory).length() > 0);
        assertEquals("东方电机", text(main, R.id.tv_activity_main_factory));
        assertEquals("全部车间", text(main, R.id.tv_activity_main_workshop));
        // appindex has to go out as POST; a GET would fail this check.
        assertEquals("POST", backend.await("basemsg/appindex").method);
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = App.openMain();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.rb_activity_main_management).performClick();
        // Idling the main looper after each click lets the fragment transaction commit before
        // shown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ManagementFragment);
        main.findViewById(R.id.rb_activity_main_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ServiceFragment);
        main.findViewById(R.id.rb_activity_main_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MineFragment);
        // On the Mine tab the company label is made invisible rather than gone, and the Home tab
        // makes it visible again.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_activity_main_factory).getVisibility());
        main.findViewById(R.id.rb_activity_main_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_activity_main_factory).getVisibility());
    }

    @Test
    public void recreatedMainHoldsEachPageOnce() {
        // Switching to management first adds a second page fragment, so recreation can reveal
        // whether restored pages are duplicated.
        App.openMain().findViewById(R.id.rb_activity_main_management).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.settle();
        // recreate rebuilds the main screen from its saved state. Each page type must then appear
        // once, not once restored and once added anew.
        MainActivity main = App.opened.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ManagementFragment).count());
    }

    @Test
    public void expiredLoginReturnsToLogin() throws Exception {
        backend.reply("basemsg/appindex", "{\"code\":\"401\",\"msg\":\"登录已过期\"}");
        // A saved token makes the login screen start MainActivity by itself, and the two-second
        // idle gives it time to do so.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString("token", "t1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The intent the login screen started is used to build MainActivity, because Robolectric
        // only records started activities and does not launch them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // After the 401 reply, the main screen must finish, start LoginActivity and clear the
        // saved token. appindex must be requested only once, so the expired login is not retried.
        Backend.waitFor(main::isFinishing);
        Backend.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(SharedPref.getInstance(main).getString("token", null));
        assertEquals(1, backend.count("basemsg/appindex"));
    }

    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity main = App.openMain();
        // The first back press only shows the hint toast. The second, sent straight after, falls
        // within the one-second window and finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void bellShowsUnreadAndOpensWarnings() throws Exception {
        // hasMsg answers with data 2 in this test, which should count as unread messages.
        backend.reply("app/homeMessagePush/hasMsg", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":\"2\"}");
        MainActivity main = App.openMain();
        ImageView bell = main.findViewById(R.id.iv_lingdang);
        // Waits until the bell drawable was created from the white bell resource, the icon
        // expected while there are unread messages.
        Backend.waitFor(() -> bell.getDrawable() != null
                && shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.lingdang_white);
        // replaceAll drops everything up to the last ampersand, so only the final query parameter
        // is compared, and it must be companyId=c1.
        assertEquals("companyId=c1", backend.await("app/homeMessagePush/hasMsg").query.replaceAll(".*&", ""));
        Backend.settle();
        // Even after settle, the bell must have polled only once.
        assertEquals(1, backend.count("hasMsg"));
        // Tapping the bell switches it to the grey icon at once and starts WarningListActivity.
        bell.performClick();
        assertEquals(R.drawable.lingdang_hui, shadowOf(bell.getDrawable()).getCreatedFromResId());
        assertEquals(WarningListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void factoryPickerSearchesAndSelectsCompany() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.tv_activity_main_factory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.search_et_input);
        search.requestFocus();
        search.setText("南方");
        // After typing into the search field, the search result grid must replace the province
        // list: the grid is visible, the list is gone, and exactly one company matches.
        GridView found = dialog.findViewById(R.id.rv_mohu);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_list).getVisibility());
        assertEquals(1, found.getAdapter().getCount());
        // Clicking the only match must send updateSelect with selectCompanyId c2, put the new name
        // in the title and close the dialog.
        found.performItemClick(null, 0, 0);
        awaitReload();
        assertEquals("{\"selectCompanyId\":\"c2\"}", backend.await("app/sys/user/updateSelect").body);
        assertEquals("南方纺织", text(main, R.id.tv_activity_main_factory));
        assertFalse(dialog.isShowing());
        // last is read on each poll, so the wait holds only once a health data request carrying c2
        // has been recorded, not the earlier one with c1.
        Backend.waitFor(() -> backend.server.last("statistics/healthElecData").query.contains("companyId=c2"));
    }

    @Test
    public void refusedCompanyChoiceKeepsTheOldCompany() throws Exception {
        // updateSelect answers code 1 in this test, so the company choice is refused.
        backend.reply("app/sys/user/updateSelect", "{\"code\":\"1\",\"msg\":\"失败\"}");
        MainActivity main = App.openMain();
        main.findViewById(R.id.tv_activity_main_factory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.search_et_input);
        search.requestFocus();
        search.setText("南方");
        ((GridView) dialog.findViewById(R.id.rv_mohu)).performItemClick(null, 0, 0);
        // Waiting for the request ensures the refused reply has been sent before the picker is
        // closed with its back button.
        backend.await("app/sys/user/updateSelect");
        dialog.findViewById(R.id.ib_back).performClick();
        // Records the request count before the workshop reload, so the check below looks past this
        // point and the startup load with c1 cannot satisfy it.
        int before = backend.server.requests().size();
        main.findViewById(R.id.tv_activity_main_workshop).performClick();
        // Choosing all workshops forces a reload, which must still use c1 while the title keeps
        // the old company name.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all_factory).performClick();
        assertTrue(backend.next("statistics/healthElecData", before).query.contains("companyId=c1"));
        assertEquals("东方电机", text(main, R.id.tv_activity_main_factory));
    }

    @Test
    public void companyPickedAfterProvinceIsRecorded() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.tv_activity_main_factory).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView provinces = dialog.findViewById(R.id.lv_left_menu);
        // Clicking the first province fills the city list on the right. Row 0 is built directly
        // with getView because the list is not laid out, and the second company in that row is
        // clicked.
        provinces.performItemClick(null, 0, 0);
        ListView cities = dialog.findViewById(R.id.lv_right);
        View row = cities.getAdapter().getView(0, null, cities);
        GridView companies = row.findViewById(R.id.gridView);
        companies.performItemClick(null, 1, 1);
        awaitReload();
        assertEquals("{\"selectCompanyId\":\"c2\"}", backend.await("app/sys/user/updateSelect").body);
        assertEquals("南方纺织", text(main, R.id.tv_activity_main_factory));
    }

    @Test
    public void workshopPickerSelectsOneOrAll() {
        MainActivity main = App.openMain();
        main.findViewById(R.id.tv_activity_main_workshop).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Typing into the search field filters the workshop tree down to the single matching name,
        // which shown reads back.
        RecyclerView tree = dialog.findViewById(R.id.gridview);
        ((EditText) dialog.findViewById(R.id.search_et_input)).setText("二");
        assertEquals("[二车间]", Backend.shown(tree).toString());
        // The click goes to the name view inside the holder at adapter position 1, not to the row
        // itself.
        tree.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_factory_tree_name).performClick();
        awaitReload();
        assertEquals("二车间", text(main, R.id.tv_activity_main_workshop));
        assertFalse(dialog.isShowing());

        // Idling lets the first choice finish before the picker is opened a second time.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_activity_main_workshop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all_factory).performClick();
        assertEquals("全部车间", text(main, R.id.tv_activity_main_workshop));
        // Two eeyes broadcasts in all: one for the single workshop and one for all workshops.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "eeyes".equals(i.getAction())).count());
    }

    @Test
    public void closedPageIsNotReloadedOnCompanyChange() throws Exception {
        MainActivity main = App.openMain();
        main.findViewById(R.id.rb_activity_main_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back item on the Mine tab starts MineDetailActivity, which requests the contact
        // phone number during setup.
        main.findViewById(R.id.ll_mine_back).performClick();
        ActivityController<MineDetailActivity> feedback =
                Robolectric.buildActivity(MineDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        backend.await("app/system/contactTel");
        // The detail screen is taken through pause, stop and destroy, after which it must no
        // longer respond to the reload.
        feedback.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.tv_activity_main_workshop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all_factory).performClick();
        awaitReload();
        Backend.settle();
        // Once the reload has settled, contactTel must still have been requested only once.
        assertEquals(1, backend.count("contactTel"));
    }
}
