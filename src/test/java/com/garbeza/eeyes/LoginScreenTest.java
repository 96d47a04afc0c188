/*
 * Robolectric tests of what the login screen does at startup. Each test builds LoginActivity
 * through setup, which sends a latest-version request, and then checks the screen's response to
 * that request's reply. The default reply must bring no prompt at all. A reply with version 2 must
 * open the update dialog, and a reply with a non-zero code must show the server's msg as a toast.
 */
package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.garbeza.eeyes.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own Backend
     * rule and a reply set in one test never reaches another.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launcherShowsLoginScreen() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox agree = activity.findViewById(R.id.checkbox);
        assertFalse(agree.isChecked());
        assertTrue(activity.findViewById(R.id.bt_login).isShown());
        assertTrue(activity.findViewById(R.id.bt_msg).isShown());
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // await hands back the recorded request for this path, and its query must be exactly
        // device=android, so any extra parameter fails the test.
        assertEquals("device=android", backend.await("app/system/latestAppVersion").query);
        // 服务器版本 1 不比 versionCode 1 新：不提示
        Backend.settle();
        // The null checks follow settle because the reply is handled after setup returns; checking
        // earlier could pass even while a prompt is still on its way.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOpensUpdateDialog() throws IOException {
        backend.reply("app/system/latestAppVersion", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"version\":\"2\"}}");
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The dialog only exists once the reply has been processed, so the test polls instead of
        // asserting straight after setup.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // texts gathers the strings under the dialog's decor view, so the prompt is found wherever
        // the dialog layout places it.
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本，是否立即更新？"));
    }

    @Test
    public void versionErrorShowsServerMsg() throws IOException {
        backend.reply("app/system/latestAppVersion", "{\"code\":\"1\",\"msg\":\"版本信息暂不可用\"}");
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The wait is the only check here: it needs the latest toast to equal the msg field of the
        // code 1 reply.
        Backend.waitFor(() -> "版本信息暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
