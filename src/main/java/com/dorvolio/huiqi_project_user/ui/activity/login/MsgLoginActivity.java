/*
 * Drives a login screen that signs in with a phone number and an SMS code. Dragging the slider to
 * its maximum sets isSlide, which unlocks sending a code. Clicks reach onClick, which calls the
 * presenter's getMsgCode or doCodeLogin, and the presenter answers through the CodeLoginView
 * callbacks. A successful code request starts a 60-second countdown on the send button. A
 * successful login stores the user data in SharePrefManager, logs into IM, posts a
 * LoginRefreshEvent on EventBus and closes the screen.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.LoginResult;
import com.dorvolio.huiqi_project_user.mvp.login_page.code_login.CodeLoginPresenter;
import com.dorvolio.huiqi_project_user.mvp.login_page.code_login.CodeLoginView;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.huiqi_project_user.utils.ImUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyEditText;
import com.dorvolio.huiqi_project_user.view.VerificationSeekBar;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the I_ClickableSpan handler for the two agreement links in the rule text.
 */
public class MsgLoginActivity extends MvpActivity<CodeLoginPresenter> implements CodeLoginView, I_ClickableSpan {
    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.et_phoneNumber)
    MyEditText etPhoneNumber;
    @BindView(R.id.et_inputMsgCode)
    EditText etInputMsgCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.et_inputConfirmPwd)
    MyEditText etInputConfirmPwd;
    @BindView(R.id.cb_login)
    CheckBox cbLogin;
    @BindView(R.id.cb_register)
    CheckBox cbRegister;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.sb_progress)
    VerificationSeekBar seekbar;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Created on the first successful code request and reused after that; cancelled and cleared in
     * onDestroy.
     */
    private MyCount myCount;

    private String identifier;
    private String userSig;
    private String headUrl;
    /**
     * Refreshed from the phone field before each send and each login, and saved as the login
     * account in loginSuccess, so the saved account matches the number that was submitted.
     */
    private String phoneNumber;
    private String msgCode;
    /**
     * True only after a drag ends at the slider's maximum; a release anywhere else resets it to
     * false.
     */
    private boolean isSlide = false;
    private String TAG = "MsgLoginActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_msg_login);
        // Must run after setContentView so the views exist, and before loadDate, which reads the
        // bound fields.
        ButterKnife.bind(this);
        loadDate();
    }

    @Override
    protected CodeLoginPresenter createPresenter() {
        return new CodeLoginPresenter(this);
    }

    private void loadDate() {
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextColor(getResources().getColor(R.color.color_text_content));
        headerCenter.setText("验证码登陆");
        // Pre-fills the phone field with the last account saved by a successful login.
        if (!TextUtils.isEmpty(SharePrefManager.getLoginAccount())) {
            phoneNumber = SharePrefManager.getLoginAccount();
            etPhoneNumber.setText(phoneNumber);
        }
        PairEntity agreementPair = new PairEntity("《V.in短视频注册协议》", "1");
        PairEntity privacyPair = new PairEntity("《V.in短视频隐私政策》", "2");
        // The click types "1" and "2" carried by the two PairEntity links are the values
        // OnSpanClick switches on.
        NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine(this, tvRule, "登录注册代表您已阅读、立即并同意《V.in短视频注册协议》及《V.in短视频隐私政策》", getResources().getColor(R.color.them_color), agreementPair, privacyPair);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneNumber = etPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11 && !TextUtils.isEmpty(msgCode) && msgCode.length() > 4) {
                    cbLogin.setChecked(true);
                } else {
                    cbLogin.setChecked(true);
                }
            }
        };

        // Uses the current code text together with the last stored phoneNumber. For example, an
        // 11-digit number with a 6-digit code checks the login box, while a 4-digit code unchecks
        // it, because the code must be longer than 4.
        TextWatcher watcherMsg = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                msgCode = etInputMsgCode.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11 && !TextUtils.isEmpty(msgCode) && msgCode.length() > 4) {
                    cbLogin.setChecked(true);
                } else {
                    cbLogin.setChecked(false);
                }
            }
        };

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress at or below 0 restores the prompt and removes the check icon. Only
                // exactly 100 shows the success text and icon, and any value in between just hides
                // the icon.
                if (progress <= 0) {
                    tvShow.setText("请向右滑动验证码");
                    tvShow.setTextColor(getResources().getColor(R.color.gray));
                    hide();
                } else if (progress == 100) {
                    tvShow.setText("验证通过");
                    tvShow.setTextColor(getResources().getColor(R.color.white));
                    show();
                } else {
                    hide();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing short of the maximum snaps the bar back to 0. That runs
                // onProgressChanged with 0 and restores the prompt, so a partial drag never leaves
                // isSlide set.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    isSlide = false;
                } else {
                    isSlide = true;
                    show();
                }
            }
        });

        tvShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Both paths return false, so the touch is never consumed and tvShow's normal
                // handling still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    return false;
                }
                return false;
            }
        });

    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        // "1" opens UserAgreementActivity with type 1 and "2" opens it with type 0. Any other
        // click type does nothing.
        switch (pairEntity.getClickType()) {
            case "1":
                Bundle bundleOne = new Bundle();
                bundleOne.putInt("type", 1);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundleOne);
                break;
            case "2":
                Bundle bundleTwo = new Bundle();
                bundleTwo.putInt("type", 0);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundleTwo);
                break;
            default:
                break;
        }

    }

    /**
     * Reached through the binding class for clicks on header_left, tv_sendCode and cb_login.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;

            case R.id.tv_sendCode:  //发送验证码
                // Sending a code needs a finished slide plus a non-empty trimmed phone number. The
                // length is not checked here.
                if (isSlide)//拖动验证完成  可以发送验证码
                {
                    phoneNumber = etPhoneNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        mvpPresenter.getMsgCode(phoneNumber);
                    } else {
                        ToastUtil.showToast("请输入完整的手机号！");
                    }
                } else {
                    ToastUtil.showToast("请先滑动验证");
                }
                break;
            case R.id.cb_login:
                // veridictData re-reads and trims both fields into phoneNumber and msgCode before
                // they are passed to the presenter.
                if (veridictData()) {
                    mvpPresenter.doCodeLogin(phoneNumber, msgCode);
                }
                break;
        }
    }


    @Override
    public void loginSuccess(LoginResult result) {
        // If the result or its obj is null, nothing is stored and the screen stays open.
        if (result != null && result.getObj() != null) {
            LoginResult.ObjBean userBean = result.getObj();
            SharePrefManager.setUserId(userBean.getUserId());
            SharePrefManager.setUserName(userBean.getUserNickName());
            SharePrefManager.setLoginAccount(phoneNumber);
            headUrl = userBean.getUserHeadUrl();
            SharePrefManager.setHeadUrl(headUrl);
            // Reads back the user id it just stored, so an empty id from the server skips the IM
            // login, the toast, the event and finish.
            if (!TextUtils.isEmpty(SharePrefManager.getUserId())) {
                //IM登录
                ImUtils.login(userBean.getUserId(), userBean.getUserNickName(), headUrl);
                ToastUtil.showToast("登录成功");
                LoginRefreshEvent event = new LoginRefreshEvent();
                event.refreshType = 0;
                event.count = 0;
                // Subscribers get a refresh event with refreshType 0 and count 0 before this
                // screen finishes.
                EventBus.getDefault().post(event);
                finish();
            }
        }
    }

    @Override
    public void loginFailure(String msg) {
    }

    @Override
    public void getMobileCodeSuccess(CommonResultParamet baseBean) {
        // The timer is built once, and each later success calls start again on the same instance.
        // The button stays disabled until MyCount.onFinish enables it.
        if (myCount == null) {
            myCount = new MyCount(60000, 1000, tvSendCode);
        }
        tvSendCode.setEnabled(false);
        myCount.start();
    }

    /**
     * Counts down on the send button. Each tick shows the remaining whole seconds, and onFinish
     * restores the label and background and enables the button again.
     */
    public class MyCount extends CountDownTimer {
        TextView tv;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         * @param tv                The view that shows the countdown.
         */
        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onFinish() {
            tv.setBackgroundResource(R.drawable.default_shape_rectangle_send_msg_gray);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText("发送验证码");
            tv.setEnabled(true);
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies to millisUntilFinished before the division. This is harmless for
            // 60000 ms: for example, 59400 becomes 59400 / 1000 = 59, shown as 59s.
            int size = (int) millisUntilFinished / 1000;
            tv.setBackgroundResource(R.drawable.default_shape_rectangle_resend_msg_gray);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText("再次发送(" + size + "s)");
        }
    }

    @Override
    public void getMobileCodeFailure(String msg) {
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Stops at the first failing check and shows a toast: an empty phone, an empty code, or an
     * unchecked agreement box. On success it leaves phoneNumber and msgCode filled in for the
     * login call.
     */
    public boolean veridictData() {
        phoneNumber = etPhoneNumber.getText().toString().trim();
        msgCode = etInputMsgCode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast("请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtil.showToast("请输入短信验证码");
            return false;
        }
        if (!cbRegister.isChecked()) {
            ToastUtil.showToast("请仔细阅读我们的短视频注册协议与隐私，同意以后再登陆 ");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        // Cancelling stops further ticks and the final onFinish from changing the button after the
        // screen is gone.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        mvpPresenter = null;
    }


    public void show() {
        Drawable drawableRight = getResources().getDrawable(R.drawable.check_on);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // from its minimum size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tvShow.setCompoundDrawables(null, null, drawableRight, null);
    }

    public void hide() {
        // Removing all compound drawables clears the check icon that show added.
        tvShow.setCompoundDrawables(null, null, null, null);
    }
}
