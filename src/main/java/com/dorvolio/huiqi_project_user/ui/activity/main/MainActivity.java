/*
 * Runs the main screen: four bottom tabs swap fragments from FragmentFactory in one frame by
 * hiding the old fragment and adding or showing the new one, and the record button starts video
 * capture. Each resume reloads the user fields from shared preferences, auto-logs into IM, and 500
 * ms later reads the clipboard; an invite code found there goes to the presenter, or a login
 * prompt opens when there is no user id. Presenter callbacks set showType, which picks the
 * help-unlock dialog's content and its confirm action. A first-launch agreement dialog, an update
 * check with a storage-permission request, and EventBus login events handle the rest.
 */
package com.dorvolio.huiqi_project_user.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.tools.AppVersionHelper;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.LoginStatusResult;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.event.ReLoginEvent;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.InventCodePresenter;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.InventCodeView;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.InventResultBean;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.UpdateVersionModel;
import com.dorvolio.huiqi_project_user.ui.activity.activity.ActivityDetailsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserAgreementActivity;
import com.dorvolio.huiqi_project_user.ui.activity.other.FragmentFactory;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.home.HomeUserFocusFragment2;
import com.dorvolio.huiqi_project_user.utils.AppUpdateUtils;
import com.dorvolio.huiqi_project_user.utils.DataCleanManager;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ImUtils;
import com.dorvolio.huiqi_project_user.utils.PermissionHelper;
import com.dorvolio.huiqi_project_user.utils.RecordUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.RoundImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvpActivity<InventCodePresenter> implements InventCodeView, I_ClickableSpan {

    @BindView(R.id.rl_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.rl_find)
    RelativeLayout rlFind;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.rl_focus)
    RelativeLayout rlFocus;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    /**
     * Tab labels in the same index order as position and FragmentFactory: 0 find, 1 focus, 2
     * order, 3 mine; a disabled label marks the selected tab.
     */
    private TextView[] tvs;
    /**
     * Fragment currently visible in layFrame; switchContent compares the target against it and
     * replaces it.
     */
    private Fragment mContent;
    /**
     * Index of the selected tab, 0 to 3; onClick only switches when the tapped tab differs from
     * it.
     */
    private int position;
    private FragmentManager manager;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layFrame)
    FrameLayout layFrame;
    private HomeFragment homeFragment;
    private HomeUserFocusFragment2 homeUserFocusFragment;
    private long backTime;
    private String inventCode;
    /**
     * Last invite lookup result; the help-unlock dialog reads the inviter's head image and name
     * from it when it is not null.
     */
    private InventResultBean.ObjBean resultObj;
    /**
     * Selects the help-unlock dialog variant: 0 none, 1 login prompt, 2 and 3 for result status 0
     * and 1, 4 for status 2; onResume resets it to 0.
     */
    private int showType = 0;
    private AlertDialog agreementDialog;
    private String userId;
    private String userName;
    private String headUrl;
    private UpdateVersionModel.ObjBean updateData;
    private String copyContent;
    private String itemId;
    private String itemPass;
    private int itemNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //被带到前台启动时结束掉当前的页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Registration is needed before any event can reach onEvent, which handles LoginEvent and
        // ReLoginEvent.
        EventBus.getDefault().register(this);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initDate(savedInstanceState);
        // The agreement dialog appears only while the first-login flag is true; the update check
        // runs either way and answers through getUpdateInfoSuccess or getUpdateInfoFailure.
        if (SharePrefManager.getFirstLogin()) {
            showAgreementDialog();
        }
        mvpPresenter.checkUpdate();
    }

    @Override
    protected InventCodePresenter createPresenter() {
        return new InventCodePresenter(this);
    }

    private void initDate(Bundle savedInstanceState) {
        // The array order must match the position values used in onClick and
        // changBtnSelectedStatus, or the wrong label would be marked selected.
        tvs = new TextView[]{tvFind, tvFocus, tvOrder, tvMine};
        manager = getSupportFragmentManager();
        // The factory is cleared before the first fragment is fetched from it.
        FragmentFactory.clear();
        if (mContent == null) {
            mContent = FragmentFactory.getFragment(0);
        }
        setDefaultFragment();
        // Disabling the first label marks the find tab as selected, matching the position 0 that
        // setDefaultFragment sets.
        tvs[0].setEnabled(false);
        //初始化视频录制配置
        RecordUtils.getInstance().initRecord(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_addVideo, R.id.rl_find, R.id.rl_focus, R.id.rl_mine, R.id.rl_order})
    public void onClick(View v) {
        // Playback is paused on every click, even a repeat tap on the current tab, and only the
        // find and focus switches resume it; tapping find while it is already selected leaves the
        // video paused.
        GSYVideoManager.onPause();
        switch (v.getId()) {
            case R.id.rl_find:
                if (position != 0) {
                    position = 0;
                    changBtnSelectedStatus(position);
                    homeFragment = (HomeFragment) FragmentFactory.getFragment(position);
                    switchContent(mContent, homeFragment);
                    GSYVideoManager.onResume();
                }
                break;
            case R.id.rl_focus:
                if (position != 1) {
                    position = 1;
                    changBtnSelectedStatus(position);
                    homeUserFocusFragment = (HomeUserFocusFragment2) FragmentFactory.getFragment(position);
                    switchContent(mContent, homeUserFocusFragment);
                    GSYVideoManager.onResume();
                }
                break;
            case R.id.rl_order:
                if (position != 2) {
                    position = 2;
                    changBtnSelectedStatus(position);
                    switchContent(mContent, FragmentFactory.getFragment(position));
                    GSYVideoManager.onPause();
                }
                break;
            case R.id.rl_mine:
                if (position != 3) {
                    position = 3;
                    changBtnSelectedStatus(position);
                    switchContent(mContent, FragmentFactory.getFragment(position));
                    GSYVideoManager.onPause();
                }
                break;
            case R.id.rl_addVideo:
                // Starting a recording does not change position or the visible fragment.
                RecordUtils.getInstance().startRecord(this);
                GSYVideoManager.onPause();
                break;
            default:
                GSYVideoManager.onPause();
                break;
        }
    }

    private void setDefaultFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Falls back to factory index 0 when the field is still null; the local variable is never
        // stored, so the homeFragment field stays null until the find tab is tapped.
        HomeFragment homeFragment = this.homeFragment;
        if (homeFragment == null) {
            homeFragment = (HomeFragment) FragmentFactory.getFragment(0);
        } else {
            Log.e("fragment", "setDefaultFragment");
        }
        // replace removes whatever is already in layFrame before adding, so the frame starts with
        // this single fragment.
        transaction.replace(R.id.layFrame, homeFragment);
        transaction.show(homeFragment);
        transaction.commit();
        position = 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An incoming intent whose progress extra equals "100" triggers APK installation; any
        // other value or a missing extra does nothing.
        if (TextUtils.equals("100", intent.getStringExtra("progress"))) {
            AppUpdateUtils.installApk(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on each resume so a dialog type from an earlier clipboard check does not carry
        // over.
        showType = 0;
        userId = SharePrefManager.getUserId();
        userName = SharePrefManager.getUserName();
        headUrl = SharePrefManager.getHeadUrl();
        // User fields are refreshed here because getPasteString and getLoginStatusSuccess read the
        // cached copies rather than the preferences.
        ImUtils.autoLogin(userId, userName, headUrl);
        Log.e("copy", "onResume");
        //如果有剪切板的内容就去获取并触发检测邀请码接口
        UIUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPasteString();
            }
        }, 500);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 切换fragment
     *
     * @param from 即将隐藏的Fragment
     * @param to   即将要显示的Fragment
     */
    public void switchContent(Fragment from, Fragment to) {
        // Four paths: a new, unadded target is added after hiding from; a new, added target is
        // shown after hiding from; the current target that is not added is added; otherwise from
        // is hidden and to shown unless they are the same object. Example: find to order the first
        // time hides find and adds order, and returning to find hides order and shows find.
        FragmentTransaction transaction = manager.beginTransaction();
        if (mContent != to) {
            mContent = to;
            if (!to.isAdded()) {    // 先判断是否被add过
                // commitAllowingStateLoss lets the transaction run even after the state is saved,
                // at the cost of it being lost if the activity is recreated.
                transaction.hide(from).add(R.id.layFrame, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        } else if (!to.isAdded()) { // 先判断是否被add过
            transaction.add(R.id.layFrame, to).commitAllowingStateLoss();
        } else {
            if (from == to)
                return;
            transaction.hide(from).show(to).commitAllowingStateLoss();
        }
    }

    /**
     * 改变底部按钮状态
     *
     * @param position 位置索引，默认是0
     */
    public void changBtnSelectedStatus(int position) {
        // Exactly one label is disabled: for position 2 only tvOrder is disabled and the other
        // three are enabled.
        for (int i = 0; i < tvs.length; i++) {
            if (i == position) {
                tvs[i].setEnabled(false);
            } else {
                tvs[i].setEnabled(true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is intercepted; returning true keeps the default
        // handling from finishing the activity, and exit() decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 得到 剪贴板管理器
     */
    @SuppressLint("ServiceCast")
    private void getPasteString() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = clipboard.getPrimaryClip();
            // Only the first clip item is read, and only its text; a clip with non-text content
            // yields null text and is skipped.
            if (clipData != null) {
                if (clipData.getItemCount() > 0) {
                    // 从数据集中获取（粘贴）第一条文本数据
                    CharSequence text = clipData.getItemAt(0).getText();
                    if (TextUtils.isEmpty(text)) {
                        //当前内容为空
                    } else {
                        Log.e("copy:  ", "" + text.toString());
                        copyContent = text.toString();
                        if (!TextUtils.isEmpty(copyContent) && copyContent.length() > 0) {
                            // The asterisk is escaped because split takes a regex and a bare * is
                            // a quantifier. Example: "abc*XYZ*def" splits into three parts and
                            // gives inventCode "XYZ"; "*XYZ" gives "" and "XYZ", so "XYZ"; "abc*"
                            // loses its trailing empty part and has length 1, so nothing happens.
                            String[] split = copyContent.split("\\*");
                            if (split.length > 1) {
                                inventCode = split[1];
                                if (!TextUtils.isEmpty(userId)) {
                                    // With a user id the code is looked up and the dialog decision
                                    // is made later in getInventDataSuccess.
                                    mvpPresenter.queryInventDetails(userId, inventCode);
                                } else {
                                    //只有邀请码没有userId，弹框引导登录
                                    if (!TextUtils.isEmpty(inventCode)) {
                                        // Type 1 opens the login prompt without a lookup, so
                                        // resultObj may still be null in the dialog.
                                        showType = 1;
                                        showHelpUnlockDialog();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("copy", "getFromClipboard error");
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onCreate so the bus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
        RecordUtils.getInstance().releaseRecord();
        // Fragment and manager references are dropped so nothing in this activity keeps them after
        // destruction.
        homeFragment = null;
        homeUserFocusFragment = null;
        mContent = null;
        manager = null;
    }

    public void showHelpUnlockDialog() {
        // A new dialog is built on each call; nothing stops a second one from opening on top of an
        // earlier one.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.mine_help_unlock_dialog, null);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setView(view);
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        LinearLayout llUserInfo = view.findViewById(R.id.ll_userInfo);
        LinearLayout llCancel = view.findViewById(R.id.ll_cancel);
        TextView tvLockTips = view.findViewById(R.id.tv_lockTips);
        TextView tvLoadTips = view.findViewById(R.id.tv_loadTips);
        TextView tvOkay = view.findViewById(R.id.tv_okay);
        ImageView ivHelpUnlock = view.findViewById(R.id.iv_helpUnlock);
        RoundImageView rivUserHead = view.findViewById(R.id.riv_userHead);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        TextView tvUserName = view.findViewById(R.id.tv_userName);
        TextView tvCopyContent = view.findViewById(R.id.tv_copyContent);
        if (resultObj != null) {
            GlideUitl.loadRandImg(this, ConstantValue.BASE_IMG_URL + resultObj.getUserHeadUrl(), rivUserHead);
            tvUserName.setText(resultObj.getUserName());
        }
        // Width is 31/38 of the screen width using integer arithmetic: on a 1080 px screen 1080 *
        // 31 = 33480, and 33480 / 38 gives 881 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getScreenWidth() * 31 / 38, ViewGroup.LayoutParams.WRAP_CONTENT);
        llContainer.setGravity(Gravity.CENTER);
        llContainer.setLayoutParams(params);

        // Banner height is 15/68 of the screen height: on a 1920 px screen 28800 / 68 gives 423
        // px.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getScreenHeight() * 15 / 68);
        ivHelpUnlock.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(UIUtil.getScreenWidth() * 31 / 38, UIUtil.getScreenHeight() * 10 / 68);
        llCancel.setGravity(Gravity.CENTER);
        // These margins are raw pixels, not dp, so their visual size varies with screen density.
        params2.topMargin = 6;
        params2.bottomMargin = 12;
        llCancel.setLayoutParams(params2);
        // showType 0 matches no case, so the layout keeps its defaults. Types 2 to 4 clear the
        // clipboard so the same code does not reopen the dialog on the next resume. Type 1 leaves
        // it in place, so after logging in the next resume finds the code again and looks it up
        // with the new user id.
        switch (showType) {
            case 1:
                llUserInfo.setVisibility(View.GONE);
                tvCopyContent.setVisibility(View.GONE);
                tvLoadTips.setVisibility(View.VISIBLE);
                tvOkay.setText("去登陆");
                break;
            case 2:
                llUserInfo.setVisibility(View.VISIBLE);
                tvCopyContent.setText(itemPass);
                tvOkay.setText("助力成功");
                clearClipboard();
                break;
            case 3:
                llUserInfo.setVisibility(View.VISIBLE);
                tvCopyContent.setText(itemPass);
                tvOkay.setText("助力成功");
                clearClipboard();
                break;
            case 4:
                llUserInfo.setVisibility(View.GONE);
                tvLockTips.setVisibility(View.VISIBLE);
                tvCopyContent.setText("去查看邀请进度，继续邀请好友吧");
                tvOkay.setText("查看进度");
                clearClipboard();
                break;
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            clearClipboard();
                                        }
                                    }
        );
        // Captured as a final copy so the confirm action follows the type the dialog was built
        // with, even if onResume or a later lookup changes showType while it is open.
        final int dialogType = showType;
        tvOkay.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          if (dialogType == 0) {
                                              if (dialog != null) {
                                                  if (dialog.isShowing()) {
                                                      dialog.dismiss();
                                                      showType = 0;
                                                  }
                                              }
                                          } else if (dialogType == 1) {
                                              // The event is delivered to this activity's onEvent
                                              // on the main thread, which opens the login screen.
                                              EventBus.getDefault().post(new LoginEvent());
                                              dialog.dismiss();
                                          } else if (dialogType == 2) {
                                              dialog.dismiss();
                                          } else if (dialogType == 3) {
                                              dialog.dismiss();
                                          } else if (dialogType == 4) {
                                              // The details screen receives itemNum as its
                                              // activityType and itemId, both taken from the last
                                              // lookup.
                                              Bundle bundle = new Bundle();
                                              bundle.putInt("activityType", itemNum);
                                              bundle.putSerializable("itemId", itemId);
                                              UIUtil.openActivity(MainActivity.this, ActivityDetailsActivity.class, bundle);
                                              dialog.dismiss();
                                          }
                                      }
                                  }
        );
        dialog.show();
    }

    /**
     * 清除剪切板
     */
    public void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // The current clip is set back as the primary clip, and setText(null) then
                // replaces the clipboard content with null text; any exception is logged.
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {
                Log.e("error:", e.getMessage());
            }
        }
    }

    @Override
    public void getInventDataSuccess(InventResultBean inventResultBean) {
        // A null bean or a null obj leaves every field and showType unchanged, and no dialog
        // appears.
        if (inventResultBean != null && inventResultBean.getObj() != null) {
            resultObj = inventResultBean.getObj();
            itemId = resultObj.getItemId();
            itemNum = resultObj.getItemNum();
            itemPass = resultObj.getItemPass();
            // Example: a user id, a non-empty invite code and result status 1 give showType 3. A
            // status outside 0 to 2 leaves showType as it was, which is 0 after a resume, and then
            // no dialog is shown.
            if (TextUtils.isEmpty(userId) && !TextUtils.isEmpty(inventCode)) {
                showType = 1;
            } else if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(inventCode)) {
                if (resultObj.getResultStatus() == 0) {
                    showType = 2;
                } else if (resultObj.getResultStatus() == 1) {
                    showType = 3;
                } else if (resultObj.getResultStatus() == 2) {
                    showType = 4;
                }
            } else {
                showType = 0;
            }
            if (showType != 0) {
                showHelpUnlockDialog();
            }
        }
    }

    @Override
    public void getInventDataFailure(String s) {

    }

    @Override
    public void getLoginStatusSuccess(LoginStatusResult loginStatusResult) {
        // Only a non-empty obj string triggers the IM login; it uses the user fields cached by the
        // last onResume.
        if (loginStatusResult != null && !TextUtils.isEmpty(loginStatusResult.getObj())) {
            String signature = loginStatusResult.getObj();
            ImUtils.login(userId, userName, headUrl);
        }
    }

    @Override
    public void getLoginStatusFailure(String s) {

    }

    @Override
    public void getUpdateInfoSuccess(UpdateVersionModel baseBean) {
        if (baseBean.getObj() != null) {
            updateData = baseBean.getObj();
            int versionCode = AppVersionHelper.getVersionCode(this);
            Log.e("versionCode", "" + versionCode);
            // Any difference between the installed and server version codes, higher or lower,
            // starts the permission check that leads to the update.
            if (updateData != null && versionCode != updateData.getVersionCode()) {
                checkSelfPermission();
            }
        }
    }

    @Override
    public void getUpdateInfoFailure(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog; showLoading shows nothing.
        dismissProgressDialog();
    }


    /**
     * The parameter type is Object, so every event posted on the bus arrives here on the main
     * thread, and only the two login event types are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof LoginEvent) {
            // Removing it as a sticky event keeps a later registration from receiving the same
            // login request again.
            EventBus.getDefault().removeStickyEvent(obj);
            ToastUtil.showToast("您还没有登陆哦");
            UIUtil.openActivity(MainActivity.this, LoginActivity.class);
        } else if (obj instanceof ReLoginEvent) {
            //清空shareprefrence
            SharePrefManager.setLoginPwd(null);
            // Password and user id are cleared first, then all shared preferences and the internal
            // cache are wiped before the login screen opens.
            SharePrefManager.setUserId(null);
            DataCleanManager.cleanSharedPreference(MainActivity.this);
            DataCleanManager.cleanInternalCache(MainActivity.this);
            UIUtil.openActivity(MainActivity.this, LoginActivity.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.e("fragment","savedata");
        // Only fragments currently added are stored; putFragment throws IllegalStateException for
        // a fragment that is not in the manager.
        if (homeFragment != null && homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "homeFragment", homeFragment);
        }
        if (homeUserFocusFragment != null && homeUserFocusFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "homeUserFocusFragment", homeUserFocusFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.e("fragment","onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void checkSelfPermission() {
        // Both storage permissions must already be granted to update right away; otherwise a
        // rationale toast may show and both are requested with code 2.
        if (PermissionHelper.isPermisstionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionHelper.isPermisstionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            updateApplication();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.showToast("请打开手机存储权限，便于版本更新使用。");
            }
            PermissionHelper.requestPermission(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 2);
        }
    }

    private void updateApplication() {
        AppUpdateUtils.handleResponse(this, updateData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE by the order of
            // the request array; any other request code is ignored.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateApplication();
            } else {
                ToastUtil.showToast("您已拒绝手机存储该权限，请手动打开！");
            }
        }
    }

    public void showAgreementDialog() {
        // Kept in a field so the agree listener can dismiss it.
        agreementDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.mine_agreement_dialog, null);
        Window window = agreementDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        agreementDialog.setView(view);
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        TextView tvAgreement = view.findViewById(R.id.tv_agreement);
        String agreementText = getString(R.string.vin_agreement);
        String refuseText = getString(R.string.vin_refuse);
        // The second argument is the click type that OnSpanClick matches: "1" for the user
        // agreement and "2" for the privacy policy.
        PairEntity agreementPair = new PairEntity("《V.in短视频用户协议》", "1");
        PairEntity privacyPair = new PairEntity("《V.in短视频隐私政策》", "2");
        //参数依次是Context、TextView、要显示的全部文字、文字颜色，之后是可以点击的文段，可以设置几个
        NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine(this, tvContent, agreementText, getResources().getColor(R.color.them_color), agreementPair, privacyPair);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getScreenWidth() * 31 / 38, ViewGroup.LayoutParams.WRAP_CONTENT);
        llContainer.setGravity(Gravity.CENTER);
        llContainer.setLayoutParams(params);
        // Back presses and outside taps cannot close the dialog, so the user must agree or refuse.
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setCancelable(false);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = tvRefuse.getText().toString();
                // Refusing takes two taps, tracked by the button's own label: the first swaps the
                // content to the refuse text and relabels the button, and the second keeps the
                // first-login flag true and quits, so the dialog returns on the next launch.
                if (TextUtils.equals(text, "不同意")) {
                    tvContent.setText(refuseText);
                    tvRefuse.setText("不同意并退出");
                } else if (TextUtils.equals(text, "不同意并退出")) {
                    SharePrefManager.setFirstLogin(true);
                    BaseActivity.quit();
                }
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops onCreate from showing the dialog again on later
                // launches.
                SharePrefManager.setFirstLogin(false);
                agreementDialog.dismiss();
            }
        });
        agreementDialog.show();
    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        // Click type "1" opens the agreement screen with type 1 and "2" opens it with type 0; any
        // other type is ignored.
        switch (pairEntity.getClickType()) {
            case "1":
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle);
                break;
            case "2":
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 0);
                UIUtil.openActivity(this, UserAgreementActivity.class, bundle1);
                break;
        }
    }
}
