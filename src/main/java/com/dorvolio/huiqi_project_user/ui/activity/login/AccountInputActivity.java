/*
 * The phone-number step shared by password recovery and registration. The intent extra "type"
 * chooses the flow: "0" titles the page for a forgotten password and continues to
 * ConfirmPsdActivity, while any other value, including a missing extra, titles it for registration
 * and continues to RegisterActivity. A text watcher enables the "next" text in the header once the
 * input reaches 11 characters. Tapping it validates the trimmed number, saves it as the login
 * account, and opens the next step with the number under "mobile" before finishing.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.ButtonUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import java.util.regex.Pattern;

public class AccountInputActivity extends BaseActivity {


    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;
    EditText edInputPhone;
    TextInputLayout tilInput;
    LinearLayout parent;
    /**
     * The "type" extra, read in loadDate; null counts as the registration flow.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();

        setContentView(R.layout.activity_account_input);
        ButterKnife.bind(this);
        // loadDate runs after binding, so its setClickable(false) overrides the clickable state
        // that setOnClickListener gave the header text during binding.
        loadDate();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_tv:
                String phone = edInputPhone.getText().toString().trim();
                // Exactly 11 digits starting with 1, with the second digit anywhere from 3 to 9.
                String re = "^[1][3-9][0-9]{9}$";
                // Pattern.matches needs the whole string to match: "13812345678" passes,
                // "12812345678" fails on its second digit, and a 12-digit number fails on length.
                boolean matches = Pattern.matches(re, phone);
                if (matches) {
                    // The account is saved before the double-click check, so it is stored even
                    // when a repeat tap skips navigation.
                    SharePrefManager.setLoginAccount(phone);
                    if (!ButtonUtils.isFastDoubleClick(R.id.header_right_tv)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", phone);
                        // TextUtils.equals is null-safe, so a missing type simply leads to
                        // RegisterActivity.
                        if (TextUtils.equals(type, "0")) {
                            UIUtil.openActivity(this, ConfirmPsdActivity.class, bundle);
                        } else {
                            UIUtil.openActivity(this, RegisterActivity.class, bundle);
                        }
                        // Finishing removes this step from the back stack once the next screen is
                        // open.
                        finish();
                    }
                } else {
                    // Rejected input only raises a toast saying the phone format is wrong; the
                    // screen stays open.
                    ToastUtil.showToast("手机号码格式有误！");
                }
                break;
        }
    }

    private void loadDate() {
        // The "next step" text starts grey and unclickable until the watcher sees enough input.
        headerRightTv.setText("下一步");
        headerRightTv.setVisibility(View.VISIBLE);
        headerRightTv.setTextColor(getResources().getColor(R.color.Grey));
        headerRightTv.setTextSize(18);
        headerRightTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type, "0")) {
            headerCenter.setText("忘记密码");
        } else {
            headerCenter.setText("注册账号");
        }
        headerRightTv.setClickable(false);
        edInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The threshold counts raw characters, spaces included, although the click handler
                // trims them: 11 or more turns the text the theme colour and makes it clickable,
                // and fewer turns it grey and unclickable again.
                if (editable.length() >= 11) {
                    tilInput.setErrorEnabled(true);
                    headerRightTv.setTextColor(getResources().getColor(R.color.them_color));
                    headerRightTv.setClickable(true);
                } else {
                    tilInput.setErrorEnabled(false);
                    headerRightTv.setTextColor(getResources().getColor(R.color.Grey));
                    headerRightTv.setClickable(false);
                }
            }
        });
    }

}
