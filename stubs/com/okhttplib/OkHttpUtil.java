// Stand-in for okhttplib's OkHttpUtil (the library is not served by any registry): real HTTP through
// OkHttp 3.12, callbacks on the main thread, requests grouped by a tag.
package com.okhttplib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.okhttplib.bean.DownloadFileInfo;
import com.okhttplib.callback.Callback;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpClient defaultClient;
    private static File downloadDir;
    /** 已发出、回调还未交付的请求 */
    private static final List<Call> PENDING = new ArrayList<>();

    private final OkHttpClient client;
    private final Object tag;

    private OkHttpUtil(OkHttpClient client, Object tag) {
        this.client = client;
        this.tag = tag;
    }

    /** 在 Application.onCreate 中调用：确定下载目录 */
    public static void init(Context context) {
        File dir = context.getExternalFilesDir("download");
        downloadDir = dir != null ? dir : context.getCacheDir();
    }

    public static OkHttpUtil getDefault() {
        return new OkHttpUtil(client(), null);
    }

    /** tag 为 Activity 或 Fragment 时，它销毁后回调不再交付 */
    public static OkHttpUtil getDefault(Object tag) {
        return new OkHttpUtil(client(), tag);
    }

    public static Builder Builder() {
        return new Builder();
    }

    private static synchronized OkHttpClient client() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    public void doGetAsync(HttpInfo info, Callback callback) {
        // This stub builds a GET from the URL and headers alone and ignores info.getParams(),
        // unlike okhttplib, whose GET appends the params set on HttpInfo to the URL as a query
        // string.
        Request.Builder request = new Request.Builder();
        enqueue(info, request, callback);
    }

    public void doPostAsync(HttpInfo info, Callback callback) {
        RequestBody body;
        if (info.getParamJson() != null) {
            body = RequestBody.create(JSON, info.getParamJson());
        } else if (!info.getParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : info.getParams().entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            body = RequestBody.create(null, new byte[0]);
        }
        Request.Builder request = new Request.Builder().post(body);
        enqueue(info, request, callback);
    }

    /** 取消 tag 下的请求，其回调不再交付 */
    public void cancelRequest(Object requestTag) {
        synchronized (PENDING) {
            for (Call call : PENDING) {
                if (requestTag != null && requestTag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    private void enqueue(final HttpInfo info, Request.Builder request, final Callback callback) {
        final Call call = newCall(info.getUrl(), info.getHeads(), request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                info.setResult(false, errorText(e));
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        invoke(callback, info, false);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        info.setResult(true, body.string());
                    } else {
                        info.setResult(false, "HTTP " + response.code());
                    }
                } catch (IOException e) {
                    info.setResult(false, errorText(e));
                }
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        invoke(callback, info, info.isSuccessful());
                    }
                });
            }
        });
    }

    private static void invoke(Callback callback, HttpInfo info, boolean success) {
        try {
            if (success) {
                callback.onSuccess(info);
            } else {
                callback.onFailure(info);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** 下载 info 中的文件到下载目录，进度与结果经 ProgressCallback 在主线程交付 */
    public void doDownloadFileAsync(final HttpInfo info) {
        final DownloadFileInfo fileInfo = info.getDownloadFile();
        final ProgressCallback progress = fileInfo.getProgressCallback();
        final File file = new File(downloadDir, fileInfo.getSaveFileName());
        final Call call = newCall(fileInfo.getUrl(), info.getHeads(), new Request.Builder());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(call, info, progress, file, false, errorText(e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        finish(call, info, progress, file, false, "HTTP " + response.code());
                        return;
                    }
                    writeFile(call, body, file, progress);
                    finish(call, info, progress, file, true, file.getAbsolutePath());
                } catch (IOException e) {
                    finish(call, info, progress, file, false, errorText(e));
                }
            }
        });
    }

    private void writeFile(Call call, ResponseBody body, File file, final ProgressCallback progress)
            throws IOException {
        final long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                written += n;
                final int percent = total > 0 ? (int) (written * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final long bytes = written;
                    deliver(call, new Runnable() {
                        @Override
                        public void run() {
                            progress.onProgressMain(percent, bytes, total, false);
                        }
                    }, false);
                }
            }
        }
        final long bytes = written;
        deliver(call, new Runnable() {
            @Override
            public void run() {
                progress.onProgressMain(100, bytes, total, true);
            }
        }, false);
    }

    private void finish(Call call, final HttpInfo info, final ProgressCallback progress, final File file,
                        boolean success, String detail) {
        if (!success) {
            file.delete();
        }
        info.setResult(success, detail);
        deliver(call, new Runnable() {
            @Override
            public void run() {
                progress.onResponseMain(file.getAbsolutePath(), info);
            }
        });
    }

    private Call newCall(String url, Map<String, String> heads, Request.Builder request) {
        request.url(url).tag(tag);
        for (Map.Entry<String, String> e : heads.entrySet()) {
            request.header(e.getKey(), e.getValue());
        }
        Call call = client.newCall(request.build());
        synchronized (PENDING) {
            PENDING.add(call);
        }
        return call;
    }

    private void deliver(Call call, Runnable runnable) {
        deliver(call, runnable, true);
    }

    /** 在主线程执行回调；请求已取消或 tag 已销毁时丢弃。last 为真时这是该请求的最后一个回调 */
    private void deliver(final Call call, final Runnable runnable, final boolean last) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (last) {
                    synchronized (PENDING) {
                        PENDING.remove(call);
                    }
                }
                if (call.isCanceled()) {
                    return;
                }
                if (isDestroyed(tag)) {
                    return;
                }
                runnable.run();
            }
        });
    }

    private static boolean isDestroyed(Object tag) {
        if (tag instanceof Activity) {
            return ((Activity) tag).isDestroyed();
        }
        if (tag instanceof Fragment) {
            Fragment fragment = (Fragment) tag;
            return !fragment.isAdded() || fragment.getActivity() == null;
        }
        return false;
    }

    private static String errorText(IOException e) {
        return e.getMessage() != null ? e.getMessage() : "网络请求失败";
    }

    public static class Builder {
        private int readTimeout = -1;

        /** 读超时，单位秒 */
        public Builder setReadTimeout(int seconds) {
            readTimeout = seconds;
            return this;
        }

        public OkHttpUtil build(Object tag) {
            OkHttpClient.Builder builder = client().newBuilder();
            if (readTimeout >= 0) {
                builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            }
            return new OkHttpUtil(builder.build(), tag);
        }
    }
}
