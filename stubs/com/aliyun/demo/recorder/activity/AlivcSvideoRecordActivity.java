package com.aliyun.demo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.demo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.base.AliyunSvideoActionConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Stand-in for the Aliyun short-video recorder screen (not served; no camera/encoder): "完成" writes a project JSON and
// blank cover under files/svideo and starts the AliyunSvideoActionConfig activity (project_json_path, svideo_thumbnail, videoType).
public class AlivcSvideoRecordActivity extends Activity {
    private static final String EXTRA_VIDEO_TYPE = "videoType";
    private static final String TAG = "AlivcSvideoRecord";

    public static void initRecord(Context context, AlivcRecordInputParam param) {
    }

    public static void startRecord(Context context) {
        start(context, "0");
    }

    public static void startTopicRecord(Context context) {
        start(context, "1");
    }

    private static void start(Context context, String videoType) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        intent.putExtra(EXTRA_VIDEO_TYPE, videoType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("拍摄视频");
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRecording();
            }
        });
        root.addView(hint);
        root.addView(done);
        setContentView(root);
    }

    /**
     * Nothing is recorded. The project file is a small JSON holding only videoType and createTime,
     * and the cover is a blank 90x160 JPEG, whereas the Aliyun recorder captures real video
     * through the camera. initRecord also ignores its settings.
     */
    private void finishRecording() {
        String videoType = getIntent().getStringExtra(EXTRA_VIDEO_TYPE);
        if (videoType == null) {
            videoType = "0";
        }
        long now = System.currentTimeMillis();
        File dir = new File(getFilesDir(), "svideo");
        dir.mkdirs();
        File project = new File(dir, "project_" + now + ".json");
        File thumbnail = new File(dir, "thumbnail_" + now + ".jpg");
        try (OutputStream os = new FileOutputStream(project)) {
            JSONObject json = new JSONObject();
            json.put("videoType", videoType);
            json.put("createTime", now);
            os.write(json.toString().getBytes("UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot write project", e);
            finish();
            return;
        }
        try (OutputStream os = new FileOutputStream(thumbnail)) {
            Bitmap cover = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            cover.compress(Bitmap.CompressFormat.JPEG, 80, os);
            cover.recycle();
        } catch (IOException e) {
            Log.e(TAG, "cannot write cover", e);
        }
        String publish = AliyunSvideoActionConfig.getInstance().getPublishActivity();
        if (publish != null) {
            Intent intent = new Intent();
            intent.setClassName(this, publish);
            intent.putExtra("project_json_path", project.getAbsolutePath());
            intent.putExtra("svideo_thumbnail", thumbnail.getAbsolutePath());
            intent.putExtra(EXTRA_VIDEO_TYPE, videoType);
            startActivity(intent);
        }
        finish();
    }
}
