package com.dorvolio.huiqi_project_user.video;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dorvolio.huiqi_project_user.AppTestBase;



import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers for the video feed tests: list rows, double tap, the comment box, other users' posts. */
public abstract class VideoTestBase extends AppTestBase {

    protected RecyclerView list(String id) {
        return (RecyclerView) host.find(id);
    }

    /** The view with the given id inside the row at an adapter position of the shown list. */
    protected View row(String listId, int position, String id) {
        return row(list(listId), position, id);
    }

    protected View row(RecyclerView rv, int position, String id) {
        rv.scrollToPosition(position);
        host.settle();
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        return item.findViewById(item.getResources().getIdentifier(id, "id", item.getContext().getPackageName()));
    }

    protected void tapRow(String listId, int position, String id) {
        row(listId, position, id).performClick();
        host.settle();
    }

    protected String rowText(String listId, int position, String id) {
        return ((android.widget.TextView) row(listId, position, id)).getText().toString();
    }

    protected void doubleTap(View v) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        host.settle();
    }

    /** Types into the comment box and presses the keyboard's send key (action 4, as the popup reads it). */
    protected void sendComment(String text) {
        host.type("ed_inputMsg", text);
        ((EditText) host.find("ed_inputMsg")).onEditorAction(4);
        host.settle();
    }

    /** Another user's own app (or the upload service) calls the backend. */
    protected void backend(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("huiqi.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
        if (!answer.contains("\"code\":\"200\"")) throw new AssertionError(path + " refused: " + answer);
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        try (java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            in.close();
            return out.toByteArray();
        }
    }

    /** The upload service tells the backend of a video the user published. */
    protected void published(String userId, String theme, String city) throws Exception {
        backend("userVideoBaseApi/aliyunVODUploadCallbackFunction", "{\"userId\":\"" + userId + "\",\"videoId\":\"v"
                + System.nanoTime() + "\",\"videoTheme\":\"" + theme + "\",\"city\":\"" + city + "\"}");
    }

    protected void follows(String userId, String targetId) throws Exception {
        backend("userKeepEyeApi/userKeepEye", "{\"userId\":\"" + userId + "\",\"objectId\":\"" + targetId + "\",\"type\":\"1\"}");
    }

    protected void likes(String userId, String baseId) throws Exception {
        backend("userLikeApi/userLike", "{\"userId\":\"" + userId + "\",\"baseId\":\"" + baseId + "\",\"type\":\"1\"}");
    }
}
