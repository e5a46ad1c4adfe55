/*
 * Resets a password in two steps driven by a presenter. On start it requests an SMS code for the
 * phone number passed in the "mobile" extra, then lets the user enter that code and a new password
 * twice and submit them. Two text watchers keep msgCode and newPsd in step with their fields and
 * toggle the next checkbox, which acts as the submit button. onClick, wired by the generated
 * binding class, handles back, resend and submit. A successful code request starts a 60-second
 * MyCount timer that locks the send button, a successful update closes the screen, and onDestroy
 * cancels the timer so it stops writing to the views.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.login_page.login_confirm_pwd.ConfirmPsdPresenter;
import com.dorvolio.huiqi_project_user.mvp.login_page.login_confirm_pwd.ConfirmPsdView;
import com.dorvolio.huiqi_project_user.utils.Base64;
import com.dorvolio.huiqi_project_user.utils.MD5Util;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.view.MyEditText;

public class ConfirmPsdActivity extends MvpActivity<ConfirmPsdPresenter> implements ConfirmPsdView {
    /**
     * View fields are package-private because ConfirmPsdActivity_ViewBinding assigns them
     * directly; they are null before bind and after unbind.
     */
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    TextView tvPhoneNumber;
    EditText etInputMsgCode;
    TextView tvSendCode;
    MyEditText etInputNewPsd;
    MyEditText etInputConfirmPwd;
    CheckBox cbNext;
    /**
     * Last values seen by the text watchers; they stay null until the first edit, which
     * TextUtils.isEmpty treats as empty.
     */
    private String msgCode;
    private String phoneNumber;
    private String newPsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_confirm_psd);
        // Must come before initDate, which dereferences the bound view fields at once.
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        // Binding afresh and then unbinding at once nulls every view field and removes the three
        // click listeners.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish calls, which would otherwise keep updating
        // tvSendCode after destroy.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        mvpPresenter = null;
    }

    private void initDate() {
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextColor(getResources().getColor(R.color.color_text_content));
        headerCenter.setText("重置密码");
        // The number comes only from the launching intent; nothing on this screen lets the user
        // edit it.
        phoneNumber = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvPhoneNumber.setText(phoneNumber);
        }
        // Starts disabled; for normal input only the watchers below make it clickable.
        cbNext.setClickable(false);
        cbNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change of checked state while the code has at least 4 characters and the
                // password is non-empty forces the box back to checked and clickable; otherwise
                // the change is left as it is.
                if (TextUtils.isEmpty(newPsd)|| TextUtils.isEmpty(msgCode) || newPsd.length()<=0 || msgCode.length()<4) {
                    return;
                }else {
                    cbNext.setChecked(true);
                    cbNext.setClickable(true);
                }

            }
        });
        TextWatcher psdWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply one rule: the button is enabled only when the code has at
                // least 4 characters and the password at least 6, so a 4-character code with a
                // 5-character password leaves it unchecked and unclickable.
                newPsd = etInputNewPsd.getText().toString();
                if (!TextUtils.isEmpty(msgCode) && !TextUtils.isEmpty(newPsd) && msgCode.length()>=4 && newPsd.length()>=6) {
                    cbNext.setChecked(true);
                    cbNext.setClickable(true);
                }else {
                    cbNext.setChecked(false);
                    cbNext.setClickable(false);
                }
            }
        };
        etInputNewPsd.addTextChangedListener(psdWatcher);
        TextWatcher codeWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s so msgCode mirrors the whole text, then checks it
                // against the newPsd cached by the other watcher.
                msgCode = etInputMsgCode.getText().toString();
                if (!TextUtils.isEmpty(msgCode) && !TextUtils.isEmpty(newPsd) && msgCode.length()>=4 && newPsd.length()>=6) {
                    cbNext.setChecked(true);
                    cbNext.setClickable(true);
                }else {
                    cbNext.setChecked(false);
                    cbNext.setClickable(false);
                }
            }
        };
        etInputMsgCode.addTextChangedListener(codeWatcher);
        //发短信验证码
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Requested automatically once per creation; the send button in onClick can repeat the
            // request.
            mvpPresenter.getMsgCode(phoneNumber);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_sendCode:
                //发短信验证码
                mvpPresenter.getMsgCode(phoneNumber);
                break;
            case R.id.cb_next:
                if (verificationData()) {
                    // Submission runs only after verificationData, which also refreshes msgCode
                    // and newPsd from the fields; the password bytes pass through Base64.encode
                    // and then MD5Util.MD5Encode, so the presenter gets that result rather than
                    // newPsd itself.
                    mvpPresenter.updatePwd(phoneNumber, msgCode, MD5Util.MD5Encode(Base64.encode(newPsd.getBytes())));
                }
                break;
        }
    }

    @Override
    protected ConfirmPsdPresenter createPresenter() {
        return new ConfirmPsdPresenter(this);
    }


    @Override
    public void getMobileCodeSuccess(CommonResultParamet resultParamet) {
        // The timer is created once and reused; start restarts the 60-second count with one tick
        // per second.
        if (myCount == null) {
            myCount = new MyCount(60 * 1000, 1000, tvSendCode);
        }
        // Stays disabled until MyCount.onFinish re-enables it, so no new request can be sent
        // during the countdown.
        tvSendCode.setEnabled(false);
        myCount.start();
    }

    @Override
    public void getMobileCodeFailure(String errorMsg) {

    }

    @Override
    public void loadDataSuccess(CommonResultParamet resultParamet) {
        // Closes the screen once the update reports success; the failure callbacks leave the form
        // as it is.
        finish();
    }

    @Override
    public void loadDataFailure(String errorMsg) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /*
     * 验证输入的数据
     * */
    public boolean verificationData() {
        // Reads both fields directly instead of relying on the watcher caches, then requires a
        // non-empty code, a non-empty password and an exact match with the confirmation field,
        // showing a toast and returning false at the first check that fails.
        newPsd = etInputNewPsd.getText().toString();
        msgCode = etInputMsgCode.getText().toString();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtil.showToast("请输入短信验证码");
            return false;
        }
        if (TextUtils.isEmpty(newPsd)) {
            ToastUtil.showToast("请输入新的密码");
            return false;
        }
        if (!newPsd.equals(etInputConfirmPwd.getText().toString())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Built lazily in getMobileCodeSuccess and released in onDestroy.
     */
    private MyCount myCount;

    /*
    * 发送短信验证码的定时器
    * */
    public class MyCount extends CountDownTimer {
        /**
         * The view this timer rewrites; its text and background change on every tick and again
         * when the count ends.
         */
        TextView tv;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }

        @Override
        public void onFinish() {
            // Restores the send appearance and re-enables the view that was disabled when the
            // countdown started.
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
            // The cast applies before the division, so 59400 ms left gives 59400 / 1000 = 59 in
            // integer division and shows 59s.
            int millisFinished = (int) millisUntilFinished / 1000;
            tv.setBackgroundResource(R.drawable.default_shape_rectangle_resend_msg_gray);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText("再次发送(" + millisFinished + "s)");
        }
    }
}
