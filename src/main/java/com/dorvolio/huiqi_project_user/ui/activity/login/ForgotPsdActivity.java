/*
 * Starts password recovery. The user types a phone number and the characters of an image code that
 * CodeUtils draws on screen, and only a case-insensitive match lets them continue to
 * ConfirmPsdActivity with that number in the "mobile" extra. Two text watchers cache phoneNumber
 * and msgCode and enable the next checkbox when both are non-empty. onClick, wired by
 * ForgotPsdActivity_ViewBinding, handles back, redrawing the image code and the final comparison,
 * which checks the typed text against the value held in code without any network call.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.tools.ImageRecyleUtil;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.CodeUtils;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.MyEditText;

public class ForgotPsdActivity extends BaseActivity {
    /**
     * Package-private so the generated binding can assign them.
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
    MyEditText etInputPhone;
    MyEditText etInputPhoneCode;
    ImageView ivShowCode;
    LinearLayout llShowCode;
    CheckBox cbNext;
    /**
     * Expected image code, replaced whenever a new bitmap is drawn; phoneNumber and msgCode mirror
     * the two input fields.
     */
    private String code;
    private String phoneNumber;
    private String msgCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_forgot_psd);
        // Binding first is required because initDate uses the view fields at once.
        ButterKnife.bind(ForgotPsdActivity.this);
        initDate();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.bind(ForgotPsdActivity.this).unbind();
        super.onDestroy();
        ImageRecyleUtil.recycleImageView(ivShowCode);
        headerCenter = null;
        ivShowCode = null;
    }

    public void initDate() {
        headerCenterLeft.setVisibility(View.VISIBLE);
        headerCenterLeft.setTextColor(getResources().getColor(R.color.white));
        headerCenterLeft.setText("找回密码");
        // The code is read right after createBitmap, the same order used when the image is redrawn
        // in onClick.
        ivShowCode.setImageBitmap(CodeUtils.getInstance(this).createBitmap());
        code = CodeUtils.getInstance(this).getCode();
        //设置Next按钮状态的监听
        cbNext.setClickable(false);
        cbNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check change while both cached values are non-empty forces the box back to
                // checked; it does not change clickability.
                if (TextUtils.isEmpty(msgCode) || TextUtils.isEmpty(phoneNumber) || msgCode.length() <= 0 || phoneNumber.length() <= 0) {
                    return;
                } else {
                    cbNext.setChecked(true);
                }

            }
        });
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the code watcher: the button is enabled only when the phone number
                // and the typed code each have at least one character, with no length or format
                // check on the number.
                phoneNumber = etInputPhone.getText().toString();
                if (!TextUtils.isEmpty(msgCode) && msgCode.length() > 0 && phoneNumber.length() > 0) {
                    cbNext.setChecked(true);
                    cbNext.setClickable(true);
                } else {
                    cbNext.setChecked(false);
                    cbNext.setClickable(false);
                }
            }
        };
        etInputPhone.addTextChangedListener(phoneWatcher);
        TextWatcher codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                msgCode = etInputPhoneCode.getText().toString();
                // msgCode comes from getText so it is not null here; phoneNumber may still be null
                // if its field was never edited, which TextUtils.isEmpty covers.
                if (msgCode.length() > 0 && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
                    cbNext.setChecked(true);
                    cbNext.setClickable(true);
                } else {
                    cbNext.setChecked(false);
                    cbNext.setClickable(false);
                }
            }
        };
        etInputPhoneCode.addTextChangedListener(codeWatcher);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_showCode:
                // Tapping the code area draws a new image and replaces code, so a value typed for
                // the previous image no longer matches unless the two codes coincide.
                ivShowCode.setImageBitmap(CodeUtils.getInstance(this).createBitmap());
                code = CodeUtils.getInstance(this).getCode();
                break;
            case R.id.cb_next:
                // Both sides are lower-cased, so typing "aB3x" against "Ab3X" passes; msgCode is
                // set by the watcher before the box first becomes clickable.
                if (TextUtils.equals(msgCode.toLowerCase(), code.toLowerCase())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", phoneNumber);
                    // Finishing after opening the next screen removes this one from the back
                    // stack, so going back from the reset screen skips it.
                    UIUtil.openActivity(this, ConfirmPsdActivity.class, bundle);
                    finish();
                } else {
                    ToastUtil.showToast("验证码输入有误，请确认后重新输入！");
                }
                break;
        }
    }
}
