package com.garbeza.eeyes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garbeza.eeyes.wxapi.ThreadManager;
import com.okhttplib.OkHttpUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import server.BackendStub;

/**
 * The backend stand-in for one test: it answers from a copy of src/test/resources/data/common with
 * src/test/resources/data/&lt;folder&gt; over it (none: the common data only), and the app reaches it
 * through the proxy settings. Also the screen helpers the tests share.
 */
public class Backend extends ExternalResource {
    private final String[] folders;
    private Path dir;
    public BackendStub server;

    public Backend(String... folders) {
        this.folders = folders;
    }

    @Override
    protected void before() throws IOException {
        dir = Files.createTempDirectory("backend");
        copy(Paths.get("src/test/resources/data/common"));
        for (String folder : folders) {
            copy(Paths.get("src/test/resources/data", folder));
        }
        server = BackendStub.start(dir.toFile());
        server.useAsProxy();
        ReflectionHelpers.setStaticField(ThreadManager.class, "threadPool", new CountingPool());
    }

    /** The app's background pool (ThreadManager's cached pool), counting the tasks given and not yet done. */
    private static class CountingPool extends ThreadPoolExecutor {
        final AtomicInteger pending = new AtomicInteger();

        CountingPool() {
            super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable task) {
            pending.incrementAndGet();
            super.execute(task);
        }

        @Override
        protected void afterExecute(Runnable task, Throwable thrown) {
            pending.decrementAndGet();
        }
    }

    private void copy(Path from) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = dir.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    @Override
    protected void after() {
        settle();
        App.close();
        server.stop();
    }

    /** Sets the reply to a path (less its first segment), e.g. reply("app/system/latestAppVersion", json). */
    public void reply(String rest, String json) throws IOException {
        Path file = dir.resolve(rest + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** A stand-in data file as written, e.g. read("common/basemsg/appindex") for data/common/basemsg/appindex.json. */
    public static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/data", file + ".json")), StandardCharsets.UTF_8);
    }

    /** How many requests so far had a path ending with pathEnd. */
    public long count(String pathEnd) {
        return server.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count();
    }

    /** The last request whose path ends with pathEnd, once it has come and no request is in flight. */
    public BackendStub.Recorded await(String pathEnd) {
        waitFor(() -> {
            settle();
            return server.last(pathEnd) != null;
        });
        return server.last(pathEnd);
    }

    /**
     * Waits until no request is in flight or queued and no background task (ThreadManager) is pending, and
     * the main looper has run what they posted without starting more, so that what the app asked for has
     * come and shows (and nothing is left for the next test; ButterKnife also re-enables clicks from a
     * posted runnable).
     */
    public static void settle() {
        OkHttpClient client = ReflectionHelpers.callStaticMethod(OkHttpUtil.class, "client");
        CountingPool pool = (CountingPool) ThreadManager.getThreadPool();
        BooleanSupplier quiet = () -> client.dispatcher().runningCallsCount() == 0
                && client.dispatcher().queuedCallsCount() == 0 && pool.pending.get() == 0;
        waitFor(() -> {
            if (!quiet.getAsBoolean()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return quiet.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds (replies come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The last request whose path ends with pathEnd, once one has come after the first {@code before} requests. */
    public BackendStub.Recorded next(String pathEnd, int before) {
        waitFor(() -> server.last(pathEnd) != null && server.requests().lastIndexOf(server.last(pathEnd)) >= before);
        return server.last(pathEnd);
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    public static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    /** Waits until the activity shows the text view with this id, with a text. */
    public static void waitText(Activity a, int id) {
        waitFor(() -> a.findViewById(id) != null && ((TextView) a.findViewById(id)).getText().length() > 0);
    }

    /** The text of the text view with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The views of a type under root (root too), in order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * In the shown date picker (the app's DatePickerDialog), sets the first pickers (year, month, day) to
     * these values, each telling its listener as a user's scroll does, and taps 确定.
     */
    public static void pickDate(int... ymd) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = find(root, NumberPicker.class);
        for (int i = 0; i < ymd.length; i++) {
            NumberPicker p = pickers.get(i);
            int old = p.getValue();
            p.setValue(ymd[i]);
            NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(p, "mOnValueChangeListener");
            if (l != null) {
                l.onValueChange(p, old, ymd[i]);
            }
        }
        for (TextView b : find(root, TextView.class)) {
            if ("确定".equals(b.getText().toString())) {
                b.performClick();
            }
        }
    }

    /** The screen turned to landscape (for activities that handle the change themselves). */
    public static Configuration landscape() {
        Configuration c = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        c.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return c;
    }

    /** Lays root out on a 1080×1920 screen and lists its shown texts. */
    public static List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    /** The texts of the shown text views under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
