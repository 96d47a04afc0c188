/*
 * Checks the in-app update flow against the shell Backend rule. A latestAppVersion reply of
 * version 2 brings up an AlertDialog, accepting it opens DownloadUpdateDialog, and the eeyes.apk
 * download ends in an install or a toast. The install check compares the archive's signatures with
 * those of the installed package, which signedDownload sets alike through the package manager
 * shadow. A last test delivers a package-replaced broadcast to the manifest receivers and checks
 * the restart.
 */
package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.dialog.DownloadUpdateDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    @Rule
    public Backend backend = new Backend("shell");

    /** The start finds version 2 (the app is 1); the user accepts the update. Returns the download dialog. */
    private static DownloadUpdateDialog acceptUpdate() {
        // The update question appears only after the version reply, so it is awaited rather than
        // read at once.
        Backend.waitFor(() -> shown(AlertDialog.class) != null);
        shown(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> shown(DownloadUpdateDialog.class) != null);
        return shown(DownloadUpdateDialog.class);
    }

    /**
     * Returns the first dialog of the given type in the shadow's shown list, or null if none of
     * that type was shown.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                return type.cast(d);
            }
        }
        return null;
    }

    private MainActivity openWithNewVersion() throws Exception {
        // Registered before App.openMain, so the version check made at start receives it.
        backend.reply("app/system/latestAppVersion", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"version\":\"2\"}}");
        return App.openMain();
    }

    /** The downloaded file, as the device would read it: this app's package, signed with this app's key. */
    private static File signedDownload() {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir("download"), "eeyes.apk");
        Signature key = new Signature("308201a2");
        // The installed package and the archive at the APK path get the same single signature, so
        // comparing the two matches.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{key};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        return apk;
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndInstalled() throws Exception {
        // Any body will do, since signedDownload registers the archive info for this path.
        backend.reply("eeyes.apk", "PK apk bytes");
        File apk = signedDownload();
        MainActivity main = openWithNewVersion();
        DownloadUpdateDialog download = acceptUpdate();
        Backend.waitFor(() -> !download.isShowing());
        assertEquals("100%", ((TextView) download.findViewById(R.id.tv_number_progress)).getText().toString());
        assertTrue(apk.isFile());

        // 未允许安装未知应用：先去设置页，允许后回来再安装
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Returning RESULT_OK from the settings screen is what lets the install intent follow.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        // The APK is handed out as a content URI through the app's FileProvider authority, not as
        // a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.garbeza.eeyes.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/eeyes.apk"));
    }

    @Test
    public void failedDownloadShowsTheError() throws Exception {
        // No reply is registered for eeyes.apk here, and the toast shows HTTP 404 for that
        // download.
        MainActivity main = openWithNewVersion();
        DownloadUpdateDialog download = acceptUpdate();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast());
        // On failure the dialog stays open, and neither an install nor a settings screen is
        // started.
        assertTrue(download.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void packageFromAnotherSignerIsRejected() throws Exception {
        backend.reply("eeyes.apk", "PK apk bytes");
        // signedDownload is not called here, so no archive signatures are registered to match the
        // installed package.
        MainActivity main = openWithNewVersion();
        DownloadUpdateDialog download = acceptUpdate();
        Backend.waitFor(() -> !download.isShowing());
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        // A package that fails the check is deleted from the download directory.
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir("download"), "eeyes.apk").exists());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void replacedPackageRestartsTheApp() {
        MainActivity main = App.openMain();
        Application app = RuntimeEnvironment.getApplication();
        // 系统发出的广播：交给清单里登记的接收器
        Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName()));
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(replaced)) {
            receiver.onReceive(app, replaced);
        }
        // The receiver closes the running screen and starts the launcher LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
