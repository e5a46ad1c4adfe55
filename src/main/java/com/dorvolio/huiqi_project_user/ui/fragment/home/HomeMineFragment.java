/*
 * Shows the signed-in user's "mine" page: avatar, name, badge counts and a menu of links to
 * account screens plus a logout action. Each onResume reads the stored user id and asks
 * MinePresenter for user info. The presenter answers through getDataSuccess, which fills the
 * header and badges, or through getDataFailure, which shows the error state and arms a reload that
 * repeats the same query. Views come from ButterKnife.bind in createSuccessView and are released
 * in onDestroyView. Clicks on the bound views arrive at onClick, which routes each id to a screen
 * or to the logout dialog.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpFragment2;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.ActivityInfoBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.MinePresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.MineView;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.ui.activity.login.LoginActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.AddressListActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.BalanceActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InformationActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InvoiceActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.MemberCenterActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SysMsgActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UpdateUserInfoActivity;
import com.dorvolio.huiqi_project_user.utils.ButtonUtils;
import com.dorvolio.huiqi_project_user.utils.DataCleanManager;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.ScreenManager;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.weight.LoadingPager;

/**
 * 首页我的界面
 */
public class HomeMineFragment extends MvpFragment2<MinePresenter> implements MineView {


    /**
     * These view fields are package-private because the binding class in this package assigns them
     * directly. They are null until createSuccessView binds them and null again after
     * onDestroyView.
     */
    ImageView ivShopHeadImg;//店铺头像
    TextView tvNickName;//店铺名称
    TextView tvAccount;//店铺账户
    LinearLayout llShopStatus;//店铺状态
    LinearLayout llHead;//头部布局
    ImageView ivSetting;//设置界面

    RelativeLayout rlHead;//头部

    BGABadgeTextView tvThumbsUp;//点赞
    BGABadgeRelativeLayout rlThumbsUp;//点赞

    BGABadgeTextView tvSysyMsg;//系统消息
    BGABadgeRelativeLayout rlSysMsg;//系统消息


    RelativeLayout rlVoucher;//优惠券

    RelativeLayout rlInvoice;//发票管理

    RelativeLayout rlOrder;//当前订单

    RelativeLayout rlMemberCenter;//会员中心

    RelativeLayout rlMyWallet;//我的钱包

    RelativeLayout rlReceiveAddress;//收货地址

    RelativeLayout rlAboutUs;//关于我们


    TextView tvLogout;//退出登录


    LinearLayout body;

    RelativeLayout llLayout;

    private Unbinder unbinder;

    /**
     * Re-read from SharePrefManager on every resume. The reload listener also reads it, so a retry
     * uses whatever id was loaded most recently.
     */
    private String userId;

    @Override
    public View createSuccessView() {
        View view = UIUtil.inflate(R.layout.fragment_home_mine);
        // The returned Unbinder is kept so onDestroyView can release these views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Left empty because loading is done in onResume instead, so the user info is fetched every
     * time the page becomes visible, not once.
     */
    @Override
    protected void loadLazyData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor();
        // Because this runs on every resume, returning from a sub-screen such as
        // UpdateUserInfoActivity fetches the user info again.
        initLazyData();
    }

    private void initLazyData() {
        userId = SharePrefManager.getUserId();
        // With no stored id, no request is sent and the views keep whatever they last showed.
        if (!TextUtils.isEmpty(userId)) {
            mvpPresenter.queryUserInfor(userId, "");
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }



    public void onClick(View view) {

        // The head image and the setting icon share one branch, so both open
        // UpdateUserInfoActivity. Bound ids with no case, such as rl_thumbsUp, leave the switch
        // with no action. Every other branch first asks isFastDoubleClick, keyed by its own id,
        // and skips the action when that returns true.
        switch (view.getId()) {
            case R.id.iv_shopHeadImg:
            case R.id.iv_setting://设置个人信息界面
                UIUtil.openActivity(getActivity(), UpdateUserInfoActivity.class);
                break;
            case R.id.rl_aboutUs://关于我们

                if (!ButtonUtils.isFastDoubleClick(R.id.rl_aboutUs)) {
                    UIUtil.openActivity(getActivity(), InformationActivity.class);
                }

                break;
            case R.id.rl_invoice://发票管理
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_invoice)) {
                    UIUtil.openActivity(getActivity(), InvoiceActivity.class);
                }
                break;
            case R.id.rl_memberCenter://会员中心
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_memberCenter)) {
                    UIUtil.openActivity(getActivity(), MemberCenterActivity.class);
                }

                break;
            case R.id.rl_myWallet://我的钱包
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_myWallet)) {
                    UIUtil.openActivity(getActivity(), BalanceActivity.class);
                }
                break;
            case R.id.rl_receiveAddress://收货地址
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_receiveAddress)) {

                    UIUtil.openActivity(getActivity(), AddressListActivity.class);
                }
                break;
            case R.id.rl_sysMsg://系统消息
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_sysMsg)) {
                    UIUtil.openActivity(getActivity(), SysMsgActivity.class);
                }

                break;
            case R.id.tv_logout://退出
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_logout)) {
                    showLogoutDialog();
                }
                break;
        }

    }

    //显示退出界面

    public void showLogoutDialog() {
        // The dialog uses a custom layout. Its title, message and button labels are set in code
        // below rather than taken from the layout.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.mine_logout_dialog, null);
        dialog.setView(view);

        TextView btnOk = view.findViewById(R.id.my_dialog_ok);
        TextView btnCancel = view.findViewById(R.id.my_dialog_cancel);
        TextView tvTip = view.findViewById(R.id.my_dialog_tip);
        TextView tvContent=view.findViewById(R.id.my_dialog_content);
        btnOk.setText("退出");
        btnOk.setTextColor(getResources().getColor(R.color.color_text_content));
        btnCancel.setText("取消");
        btnCancel.setTextColor(getResources().getColor(R.color.color_text_content));
        tvContent.setText("确定退出登录吗？");
        tvTip.setText("退出登录");

        // Listeners are attached after show(). Both the attaching and the click delivery happen on
        // the main thread, so no tap is handled before this method returns.
        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears the stored password and user id first, then the shared preferences
                // and internal cache. Only after that does it start LoginActivity and close all
                // other activities through ScreenManager. The dialog is dismissed last.
                SharePrefManager.setLoginPwd(null);
                SharePrefManager.setUserId(null);

                DataCleanManager.cleanSharedPreference(getActivity());

                DataCleanManager.cleanInternalCache(getActivity());

                UIUtil.openActivity(getActivity(), LoginActivity.class);
                //关闭所有的activity 除了登录界面的
                ScreenManager.getScreenManager().popAllActivityExceptOne(LoginActivity.class);

                dialog.dismiss();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes their click listeners. The binding throws
        // IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void getDataSuccess(UserInfoBeanResult result) {
        // The page is switched to its success state even when result or its obj is null. In that
        // case the views keep their previous contents.
        refreshPage(LoadingPager.PageState.STATE_SUCCESS);
        if (result != null && result.getObj() != null) {
            userInfo = result.getObj();
            GlideUitl.loadCornersImg(ConstantValue.BASE_IMG_URL + userInfo.getUserHeadUrl(), ivShopHeadImg);
            tvAccount.setText(userInfo.getUserName());
            tvNickName.setText(userInfo.getUserName());

            // A positive count is shown as badge text and anything else hides the badge. For
            // example, userLikeNum 3 shows "3" on rlThumbsUp, while 0 removes it. The
            // system-message badge follows the same rule using getKeepEyeNum.
            if (userInfo.getUserLikeNum() > 0) {
                rlThumbsUp.showTextBadge("" + userInfo.getUserLikeNum());
            } else {
                rlThumbsUp.hiddenBadge();
            }
            if (userInfo.getKeepEyeNum() > 0) {
                rlSysMsg.showTextBadge("" + userInfo.getKeepEyeNum());
            } else {
                rlSysMsg.hiddenBadge();
            }
        }

    }

    @Override
    public void getDataFailure(int code, String message) {
        // Shows the error state with the server message, then installs the reload listener so the
        // error page can retry.
        refreshPage(LoadingPager.PageState.STATE_ERROR, message);
        refreshData();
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
     * Holds the most recent non-null user object from getDataSuccess and is replaced on each
     * successful load.
     */
    private UserInfoBeanResult.ObjBean userInfo;

    private void refreshData() {
        // On retry the page goes back to its loading state and the query is repeated with the
        // current userId. If userId is empty, nothing is sent and the page stays in the loading
        // state.
        mPage.setmListener(new LoadingPager.ReLoadDataListenListener() {
            @Override
            public void reLoadData() {
                refreshPage(LoadingPager.PageState.STATE_LOADING);
                if (!TextUtils.isEmpty(userId)) {
                    mvpPresenter.queryUserInfor(userId, "");
                }
            }
        });
    }

    /**
     * The MineView callbacks for activity info are implemented with no body, so any such result is
     * ignored on this page.
     */
    @Override
    public void getActivityInfoSuccess(ActivityInfoBean bean) {

    }

    @Override
    public void getActivityInfoFailure(int code, String message) {

    }
}
