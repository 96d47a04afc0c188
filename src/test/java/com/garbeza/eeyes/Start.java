/*
 * Starts BackendStub on stubs/server/data as a proxy and builds the launcher LoginActivity. It
 * waits for the first request and its replies, then prints the activity's class name and each text
 * that Backend.texts collects from the window.
 */
package com.garbeza.eeyes;

import com.garbeza.eeyes.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.BackendStub;

/** The start (README): the backend stand-in with stubs/server/data, then the launcher activity; prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        BackendStub server = BackendStub.start(new File("stubs/server/data"));
        server.useAsProxy();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.waitFor(() -> !server.requests().isEmpty());
        // A recorded request does not mean its reply has been bound; the pause gives replies time
        // before the texts are read.
        Thread.sleep(300);
        Backend.waitFor(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Backend.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        server.stop();
    }
}
