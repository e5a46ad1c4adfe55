/*
 * Signs the user in with account and password: the entered password is Base64-encoded and then
 * MD5-hashed before AccountLoginPresenter sends it. On success, the user id, nickname and avatar
 * URL, the account and that hashed password are saved in SharePrefManager, and ImUtils.login gets
 * the same user data. The activity listens on EventBus from onCreate until onDestroy. A
 * LoginRefreshEvent of type 0 closes it, and an AutoLoginEvent sends the stored account and hashed
 * password through the same login path. The other buttons open the code-login, register and
 * forgotten-password screens.
 */
package com.dorvolio.huiqi_project_user.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.event.AutoLoginEvent;
import com.dorvolio.huiqi_project_user.event.LoginRefreshEvent;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.AccountLoginPresenter;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.AccountLoginView;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.LoginResult;
import com.dorvolio.huiqi_project_user.utils.Base64;
import com.dorvolio.huiqi_project_user.utils.ImUtils;
import com.dorvolio.huiqi_project_user.utils.MD5Util;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录，登录流程的入口：验证码登录、注册、忘记密码都从这里打开。
 */
public class LoginActivity extends MvpActivity<AccountLoginPresenter> implements AccountLoginView {
    @BindView(R.id.header_left_iv)
    ImageView headerLeft;
    @BindView(R.id.header_center_tv)
    TextView headerCenter;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * account and password hold the values of the attempt in flight, and loginSuccess saves
     * exactly these, so nothing may change them between login() and the callback.
     */
    private String account;
    /**
     * Once a login starts, this holds the hash, not the typed text.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        headerCenter.setText("账号登录");
        // Prefills the account last saved by loginSuccess.
        if (!TextUtils.isEmpty(SharePrefManager.getLoginAccount())) {
            etAccount.setText(SharePrefManager.getLoginAccount());
        }
        // Registered after the views are bound; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenter(this);
    }

    @OnClick({R.id.header_left_iv, R.id.cb_login, R.id.tv_codeLogin, R.id.tv_register, R.id.tv_forgetPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.cb_login:
                // Both values are trimmed, so a password of only spaces counts as empty and is
                // rejected.
                account = etAccount.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast("请输入账号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请输入密码");
                } else {
                    // Base64 runs first and MD5 second. loginSuccess stores this hash, so the
                    // AutoLoginEvent path must send the stored value unchanged rather than hash it
                    // again.
                    password = MD5Util.MD5Encode(Base64.encode(password.getBytes()));
                    login();
                }
                break;
            case R.id.tv_codeLogin:
                UIUtil.openActivity(this, MsgLoginActivity.class);
                break;
            case R.id.tv_register:
                Bundle register = new Bundle();
                register.putString("type", "1");
                UIUtil.openActivity(this, AccountInputActivity.class, register);
                break;
            case R.id.tv_forgetPwd:
                UIUtil.openActivity(this, ForgotPsdActivity.class);
                break;
        }
    }

    private void login() {
        mvpPresenter.doAccountLogin(account, password);
    }

    /**
     * RegisterActivity 注册成功后保存了账号和加密后的密码，这里用它们自动登录；验证码登录成功后本页也关闭。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // The parameter type is Object, so every posted event type arrives here and instanceof
        // picks the two handled ones. A LoginRefreshEvent with any refreshType other than 0 is
        // ignored.
        if (event instanceof LoginRefreshEvent && ((LoginRefreshEvent) event).refreshType == 0) {
            finish();
        } else if (event instanceof AutoLoginEvent) {
            // The stored password is the hash saved by loginSuccess, so it is passed to login() as
            // is. Nothing happens unless both stored values are non-empty.
            account = SharePrefManager.getLoginAccount();
            password = SharePrefManager.getLoginPwd();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                login();
            }
        }
    }

    @Override
    public void loginSuccess(LoginResult result) {
        // A null result or a null obj saves nothing and leaves the screen open.
        if (result != null && result.getObj() != null) {
            LoginResult.ObjBean userBean = result.getObj();
            SharePrefManager.setUserId(userBean.getUserId());
            SharePrefManager.setUserName(userBean.getUserNickName());
            SharePrefManager.setLoginAccount(account);
            SharePrefManager.setLoginPwd(password);
            SharePrefManager.setHeadUrl(userBean.getUserHeadUrl());
            // Reads the user id back from preferences. If it is empty, there is no IM login, no
            // toast, no event and no finish, although the other values are already saved.
            if (!TextUtils.isEmpty(SharePrefManager.getUserId())) {
                ImUtils.login(userBean.getUserId(), userBean.getUserNickName(), userBean.getUserHeadUrl());
                ToastUtil.showToast("登录成功");
                // This activity is still registered, so it also receives this event in onEvent,
                // which calls finish() too.
                LoginRefreshEvent event = new LoginRefreshEvent();
                event.refreshType = 0;
                EventBus.getDefault().post(event);
                finish();
            }
        }
    }

    /**
     * A failure leaves the screen open with the fields as typed.
     */
    @Override
    public void loginFailure(String errorMsg) {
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
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
