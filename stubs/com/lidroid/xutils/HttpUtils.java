package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Stand-in for xUtils 2's HttpUtils (com.lidroid, not served): download hands the request to OkHttp, writes the body to
// the target file and calls back on the main thread; always afresh, no cache.
public class HttpUtils {
    private static final long PROGRESS_INTERVAL_MS = 200;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils(int connTimeout) {
        client = new OkHttpClient.Builder().connectTimeout(connTimeout, TimeUnit.MILLISECONDS).build();
    }

    /**
     * The expiry is ignored, while xUtils uses it to decide how long the response to the current
     * GET request stays in its cache.
     */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        return this;
    }

    /**
     * autoResume and autoRename are ignored. Each download starts from byte 0 and overwrites
     * target, whereas xUtils can resume a partial file and can rename it from the response
     * headers.
     */
    public HttpHandler<File> download(String url, final String target, boolean autoResume, boolean autoRename,
                                      final RequestCallBack<File> callBack) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        final HttpHandler<File> handler = new HttpHandler<>(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, handler, callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(call, handler, callBack, new HttpException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    handler.setState(HttpHandler.State.LOADING);
                    final File file = new File(target);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    final long total = body.contentLength();
                    long current = 0;
                    long lastReport = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now;
                                postLoading(callBack, total, current);
                            }
                        }
                    }
                    postLoading(callBack, total, current);
                    handler.setState(HttpHandler.State.SUCCESS);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<>(file));
                        }
                    });
                } catch (IOException e) {
                    fail(call, handler, callBack, new HttpException(e));
                }
            }
        });
        return handler;
    }

    private void postLoading(final RequestCallBack<File> callBack, final long total, final long current) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    /** A cancelled download ends quietly; any other failure is reported. */
    private void fail(Call call, HttpHandler<File> handler, final RequestCallBack<File> callBack, final HttpException error) {
        if (call.isCanceled()) {
            handler.setState(HttpHandler.State.CANCELLED);
            return;
        }
        handler.setState(HttpHandler.State.FAILURE);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }
}
