package com.garbeza.eeyes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garbeza.eeyes.activity.MainActivity;

import com.github.mikephil.charting.data.DataSet;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendStub;

/** Helpers for the tests of the Home and Management tabs. */
final class HomeAndManagement {
    private HomeAndManagement() {
    }

    /** The y values of a chart data set, in entry order. */
    static List<Float> ys(DataSet<?> set) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            out.add(set.getEntryForIndex(i).getY());
        }
        return out;
    }

    static List<Float> ys(float... values) {
        List<Float> out = new ArrayList<>();
        for (float v : values) {
            out.add(v);
        }
        return out;
    }

    /** The first fragment of this type under fm (searched through child managers), or null. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Taps the bottom Management tab and then the Management tab with this id; returns that page. */
    static <T extends Fragment> T openPage(MainActivity main, int tabId, Class<T> type) {
        main.findViewById(R.id.rb_activity_main_management).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        main.findViewById(tabId).performClick();
        Backend.waitFor(() -> find(main.getSupportFragmentManager(), type) != null
                && find(main.getSupportFragmentManager(), type).getView() != null);
        return find(main.getSupportFragmentManager(), type);
    }

    /** A pull-to-refresh: calls the listener the page gave its SwipeRefreshLayout. */
    static void pull(SwipeRefreshLayout srl) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a custom view draws, in order. */
    static List<String> drawnTexts(View v) {
        final List<String> out = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()),
                Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        };
        v.draw(canvas);
        return out;
    }

    /** The decoded value of a query parameter of a recorded request ("" when absent). */
    static String param(BackendStub.Recorded r, String key) {
        for (String pair : r.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return "";
    }

    /** Taps the calendar grid's first week row at this column (1 = Monday). */
    static void tapFirstRow(View grid, int column) {
        float cell = grid.getWidth() / 7f;
        float y = 35 * grid.getResources().getDisplayMetrics().density + 10;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell * (column - 0.5f), y, 0));
    }

    /** Lays out a list tall enough for every row and returns its rows. */
    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

}
