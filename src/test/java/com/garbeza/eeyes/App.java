package com.garbeza.eeyes;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garbeza.eeyes.activity.LoginActivity;
import com.garbeza.eeyes.activity.MainActivity;
import com.garbeza.eeyes.util.SharedPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Opens the app as a user does: the launcher, then the screen it leads to. */
public final class App {
    private App() {
    }

    /** The MainActivity openMain opened last; Backend closes it when the test ends, which stops its message timer. */
    static ActivityController<MainActivity> opened;

    /** Closes the MainActivity that openMain opened, if any. */
    static void close() {
        if (opened != null) {
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    /** With a login saved, the launcher's splash opens MainActivity; returns it once the company tree shows. */
    public static MainActivity openMain() {
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString("token", "t1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(login).getNextStartedActivity();
        opened = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = opened.get();
        Backend.waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        return main;
    }
}
