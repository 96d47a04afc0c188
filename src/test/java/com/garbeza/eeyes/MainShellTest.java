package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garbeza.eeyes.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Rule
    public Backend backend = new Backend("main");

    @Test
    public void titleShowsCompanyAndWorkshop() {
        MainActivity main = App.openMain();
        Backend.waitFor(() -> ((TextView) main.findViewById(R.id.tv_activity_main_factory)).getText().length() > 0);
        assertEquals("东方电机", ((TextView) main.findViewById(R.id.tv_activity_main_factory)).getText().toString());
    }
}
