/*
 * Activities live on a stack of entries, with the top at the head. Each user action (tap, type,
 * back, etc.) acts on views and then calls settle. settle alternates between running the main
 * looper and hostStep. hostStep takes the intents started through Robolectric's shadows and
 * launches them through launchIntent and launch. reap then removes finishing activities, hands
 * results back to the activity that asked for them, and resumes the one below. View lookups search
 * the roots: the showing popup, the dialog of the top screen, and the top screen itself.
 */
package com.dorvolio.huiqi_project_user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The host's part under Robolectric (screen, touch, intents) for the start command and the tests:
 * launches the activities the app starts, finishes the ones it finishes (handing results back),
 * lets requests and the main looper settle, and finds views by id name or text.
 */
public class AppHost {
    /**
     * One open activity. parent is the activity that started it, and requestCode is -1 when no
     * result is expected.
     */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Entry parent;
        int requestCode;
    }

    /**
     * push and peek work at the head, so iteration runs from the top screen downwards.
     */
    private final ArrayDeque<Entry> stack = new ArrayDeque<>();
    /**
     * The toast count at the last newToast report.
     */
    private int toastsSeen;
    private Dialog dialogSeen;

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        // The new activity sits over the current top with no result expected; it throws when the
        // intent names no loadable activity.
        if (!launchIntent(intent, stack.peek(), -1)) throw new IllegalArgumentException("no screen for " + intent);
        settle();
        return top();
    }

    public Activity start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /**
     * Any manifest launch mode other than standard, or FLAG_ACTIVITY_CLEAR_TOP, reuses an existing
     * instance of the exact class. The search runs top down; every activity above the match is
     * finished and reaped, and then the match gets onNewIntent. Otherwise the old top is paused,
     * the new activity is built through setup (create, start, resume), pushed, and the old top is
     * stopped. When the manifest lookup fails, the activity is treated as standard.
     */
    private void launch(Class<? extends Activity> cls, Intent intent, Entry parent, int requestCode) {
        ActivityInfo info = null;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), cls), 0);
        } catch (Exception ignored) {
        }
        boolean single = info != null && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (Entry e : stack) {
            if (e.controller.get().getClass() == cls && (single || clearTop)) {
                while (stack.peek() != e) {
                    stack.peek().controller.get().finish();
                    reap();
                }
                e.controller.newIntent(intent);
                return;
            }
        }
        Entry entry = new Entry();
        entry.parent = parent;
        entry.requestCode = requestCode;
        Entry below = stack.peek();
        if (below != null) below.controller.pause();
        entry.controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(entry);
        if (below != null && stack.peek() == entry) below.controller.stop();
    }

    /** Ends every activity still open, top first, as the system does when the task goes. */
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop().controller;
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Launches what the app started and removes what it finished; true if anything changed. */
    @SuppressWarnings("unchecked")
    private boolean hostStep() {
        boolean changed = false;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The loop iterates a copy because launching pushes onto stack during the loop.
        for (Entry e : new ArrayList<>(stack)) {
            ShadowActivity sa = shadowOf(e.controller.get());
            ShadowActivity.IntentForResult next;
            while ((next = sa.getNextStartedActivityForResult()) != null) {
                sa.clearNextStartedActivities();
                // A start-for-result is launched with the starting entry as parent and keeps its
                // request code, so reap can return the result later.
                changed |= launchIntent(next.intent, e, next.requestCode);
            }
        }
        Intent intent;
        // Plain starts go over whatever is on top at that moment and expect no result.
        while ((intent = app.getNextStartedActivity()) != null) {
            changed |= launchIntent(intent, stack.peek(), -1);
        }
        // reap runs even when nothing was launched, so finishes alone also count as a change.
        return reap() || changed;
    }

    @SuppressWarnings("unchecked")
    private boolean launchIntent(Intent intent, Entry parent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            System.out.println("[host] no screen for " + intent);
            return false;
        }
        try {
            String name = component.getClassName();
            try {
                ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
                if (info.targetActivity != null) name = info.targetActivity;
            } catch (Exception ignored) {
            }
            Class<?> cls = Class.forName(name);
            if (!Activity.class.isAssignableFrom(cls)) return false;
            launch((Class<? extends Activity>) cls, intent, parent, requestCode);
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("[host] no screen for " + intent);
            return false;
        }
    }

    /**
     * Finishing activities are removed in the same order Android uses. Each is paused, and its
     * result goes to its parent only if it was started for result and the parent is still open. If
     * it was on top, the new top is restarted and resumed before the finished one is stopped and
     * destroyed. The scan restarts from the top after each removal because the stack has changed.
     */
    private boolean reap() {
        boolean changed = false;
        Iterator<Entry> it = stack.iterator();
        while (it.hasNext()) {
            Entry e = it.next();
            Activity a = e.controller.get();
            if (!a.isFinishing()) continue;
            boolean wasTop = stack.peek() == e;
            it.remove();
            changed = true;
            e.controller.pause();
            if (e.parent != null && e.requestCode >= 0 && stack.contains(e.parent)) {
                ShadowActivity sa = shadowOf(a);
                shadowOf(e.parent.controller.get()).callOnActivityResult(e.requestCode, sa.getResultCode(), sa.getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.peek().controller;
                below.restart();
                below.start();
                below.resume();
            }
            e.controller.stop().destroy();
            it = stack.iterator();
        }
        return changed;
    }

    /** Runs the main looper and the host until the app's requests have answered and nothing moves. */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // quiet counts consecutive rounds with no launch, no finish and an empty main queue.
        // Twelve such rounds end the loop, and a 15-second wall-clock limit caps it otherwise.
        int quiet = 0;
        long end = System.currentTimeMillis() + 15000;
        while (quiet < 12 && System.currentTimeMillis() < end) {
            main.idle();
            boolean changed = hostStep();
            if (changed || !main.isIdle()) {
                quiet = 0;
            } else {
                quiet++;
            }
            try {
                // The sleep gives other threads, such as request answers, wall time to post back
                // to the main looper.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Lets time pass on the device clock (delayed posts, countdowns), then settles. */
    public void waitMs(long ms) {
        // Time advances in 100ms slices with a hostStep after each, so screens started by delayed
        // posts open before later slices run. Example: 250ms runs as 100, 100 and 50.
        long step = 100;
        for (long t = 0; t < ms; t += step) {
            ShadowLooper.idleMainLooper(Math.min(step, ms - t), java.util.concurrent.TimeUnit.MILLISECONDS);
            hostStep();
        }
        settle();
    }

    /**
     * Roots are in search order: popup, then dialog, then the top screen, so overlays win over the
     * screen beneath them.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) roots.add(popup.getContentView());
        Dialog dialog = dialog();
        if (dialog != null) roots.add(dialog.getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * A shown view whose id name is the given name, else a shown TextView with that text; one within
     * the screen first (not on a pager's page out of view, or a row scrolled away).
     */
    public View find(String name) {
        // getIdentifier returns 0 for an unknown name, and the id search is then skipped in favour
        // of the text search. Each search first takes views whose visible rectangle is non-empty,
        // then any shown view.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (boolean onScreen : new boolean[]{true, false}) {
            for (View root : roots()) {
                View v = id != 0 ? findShown(root, id, onScreen) : null;
                if (v != null) return v;
            }
        }
        for (boolean onScreen : new boolean[]{true, false}) {
            for (View root : roots()) {
                View v = findText(root, name, onScreen);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no view '" + name + "' on " + describe());
    }

    private static View findShown(View v, int id, boolean onScreen) {
        // An invisible or gone view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new Rect()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id, onScreen);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly after trimming; a partial match does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && (!onScreen || v.getGlobalVisibleRect(new Rect()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text, onScreen);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a view, or the row of a list it lies in (the list's item click). */
    public void tap(String name) {
        View v = find(name);
        // The walk goes up from a view that is not clickable until it reaches a clickable ancestor
        // or a TextView with a click listener. Inside an AdapterView, it clicks that list row as
        // an item click instead. If nothing qualifies, the root view is clicked.
        while (!v.isClickable() && v.getParent() instanceof View && !(v instanceof TextView && v.hasOnClickListeners())) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Presses the soft keyboard's action key (send, search, ...) on the text field NAME. */
    public void enter(String name) {
        View v = find(name);
        if (!(v instanceof EditText)) throw new AssertionError(name + " is no text field");
        ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** Another app puts text on the clipboard: the screen on top leaves the front and comes back. */
    public void copy(String text) {
        ActivityController<? extends Activity> c = stack.peek().controller;
        // Stopping and restarting the top screen around the clip change lets code in its restart
        // or resume callbacks read the new clip.
        c.pause().stop();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        c.restart().resume();
        settle();
    }

    public void type(String name, String text) {
        View v = find(name);
        if (!(v instanceof EditText)) throw new AssertionError(name + " is no text field");
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** The back key, to the dialog over the screen on top, else to that screen. */
    public void back() {
        // The dialog is read once, so the down and up key events reach the same target.
        Dialog dialog = dialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(key);
            } else if (top() != null) {
                top().dispatchKeyEvent(key);
            }
        }
        settle();
    }

    public void swipe(String name, int page) {
        View v = find(name);
        if (!(v instanceof ViewPager)) throw new AssertionError(name + " is no pager");
        ((ViewPager) v).setCurrentItem(page);
        settle();
    }

    /** Drags a finger across a view: right, left, down or up, and holds it still before lifting it (no fling). */
    public void slide(String name, String direction) {
        View v = find(name);
        float w = v.getWidth(), h = v.getHeight();
        // Coordinates are local to the view and stay one pixel inside its edges; the default
        // direction is right.
        float x0 = 1, y0 = h / 2, x1 = w - 1, y1 = h / 2;
        if ("left".equals(direction)) { x0 = w - 1; x1 = 1; }
        if ("down".equals(direction)) { x0 = x1 = w / 2; y0 = 1; y1 = h - 1; }
        if ("up".equals(direction)) { x0 = x1 = w / 2; y0 = h - 1; y1 = 1; }
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 16ms apart, spread the drag evenly from the start point to the end point.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // A last move at the end point, 400ms after the start, keeps the release velocity near
        // zero so the view does not fling.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x1, y1, 0));
        settle();
    }

    /** Texts shown on the screen, in drawing order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        List<View> roots = roots();
        // The roots are reversed so the screen comes first, then the dialog, then the popup,
        // matching the order they are drawn.
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString().trim();
            if (!s.isEmpty()) out.add(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The toast shown since the last call, or null. */
    public String newToast() {
        // The method compares the toast count with the last one reported, so a second call with no
        // new toast returns null.
        if (ShadowToast.shownToastCount() == toastsSeen) return null;
        toastsSeen = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown over the screen on top (or over no screen), if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        // Only the latest dialog is considered. It is kept when it belongs to no activity or to
        // the top screen, so a dialog left on a lower screen is ignored.
        return !(c instanceof Activity) || c == top() ? dialog : null;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("screen: ").append(top() == null ? "(none)" : top().getClass().getSimpleName());
        // This call consumes the toast, so a later newToast will not report it again.
        String toast = newToast();
        if (toast != null) sb.append("\ntoast: ").append(toast);
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> texts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), texts);
            sb.append("\ndialog: ").append(String.join(" | ", texts));
        }
        sb.append("\ntexts: ").append(String.join(" | ", texts()));
        return sb.toString();
    }

    /** Draws the screen (and a dialog or popup over it) into a PNG file. */
    public File shot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        // The sizes are clamped to at least 1 because Bitmap.createBitmap rejects zero sizes
        // before layout.
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<View> roots = roots();
        for (View root : roots) {
            // Each overlay root that has been laid out is drawn centred over a translucent black
            // wash; the screen itself and roots of width zero are skipped.
            if (root == decor || root.getWidth() == 0) continue;
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
