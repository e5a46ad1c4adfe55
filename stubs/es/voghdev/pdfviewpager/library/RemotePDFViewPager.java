package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Stand-in for PdfViewPager's RemotePDFViewPager (not served): downloads the PDF with OkHttp into the cache directory
// and tells the listener, on the main thread, the progress and the saved path.
public class RemotePDFViewPager extends PDFViewPager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final File file = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final int total = (int) body.contentLength();
                    int current = 0;
                    long lastReport = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            if (System.currentTimeMillis() - lastReport >= 200) {
                                lastReport = System.currentTimeMillis();
                                progress(current, total);
                            }
                        }
                    }
                    progress(current, total > 0 ? total : current);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url, file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    fail(e);
                }
            }

            private void progress(final int current, final int total) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgressUpdate(current, total);
                    }
                });
            }

            private void fail(final Exception e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(e);
                    }
                });
            }
        });
    }
}
