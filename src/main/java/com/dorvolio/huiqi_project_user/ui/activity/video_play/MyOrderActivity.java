/*
 * Shows the activity_my_order layout when created and does nothing else; it binds no views and
 * sets no listeners.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.os.Bundle;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;

public class MyOrderActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);


    }
}
