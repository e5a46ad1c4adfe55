/*
 * Inflates activity_video_details in onCreate and adds no state, listeners or other behaviour of
 * its own.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvolio.huiqi_project_user.R;

/**
 * 视频播放页
 */
public class VideoDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
    }
}
