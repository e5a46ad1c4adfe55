package com.dorvolio.huiqi_project_user.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.ui.activity.search.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Semaphore;

/** The update check at start and AppUpdateUtils' download and install. */
public class UpdateTest extends AccountTestBase {
    /**
     * These are granted up front in the download test and passed back as denied in the refusal
     * test.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @After
    public void installedVersionAgain() {
        System.clearProperty("huiqi.server.versionCode");
        System.clearProperty("huiqi.server.apkUrl");
    }

    /** The release the stand-in offers: version 2, its APK uploaded at apk/huiqi-2.apk. */
    private byte[] publishVersion2() throws Exception {
        byte[] apk = "PK-release-2".getBytes("UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("huiqi.server") + "apk/huiqi-2.apk").openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(apk);
        }
        assertTrue(c.getResponseCode() == 200);
        System.setProperty("huiqi.server.versionCode", "2");
        System.setProperty("huiqi.server.apkUrl", "apk/huiqi-2.apk");
        return apk;
    }

    @Test
    public void installedVersionIsNotPrompted() {
        openMain();
        assertNull(host.dialog());
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        byte[] apk = publishVersion2();
        // the APK comes a byte at a time, as the gate lets it: the user opens the search meanwhile and stays there
        Semaphore gate = new Semaphore(0);
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each byte waits for a permit, so the download stalls until the test releases them: first
        // one permit, later all of them.
        slow.createContext("/", x -> { x.sendResponseHeaders(200, apk.length); for (byte b : apk) { gate.acquireUninterruptibly(); x.getResponseBody().write(b); x.getResponseBody().flush(); } x.close(); });
        slow.start();
        System.setProperty("huiqi.server.apkUrl", "http://" + slow.getAddress().getHostString() + ":" + slow.getAddress().getPort() + "/huiqi-2.apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        openMain();
        assertTrue(screenText(), screenText().contains("发现新版本"));
        host.tap("立即更新");
        assertToast("正在下载新版本");
        // While the download is held, the user opens search and must still be there after a byte
        // arrives, so progress does not pull them off the screen.
        host.tap("iv_search");
        gate.release();
        host.waitMs(500);
        assertTrue(host.describe(), host.top() instanceof SearchActivity);
        gate.release(apk.length);
        // Polls for up to 10 seconds (100 × 100 ms) until the install intent, found by the APK
        // MIME type in the printed output, has been reported.
        for (int i = 0; i < 100 && !printed().contains("application/vnd.android.package-archive"); i++) host.waitMs(100);
        File file = new File(host.top().getFilesDir(), "update.apk");
        // The saved file must match the uploaded bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(printed(), printed().contains("act=android.intent.action.VIEW dat=content://com.dorvolio.huiqi_project_user.FileProvider/"));
        assertTrue(host.top() instanceof MainActivity);
        slow.stop(0);
    }

    @Test
    public void newerVersionWithStorageRefusedIsNotDownloaded() throws Exception {
        publishVersion2();
        MainActivity main = openMain();
        assertNull(host.dialog());
        // Without the storage permission, the check asks for it with request code 2 instead of
        // showing the prompt. The test then feeds the denial back by hand.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestCode == 2);
        main.onRequestPermissionsResult(2, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertToast("您已拒绝手机存储该权限，请手动打开！");
        assertNull(host.dialog());
    }
}
