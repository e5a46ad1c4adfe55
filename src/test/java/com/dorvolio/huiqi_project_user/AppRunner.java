package com.dorvolio.huiqi_project_user;

import android.content.ComponentName;
import android.content.Intent;

import com.dorvolio.huiqi_project_user.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (see README): starts the backend stand-in on loopback, then the app from its
 * launcher, and plays a user's actions from the file named by -Dactions, printing after each what
 * the screen shows and writing a PNG of it to target/screens/. The actions are read one at a time
 * as the run goes, so the file may be a named pipe a user writes to while reading the output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = DeviceToast.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String actions = System.getProperty("actions", "start.actions");
        TestServer.start();
        // The user allows each permission the app asks for.
        android.app.Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        org.robolectric.Shadows.shadowOf(app).grantPermissions(permissions);
        AppHost host = new AppHost();
        host.start(SplashActivity.class);
        int n = 0;
        report(host, n++, "start");
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(actions), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+", 3);
            System.out.println("\n> " + line);
            try {
                switch (p[0]) {
                    case "tap": host.tap(p[1]); break;
                    case "type": host.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "enter": host.enter(p[1]); break;
                    case "copy": host.copy(line.substring(4).trim()); break;
                    case "back": host.back(); break;
                    case "swipe": host.swipe(p[1], Integer.parseInt(p[2])); break;
                    case "slide": host.slide(p[1], p[2]); break;
                    case "wait": host.waitMs(Long.parseLong(p[1])); break;
                    case "start": host.start(intent(line.substring(6).trim())); break;
                    case "shot": break;
                    default: System.out.println("unknown action: " + p[0]);
                }
            } catch (AssertionError e) {
                System.out.println("failed: " + e.getMessage());
            }
            report(host, n++, p[0] + (p.length > 1 ? "-" + p[1] : ""));
        }
        in.close();
    }

    /** "start .ui.activity.Some.Activity key=value ..." as the host would deliver the Intent. */
    private static Intent intent(String spec) {
        String[] p = spec.split("\\s+");
        String cls = p[0].startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + p[0] : p[0];
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        for (int i = 1; i < p.length; i++) {
            int eq = p[i].indexOf('=');
            if (eq > 0) intent.putExtra(p[i].substring(0, eq), p[i].substring(eq + 1));
        }
        return intent;
    }

    private static void report(AppHost host, int n, String name) throws Exception {
        System.out.println(host.describe());
        if (host.top() != null) {
            File png = host.shot(new File("target/screens/" + String.format("%02d", n) + "-" + name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".png"));
            System.out.println("screenshot: " + png.getPath());
        }
    }
}
