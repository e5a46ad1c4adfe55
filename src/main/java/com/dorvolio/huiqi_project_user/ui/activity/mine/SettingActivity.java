/*
 * Shows the settings screen: it hides account entries for a signed-out user, shows the app
 * version, and opens a detail screen for each row. Logout goes through a confirmation dialog;
 * confirming starts the IM SDK logout, clears the stored login data and cache, then opens
 * LoginActivity and closes this screen. Row clicks arrive through SettingActivity_ViewBinding,
 * which must bind before initDate touches any view.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.tools.AppVersionHelper;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.utils.ButtonUtils;
import com.dorvolio.huiqi_project_user.utils.DataCleanManager;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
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
    @BindView(R.id.ll_userInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.ll_aboutUs)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_userAgreement)
    LinearLayout llUserAgreement;
    @BindView(R.id.tv_privacyPolicy)
    LinearLayout tvPrivacyPolicy;
    @BindView(R.id.ll_feedBack)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_serviceHelp)
    LinearLayout llServiceHelp;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_curVersion)
    TextView tvCurVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView and precede initDate, which reads the bound fields.
        ButterKnife.bind(this);
        initDate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDate() {
        headerCenter.setText("设置");
        // TextUtils.isEmpty is true for both null and "", so a user id set to null at logout also
        // hides the user-info row and the logout button.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            llUserInfo.setVisibility(View.GONE);
            tvLogout.setVisibility(View.GONE);
        }
        int versionCode =AppVersionHelper.getVersionCode(this);

        // For example, a version code of 12 shows as "V12"; the numeric code, not a version name,
        // is displayed.
        tvCurVersion.setText("V"+versionCode);
    }

    /**
     * Every branch except the back arrow is skipped when ButtonUtils.isFastDoubleClick reports a
     * fast double click for that view's id, which is passed as the key.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_userInfo:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_userInfo)) {
                    UIUtil.openActivity(this, UpdateUserInfoActivity.class);
                }
                break;
            case R.id.ll_aboutUs:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_aboutUs)) {
                    UIUtil.openActivity(this, InformationActivity.class);
                }

                break;
            case R.id.ll_userAgreement:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_userAgreement)) {
                    Bundle bundle = new Bundle();
                    //0 隐私协议
                    //1 用户协议
                    bundle.putInt("type", 1);
                    // Both the agreement row and the privacy row open UserAgreementActivity; only
                    // the "type" value in the bundle differs.
                    UIUtil.openActivity(this, UserAgreementActivity.class, bundle);
                }
                break;
            case R.id.tv_privacyPolicy:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_privacyPolicy)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    UIUtil.openActivity(this, UserAgreementActivity.class, bundle);
                }
                break;
            case R.id.ll_feedBack:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_feedBack)) {
                    UIUtil.openActivity(this, FeedBackActivity.class);
                }
                break;
            case R.id.ll_serviceHelp:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_serviceHelp)) {
                    UIUtil.openActivity(this, ServiceHelpActivity.class);
                }
                break;
            case R.id.tv_logout:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_logout)) {
                    // IM logout happens only once the dialog is confirmed
                    showLogoutDialog();
                }

                break;
        }
    }

    /**
     * Builds the logout confirmation from the shared dialog layout; cancel only dismisses, and the
     * logout steps run only from the OK button.
     */
    public void showLogoutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View v = View.inflate(this, R.layout.mine_logout_dialog, null);//布局对话框
        dialog.setView(v);//设置布局
        final TextView okTv = v.findViewById(R.id.my_dialog_ok);
        final TextView cancelTv = v.findViewById(R.id.my_dialog_cancel);


        final TextView tip = v.findViewById(R.id.my_dialog_tip);
        final TextView content = v.findViewById(R.id.my_dialog_content);
        //根据UI进行设置样式
        okTv.setText("退出");
        okTv.setTextColor(getResources().getColor(R.color.color_text_content));
        cancelTv.setText("取消");
        cancelTv.setTextColor(getResources().getColor(R.color.color_text_content));
        content.setText("确定退出登录吗？");
        tip.setText("退出登录");
        dialog.show();//显示对话框

        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();//取消对话框

            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The result of logoutIm is not awaited, so the steps below run whether the IM
                // logout succeeds or fails.
                logoutIm();


                // Clearing the user id makes initDate hide the account rows the next time this
                // screen is created.
                SharePrefManager.setLoginPwd(null);
                SharePrefManager.setUserId(null);
                DataCleanManager.cleanSharedPreference(SettingActivity.this);
                DataCleanManager.cleanInternalCache(SettingActivity.this);
                // LoginActivity is opened before finish so the user lands on the login screen, and
                // finish takes this screen off the back stack.
                UIUtil.openActivity(SettingActivity.this, LoginActivity.class);
                // Dismissing before finish avoids leaving the dialog's window attached to a
                // finished activity.
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 登出imsdk
     */
    public void logoutIm() {
        // The callback only logs an error with the SDK's code and description, and onSuccess does
        // nothing, so neither outcome changes the screen.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                Log.d("tag", "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {


            }
        });
    }

}
