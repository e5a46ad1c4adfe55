/*
 * Shows the splash layout, then after a fixed delay opens either the guide or the main screen and
 * finishes itself. loadActivity picks the target class and posts MSG_EXIT. mHandler's
 * handleMessage then starts that class, and onDestroy removes the pending message so leaving early
 * cancels the navigation.
 */
package com.dorvolio.huiqi_project_user.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.ui.activity.main.MainActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

/**
 * 开屏页
 * <p>
 */
public class SplashActivity extends BaseActivity {
    private Class loadActivity;
    /**
     * Delay in milliseconds for MSG_EXIT; every branch of loadActivity sets it to 2000.
     */
    private long start_time = 0;
    private static final int MSG_EXIT = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        任务被带回前台时直接结束，避免重新走开屏流程
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_splash);
        loadActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    /**
     * 退出当前界面
     */
    private void exitActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        loadActivity=null;
        mHandler.removeMessages(MSG_EXIT);
        // After the message is removed the handler is nulled, and both loadActivity and
        // handleMessage check for null before using it.
        mHandler=null;
    }

    /**
     * Created with the field initializers, before onCreate runs, so it is non-null when
     * loadActivity posts to it; the no-argument Handler uses the looper of the thread creating the
     * activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if ( msg.what == MSG_EXIT) {
                if(mHandler != null){
                    mHandler.removeCallbacksAndMessages(MSG_EXIT);
                }
                // 跳转到其他页面
                Intent intent=new Intent(SplashActivity.this,loadActivity);
                startActivity(intent);
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
                exitActivity();
            }
        }
    };

    private void loadActivity() {

        // If any of account, password or user id is empty, the first-login flag decides between
        // the guide and MainActivity; with all three saved, MainActivity is used.
        if (TextUtils.isEmpty(SharePrefManager.getLoginAccount())
                || TextUtils.isEmpty(SharePrefManager.getLoginPwd())
                || TextUtils.isEmpty(SharePrefManager.getUserId())){
            // 首先交给引导页处理
            if(SharePrefManager.getFirstLogin()){ // 首次登入
                start_time = 2 * 1000;
                loadActivity =  GuidePageActivity.class;
            }else{
                start_time = 2 * 1000;
                loadActivity = MainActivity.class;
            }
        }else { // 直接交给主页处理

            loadActivity=  MainActivity.class;
            start_time = 2 * 1000;
        }
        if(mHandler != null){
            mHandler.sendEmptyMessageDelayed(MSG_EXIT,start_time);
        }
    }
}
