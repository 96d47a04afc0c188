package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.garbeza.eeyes.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Rule
    public Backend backend = new Backend("login");

    @Test
    public void launcherShowsLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox agree = activity.findViewById(R.id.checkbox);
        assertFalse(agree.isChecked());
        assertTrue(activity.findViewById(R.id.bt_login).isShown());
        assertTrue(activity.findViewById(R.id.bt_msg).isShown());
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("device=android", backend.await("app/system/latestAppVersion").query);
    }
}
