package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;

import moe.codeest.enviews.ENPlayView;

/**
 * Shows one ENPlayView. Each tap pauses it when it is playing and plays it otherwise, and always
 * calls exit().
 */
public class ENViewActivity extends BaseActivity{

    // bound by ENViewActivity_ViewBinding
    ENPlayView start;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enview);
        ButterKnife.bind(this);


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pause or play depends on the current state. exit() runs on every tap.
                final boolean wasPlaying = start.getCurrentState()==ENPlayView.STATE_PLAY;
                if(wasPlaying){
                    start.pause();
                }
                exit();
                if(!wasPlaying){
                    start.play();
                }
            }

        });


    }


}
