/*
 * Runs the account registration screen for a phone number passed in the intent extra "mobile". On
 * open it shows that number and asks the presenter for an SMS code, then collects the code, a
 * password and a nickname. Three text watchers copy each input into shared fields and re-run one
 * gate that checks and enables the submit checkbox only when the phone has at least 11 characters,
 * the code at least 4, the password at least 6 and the nickname is non-empty. Tapping submit
 * re-reads and trims the inputs, validates them and the agreement box, and passes them to the
 * presenter's register call with the password turned into MD5 of its Base64 form. The view
 * callbacks then react: the code-success callback starts a 60-second countdown on the send button,
 * and the success callback saves the login, posts an event and closes the screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.AutoLoginEvent;
import com.dorvolio.huiqi_project_user.mvp.login_page.login_register.RegisterPresenter;
import com.dorvolio.huiqi_project_user.mvp.login_page.login_register.RegisterView;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.huiqi_project_user.utils.AnimationUtils;
import com.dorvolio.huiqi_project_user.utils.Base64;
import com.dorvolio.huiqi_project_user.utils.MD5Util;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyEditText;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面
 */
public class RegisterActivity extends MvpActivity<RegisterPresenter>
        implements RegisterView, I_ClickableSpan {


    /**
     * Filled by RegisterActivity_ViewBinding when ButterKnife.bind runs in onCreate, and set back
     * to null by its unbind. Of the header views, this class touches only headerCenter directly;
     * headerLeft is reached through its click id in onClick.
     */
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
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.et_msgCode)
    EditText etMsgCode;
    @BindView(R.id.tv_msgCode)
    TextView tvMsgCode;
    @BindView(R.id.et_pws)
    MyEditText etPws;
    @BindView(R.id.et_userName)
    MyEditText etUserName;
    /**
     * Serves as the submit button. The input gate drives its checked state and whether it can be
     * clicked, and a click runs the registration branch of onClick.
     */
    @BindView(R.id.cb_submit)
    CheckBox cbSubmit;
    /**
     * Agreement box; verificationData refuses to submit unless it is checked.
     */
    @BindView(R.id.cb_register)
    CheckBox cbRegister;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    /**
     * Latest input values. The text watchers write them raw and verificationData writes them
     * trimmed; the gate, the register call and loadDataSuccess read them. phoneNumber is set only
     * from the intent.
     */
    private String phoneNumber;
    private String msgCode;
    private String newPsd;
    private String userNickName;

    /**
     * Countdown that relabels the given TextView on every tick and restores it to a clickable send
     * state when time runs out. A single instance is kept in myCount and reused for later code
     * requests.
     */
    public class MyCount extends CountDownTimer {
        TextView tv = null;

        public MyCount(long millisInFuture, long countDownInterval, TextView tv) {
            super(millisInFuture, countDownInterval);
            this.tv = tv;
        }


        @Override
        public void onFinish() {
            // This is the only place tvMsgCode is enabled again after getMobileCodeSuccess
            // disabled it.
            tv.setBackgroundResource(R.drawable.default_shape_rectangle_send_msg_gray);
            tv.setText("发送验证码");
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setEnabled(true);
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast happens before the division, and integer division truncates: 59,400 ms left
            // becomes 59 and shows as "再次发送(59s)".
            int second = (int) millisUntilFinished / 1000;
            tv.setBackgroundResource(R.drawable.default_shape_rectangle_resend_msg_gray);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText("再次发送" + "(" + second + "s)");
        }
    }

    /**
     * Created on the first successful code request. onDestroy cancels and clears it so no further
     * tick reaches the button.
     */
    private MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        // ButterKnife.bind must come after setContentView so the ids can be found. initDate must
        // come after bind because it uses the bound fields.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        // Cancel the timer before the views are unbound, so a pending tick does not run against
        // views that unbind is about to null.
        if (myCount != null) {
            myCount.cancel();
            myCount = null;
        }
        // Creates a fresh binding for this activity and unbinds it at once. That nulls every
        // @BindView field and removes the three click listeners.
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        headerCenter = null;
        this.mvpPresenter = null;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    /**
     * Sets up the header, the agreement text with its two tappable phrases, the submit gate and
     * the phone number, then requests the first SMS code without waiting for a tap.
     */
    private void initDate() {
        headerCenter.setVisibility(View.VISIBLE);
        headerCenter.setTextColor(getResources().getColor(R.color.color_text_content));
        headerCenter.setText("注册账号");

        // The first string of each pair also appears in the rule text below. The second is the
        // click type that OnSpanClick switches on.
        PairEntity vinLoginAndRegisteredAgreement = new PairEntity("《V.in短视频注册协议》", "1");
        PairEntity vinPersonalPrivacy = new PairEntity("《V.in短视频隐私政策》", "2");

        NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine
                (this, tvRule, "登录注册代表您已阅读、立即并同意《V.in短视频注册协议》及《V.in短视频隐私政策》",
                        getResources().getColor(R.color.them_color), vinLoginAndRegisteredAgreement, vinPersonalPrivacy);

        // This listener only ever sets checked, never clears it. If the form is complete and a tap
        // unchecks the box, the listener checks it again; the nested callback then sees no change
        // of state and stops.
        cbSubmit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                    if (!TextUtils.isEmpty(msgCode) && msgCode.length() >= 4) {
                        if (!TextUtils.isEmpty(newPsd) && newPsd.length() >= 6) {
                            if (!TextUtils.isEmpty(userNickName)) {
                                cbSubmit.setChecked(true);
                                cbSubmit.setClickable(true);
                            }
                        }
                    }
                }
            }
        });

        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same four-level gate runs in all three watchers, each after refreshing its
                // own field. Example: phone of 11 digits, code "1234", password "abc123" and an
                // empty nickname reach the innermost else, which unchecks and locks the box.
                msgCode = etMsgCode.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                    if (!TextUtils.isEmpty(msgCode) && msgCode.length() >= 4) {
                        if (!TextUtils.isEmpty(newPsd) && newPsd.length() >= 6) {
                            if (!TextUtils.isEmpty(userNickName)) {
                                cbSubmit.setChecked(true);
                                cbSubmit.setClickable(true);
                            } else {
                                cbSubmit.setChecked(false);
                                cbSubmit.setClickable(false);
                            }
                        } else {
                            cbSubmit.setChecked(false);
                            cbSubmit.setClickable(false);
                        }
                    } else {
                        cbSubmit.setChecked(false);
                        cbSubmit.setClickable(false);
                    }
                } else {
                    cbSubmit.setChecked(false);
                    cbSubmit.setClickable(false);
                }
            }
        });

        etPws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lengths here count untrimmed text. A password of "12345" plus a trailing space
                // passes the 6-character check here, but verificationData trims it back to five
                // characters before submitting.
                newPsd = etPws.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                    if (!TextUtils.isEmpty(msgCode) && msgCode.length() >= 4) {
                        if (!TextUtils.isEmpty(newPsd) && newPsd.length() >= 6) {
                            if (!TextUtils.isEmpty(userNickName)) {
                                cbSubmit.setChecked(true);
                                cbSubmit.setClickable(true);
                            } else {
                                cbSubmit.setChecked(false);
                                cbSubmit.setClickable(false);
                            }
                        } else {
                            cbSubmit.setChecked(false);
                            cbSubmit.setClickable(false);
                        }
                    } else {
                        cbSubmit.setChecked(false);
                        cbSubmit.setClickable(false);
                    }
                } else {
                    cbSubmit.setChecked(false);
                    cbSubmit.setClickable(false);
                }
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A nickname made only of spaces passes this non-empty check, but verificationData
                // trims it to empty and stops the submission.
                userNickName = etUserName.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                    if (!TextUtils.isEmpty(msgCode) && msgCode.length() >= 4) {
                        if (!TextUtils.isEmpty(newPsd) && newPsd.length() >= 6) {
                            if (!TextUtils.isEmpty(userNickName)) {
                                cbSubmit.setChecked(true);
                                cbSubmit.setClickable(true);
                            } else {
                                cbSubmit.setChecked(false);
                                cbSubmit.setClickable(false);
                            }
                        } else {
                            cbSubmit.setChecked(false);
                            cbSubmit.setClickable(false);
                        }
                    } else {
                        cbSubmit.setChecked(false);
                        cbSubmit.setClickable(false);
                    }
                } else {
                    cbSubmit.setChecked(false);
                    cbSubmit.setClickable(false);
                }
            }
        });

        //  手机号直接赋值显示
        phoneNumber = getIntent().getStringExtra("mobile");
        // A missing or empty extra shows a toast and finishes the screen. finish() does not return
        // from this method, so the second check below is what prevents getMsgCode from being
        // called without a number.
        if (!TextUtils.isEmpty(phoneNumber)) {
            tvPhoneNumber.setText(phoneNumber);
        } else {
            ToastUtil.showToast("参数错误");
            finish();
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            mvpPresenter.getMsgCode(phoneNumber);
        }

    }

    /**
     * Called from the debounced click listeners that RegisterActivity_ViewBinding attaches to
     * these three ids.
     */
    @OnClick({R.id.header_left, R.id.tv_msgCode, R.id.cb_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.tv_msgCode:
                //  发送验证码
                if (!TextUtils.isEmpty(phoneNumber)) {
                    mvpPresenter.getMsgCode(phoneNumber);
                }
                break;
            case R.id.cb_submit:
                //  注册
                if (verificationData()) {
                    // The password goes out as MD5 of its Base64 encoding, with the bytes taken in
                    // the platform default charset. loadDataSuccess stores the same derivation.
                    mvpPresenter.register(userNickName, phoneNumber, msgCode, MD5Util.MD5Encode(Base64.encode(newPsd.getBytes())));
                }
                break;
        }
    }

    /**
     * Checks the code, then the password, then the nickname, then the agreement box, and reports
     * only the first failure: a message plus the offending field goes to
     * AnimationUtils.startAnimal, or a toast for the agreement box. The phone number is not
     * checked again. It also overwrites the cached fields with trimmed text, so the register call
     * and loadDataSuccess use the trimmed values.
     */
    public boolean verificationData() {
        userNickName = etUserName.getText().toString().trim();
        msgCode = etMsgCode.getText().toString().trim();
        newPsd = etPws.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            AnimationUtils.startAnimal("请输入你收到的的手机验证码", etMsgCode);
            return false;
        }
        if (TextUtils.isEmpty(newPsd)) {
            AnimationUtils.startAnimal("请输入注册用户密码", etPws);
            return false;
        }
        if (TextUtils.isEmpty(userNickName)) {
            AnimationUtils.startAnimal("请输入用户昵称", etUserName);
            return false;
        }
        if (!cbRegister.isChecked()) {
            ToastUtil.showToast("请仔细阅读我们的注册隐私协议，并选择同意");
            return false;
        }
        return true;
    }

    @Override
    public void loadDataSuccess(CommonResultParamet response) {
        SharePrefManager.setLoginAccount(phoneNumber);
        // Recomputes the digest from the trimmed newPsd that verificationData left behind,
        // matching the value sent to register.
        SharePrefManager.setLoginPwd(MD5Util.MD5Encode(Base64.encode(newPsd.getBytes())));
        //  让首页自己登录
        EventBus.getDefault().post(new AutoLoginEvent());
        finish();
    }

    @Override
    public void loadDataFailure(String errorMsg) {

    }

    @Override
    public void getMobileCodeSuccess(CommonResultParamet response) {
        if (myCount == null) {
            // 60 * 1000 ms with a 1000 ms step gives a 60-second countdown that updates once a
            // second.
            myCount = new MyCount(60 * 1000, 1000, tvMsgCode);
        }
        tvMsgCode.setEnabled(false);
        myCount.start();
    }

    @Override
    public void getMobileCodeFailure(String errorMsg) {


    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        switch (pairEntity.getClickType()) {
            case "1":
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle);

                break;

            case "2":
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 0);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle2);
                break;

            default:
                break;
        }
    }
}
