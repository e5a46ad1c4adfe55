/*
 * Shows the member-center screen and animates its SignSeekBar from 0 up to a fixed target of 320
 * over about 3000 ms. A java.util.Timer fires every 10 ms on a background thread and posts
 * messages. The main-thread Handler turns each message into a progress step, and a final message
 * snaps the bar to the target. onStop forces the end state and cancels the timer. Click handling
 * only opens other activities or closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.RoundImageView;
import com.zhouyou.view.seekbar.SignSeekBar;

import java.util.Timer;
import java.util.TimerTask;

public class MemberCenterActivity extends BaseActivity {

    private static final int UPDATE_TIME = 0;
    /**
     * Tells the handler to set the final progress instead of taking another step.
     */
    private static final int COMPLETE_TIME = 1;


    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightMenu;
    ImageView headerRightCollect;
    ImageView headerRightSearch;
    TextView headAddressAdd;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    RelativeLayout rlTop;
    TextView tvGrowthValuePlate;
    TextView tvIdentifyPlate;
    TextView tvGrowthValue;
    TextView tvGrowthGrade;
    TextView tvServicePlate;
    TextView tvFreePlate;
    RelativeLayout rlParent;
    TextView tvRefundPlate;
    TextView tvIntegral;
    RelativeLayout rlPrivilege;
    RelativeLayout rlSetNickname;
    TextView tvSetNickname;
    RelativeLayout rlUploadHead;
    TextView tvUploadHead;
    RelativeLayout rlBindPhone;
    TextView tvBindPhone;
    RoundImageView ovUserHead;
    RelativeLayout rlStrategy;
    SignSeekBar signSeekBar;
    /**离结束总时间**/
    private volatile long currTotalTime=3000;
    /**总进度**/
    private int totalProgress = 0;
    /**当前进度**/
    private int currentProgress=0;
    /**
     * Only one task is scheduled, from onCreate.
     */
    private TimerTask task;
    private long perTime=10;
    private Timer timer=new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        ButterKnife.bind(this);
        initLazyData();
    }


    private void initLazyData() {
        signSeekBar = (SignSeekBar) findViewById(R.id.seek_bar);
        // The starting progress of 2 set here is replaced by the first timer step.
        signSeekBar.getConfigBuilder()
                .min(0)
                .progress((float) 2)
                .sectionCount(6)
                .trackColor(ContextCompat.getColor(this, R.color.gray2))
                .secondTrackColor(ContextCompat.getColor(this,R.color.them_color))
                .thumbColor(ContextCompat.getColor(this,R.color.colorTransparency))
                .sectionTextColor(ContextCompat.getColor(this,R.color.them_color))
                .sectionTextSize(16)
                .thumbTextColor(ContextCompat.getColor(this, R.color.tab_bottom))
                .thumbTextSize(18)
                .signColor(ContextCompat.getColor(this, R.color.red))
                .signTextSize(18)
                .sectionTextPosition(2)
                .build();
        totalProgress= (int) 320;
        // With the fixed value of 320 this check always passes, so the animation always starts.
        if (totalProgress > 0) watchTimer();
    }

    public void watchTimer() {
        task=new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread. The countdown itself happens on the main thread, so
                // extra UPDATE_TIME messages can be posted before this thread sees zero. The
                // handler's own check ignores those messages.
                if (currTotalTime > 0) {
                    Message message =new Message();
                    message.what=UPDATE_TIME;
                    handler.sendMessage(message);
                } else {
                    Message message =new Message();
                    message.what=COMPLETE_TIME;
                    handler.sendMessage(message);
                    timer.cancel();
                }
            }
        };
        // Zero delay, then a 10 ms period, for about 300 updates over the 3000 ms budget.
        timer.schedule(task, 0, perTime);
    }


    /**
     * Created while fields are initialised on the UI thread, so it binds to that looper. All
     * seek-bar changes therefore happen on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each step adds 320 / (3000 / 10) = 320 / 300 = 1 in integer division. After 300
            // steps the bar reads 300, so COMPLETE_TIME jumps it to 320.
            if (msg.what == UPDATE_TIME && currTotalTime > 0) {
                currTotalTime = currTotalTime - perTime;//时间均匀减小
                /**设置seekBar的均匀增加**/
                currentProgress += totalProgress / (3000 / perTime);
                signSeekBar.setProgress(currentProgress) ;
            } else if (msg.what == COMPLETE_TIME) {
                signSeekBar.setProgress(totalProgress);
            }
        }
    };

    /**
     * Several views share each target screen: the five plate labels and the privilege row all open
     * MyPrivilegeActivity.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_strategy:
                UIUtil.openActivity(this,MemberStrategyActivity.class);
                break;
            case R.id.tv_growthValuePlate:
            case R.id.tv_identifyPlate:
            case R.id.tv_servicePlate:
            case R.id.tv_freePlate:
            case R.id.tv_refundPlate:
            case R.id.rl_privilege:
                UIUtil.openActivity(this,MyPrivilegeActivity.class);
                break;
            case R.id.tv_uploadHead:
            case R.id.tv_setNickname:
            case R.id.tv_bindPhone:
                UIUtil.openActivity(this,UpdateUserInfoActivity.class);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forces the bar to its end value so that leaving the screen does not leave a half-drawn
        // bar.
        Message message = new Message();
        message.what = COMPLETE_TIME;
        handler.sendMessage(message);
        // Stops the background timer thread when the screen is no longer visible.
        timer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
