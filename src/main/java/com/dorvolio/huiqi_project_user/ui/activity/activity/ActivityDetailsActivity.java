/*
 * Shows an invite-friends screen for one activity. It reads the user id from SharePrefManager and
 * the item id and activity type from the launching Intent, sizes the page to the screen, then asks
 * ActivityDetailsPresenter for the details. The presenter answers through getDataSuccess, which
 * stores counts, title and passphrase in fields and fills the tips, status label, float image, the
 * horizontal row of invitee cells and the rules text. Avatar cells and the invite button open the
 * same share window; a later ShareSuccessEvent from EventBus makes the presenter insert a record
 * with the code cut from the passphrase.
 */
package com.dorvolio.huiqi_project_user.ui.activity.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.common.tools.ImageRecyleUtil;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.ShareSuccessEvent;
import com.dorvolio.huiqi_project_user.gloable.BaseApplication;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.main_activity.details.ActivityDetailsPresenter;
import com.dorvolio.huiqi_project_user.mvp.main_activity.details.ActivityDetailsView;
import com.dorvolio.huiqi_project_user.mvp.main_activity.details.ActivityItemBean;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ShareUtils;
import com.dorvolio.huiqi_project_user.utils.StringUtils;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.zhf.auxiliaryjar.NoUnderLine.I_ClickableSpan;
import com.zhf.auxiliaryjar.NoUnderLine.NoUnderLineTextUtil;
import com.zhf.auxiliaryjar.NoUnderLine.PairEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the span-click callback for the rules text, so OnSpanClick receives taps on the
 * highlighted part of tvRule.
 */
public class ActivityDetailsActivity extends MvpActivity<ActivityDetailsPresenter> implements ActivityDetailsView, I_ClickableSpan {

    /**
     * These view fields are package-private so ActivityDetailsActivity_ViewBinding can assign and
     * clear them directly.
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
    ImageView ivHeadBg;
    RelativeLayout rlHeadBg;
    ImageView ivBodyBg;
    RelativeLayout rlBodyBg;
    TextView tvInventFriends;
    RelativeLayout rlPage;
    TextView tvInventTips;
    LinearLayout llContainer;
    HorizontalScrollView hsvScroll;
    ImageView ivBodyFloat;
    RelativeLayout rlBodyFloat;
    TextView tvRule;
    ScrollView scrollView;
    RelativeLayout rlMain;
    TextView tvActivityStatus;
    private String userId;
    private String itemId;
    /**
     * Chooses the middle background in loadData: 0, 1 and 2 each load their own drawable, and any
     * other value loads none.
     */
    private int activityType = 0;
    /**
     * Number of cells initScroll builds; it stays 0 until a response arrives, and 0 makes
     * initScroll stop with an error toast.
     */
    private int itemUserNum;
    /**
     * Starts as an empty list so initScroll never sees null from this field before a response; a
     * response replaces it only when its own list is non-null.
     */
    private List<ActivityItemBean.ObjBean.ListUserBean> listUser = new ArrayList<>();
    private int surplusNum;//剩余数量，决定浮层图片，0--不显示浮层
    /**
     * Passed to the share window as is; itemPassCode is cut from it.
     */
    private String itemPass;
    private String itemTitle;
    private String activityRules;
    private String wechatNumber;
    /**
     * The value 2 shows tvActivityStatus; any other value hides it.
     */
    private int resultStatus;
    /**
     * Text after the first '*' of itemPass; it stays null until a response whose passphrase
     * contains '*', and it is sent with the share record.
     */
    private String itemPassCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_details);
        // Binding has to follow setContentView so the ids resolve, and loadData runs after it
        // because it writes straight into the bound views.
        ButterKnife.bind(this);
        // Registered before the request starts and unregistered first thing in onDestroy.
        EventBus.getDefault().register(this);
        loadData();
    }

    @Override
    protected ActivityDetailsPresenter createPresenter() {
        return new ActivityDetailsPresenter(this);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        headerCenter.setText("邀请好友");
        headerRightTv.setTextColor(getResources().getColor(R.color.them_color));
        headerRightTv.setText("活动规则");
        headerRightTv.setVisibility(View.VISIBLE);
        userId = SharePrefManager.getUserId();
        itemId = getIntent().getStringExtra("itemId");
        // A missing activityType extra gives 0, so the first background is the default.
        activityType = getIntent().getIntExtra("activityType", 0);

        if (activityType == 0){//优酷
            //加载中间图片
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.bg_activity_youku)
                    .transform(new RoundedCorners(48))
                    .into(ivBodyBg);
        }else if(activityType == 1){//腾讯视频
            //加载中间图片
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.bg_activity_txsp)
                    .transform(new RoundedCorners(48))
                    .into(ivBodyBg);
        }else if(activityType == 2){//爱奇艺
            //加载中间图片
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.bg_activity_aqy)
                    .transform(new RoundedCorners(48))
                    .into(ivBodyBg);
        }
        //动态设定宽高
        LinearLayout.LayoutParams rlPageParams = new LinearLayout.LayoutParams(UIUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The page takes the full screen width and wraps its height.
        rlPage.setLayoutParams(rlPageParams);

        // Example: on a 1080x1920 screen the header block becomes 1080x960 pixels.
        RelativeLayout.LayoutParams rlHeadBgParams = new RelativeLayout.LayoutParams(UIUtil.getScreenWidth(),UIUtil.getScreenHeight()/2);
        rlHeadBg.setLayoutParams(rlHeadBgParams);

        RelativeLayout.LayoutParams rlBodyBgParams = new RelativeLayout.LayoutParams(UIUtil.getScreenWidth(),UIUtil.getScreenHeight()/2);
        rlBodyBgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // setMargins takes raw pixels: 24 px on each side, 6 px below, and a top margin of one
        // sixth of the screen height, 320 px on a 1920 px screen.
        rlBodyBgParams.setMargins(24,UIUtil.getScreenHeight()/6,24,6);
        rlBodyBg.setLayoutParams(rlBodyBgParams);
        // The float layer gets the same params instance as the body, so it lies over the body with
        // identical size and position.
        rlBodyFloat.setLayoutParams(rlBodyBgParams);

        // With either id empty no request is sent, so the fields keep their defaults and no cells
        // are built.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(itemId)){
            mvpPresenter.queryActivityDetails(userId, itemId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 配置左右滚动
     */
    private void initScroll() {
        // itemUserNum is also 0 when the response itself reports 0.
        if (itemUserNum == 0){
            ToastUtil.showToast("活动数据出错");
            return;
        }else {
            // Clearing first keeps a second response from appending a second row of cells.
            llContainer.removeAllViews();
            int margin = getResources().getDimensionPixelOffset(R.dimen.margin);
            for (int i = 0; i < itemUserNum; i++) {
                View view = UIUtil.inflate(R.layout.item_activity_details_cell_layout);
                ImageView userHeadView = view.findViewById(R.id.iv_userHead);
                TextView userNameView = view.findViewById(R.id.tv_userName);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.dip2px(64),UIUtil.dip2px(64));
                // Every cell gets a left margin and only the last one a right margin, so 3 cells
                // lay out as m, cell, m, cell, m, cell, m with equal gaps.
                params.leftMargin = margin;
                if (i==itemUserNum-1){
                    params.rightMargin = margin;
                }else {
                    params.rightMargin = 0;
                }
                params.topMargin = margin;
                params.bottomMargin = margin;
                view.setLayoutParams(params);
                if (listUser != null){
                    // Cells with an index below listUser.size() show an invitee; the rest show the
                    // placeholder icon with the name hidden. With itemUserNum 5 and 2 invitees,
                    // cells 0 and 1 are filled and 2 to 4 are empty; users beyond itemUserNum get
                    // no cell.
                    if (listUser.size() > i){
                        GlideUitl.loadRandImg(this, ConstantValue.BASE_IMG_URL + listUser.get(i).getUserHeadUrl(), userHeadView);
                        userNameView.setText(listUser.get(i).getInvitationUserName());
                        userNameView.setVisibility(View.VISIBLE);
                    }else {
                        GlideUitl.loadRandImg(this, R.drawable.icon_invent_friend, userHeadView);
                        userNameView.setVisibility(View.GONE);
                    }
                }else {
                    GlideUitl.loadRandImg(this, R.drawable.icon_invent_friend, userHeadView);
                    userNameView.setVisibility(View.GONE);
                }
                llContainer.addView(view);
                // Filled and empty avatars alike open the same share window as the invite button.
                userHeadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(itemId)){
                            ShareUtils.getInstance().showShareWindows(2, ActivityDetailsActivity.this, rlMain, itemTitle, itemPass, null, null, null, null, null, null);
                        }else {
                            ToastUtil.showToast("当前活动参与人数过多，请稍后再试...");
                        }
                    }
                });
            }
        }
    }

    /**
     * Reached through the listeners set in ActivityDetailsActivity_ViewBinding, which pass the
     * clicked view so the id decides the action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // The rules button scrolls to the bottom where tvRule sits; posting the scroll to the
            // main looper lets pending layout finish first, so the scroll reaches the real end of
            // the content.
            case R.id.header_right_tv:
                //确保scrollView加载完成
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tv_inventFriends:
                if (!TextUtils.isEmpty(itemId)){
                    // Share type 2 with the activity title and passphrase; the remaining arguments
                    // are not used by this screen.
                    ShareUtils.getInstance().showShareWindows(2, this, rlMain, itemTitle, itemPass, null, null, null, null, null, null);
                }else {
                    ToastUtil.showToast("当前活动参与人数过多，请稍后再试...");
                }
                break;
        }
    }


    @Override
    public void getDataSuccess(ActivityItemBean activityItemBean) {
        // Only the bean is null-checked; getObj is expected to be present in every response.
        if (activityItemBean != null){
            //加载数据
            tvInventTips.setText(activityItemBean.getObj().getItemDescribe());
            itemUserNum = activityItemBean.getObj().getItemUserNum();
            surplusNum = activityItemBean.getObj().getSurplusNum();
            itemTitle = activityItemBean.getObj().getItemTitle();
            itemPass = activityItemBean.getObj().getItemPass();
            resultStatus = activityItemBean.getObj().getResultStatus();

            // When the response carries no user list, the previous list is kept.
            if (activityItemBean.getObj().getListUser() != null){
                listUser = activityItemBean.getObj().getListUser();
            }

            if (resultStatus ==2){
                tvActivityStatus.setVisibility(View.VISIBLE);
            }else {
                tvActivityStatus.setVisibility(View.GONE);
            }
            Log.e("itempass",String.valueOf(itemPass));
            //口令中"*"之后的部分为活动码
            if (!TextUtils.isEmpty(itemPass) && itemPass.length() > 0) {
                // split takes a regex, hence the escaped '*'. "abc*XYZ" gives ["abc","XYZ"] and
                // code "XYZ"; "a*b*c" gives "b"; text with no '*' leaves itemPassCode as it was.
                String[] split = itemPass.split("\\*");
                if (split.length > 1) {
                    itemPassCode = split[1];
                }
            }

            //根据剩余数量加载浮层图片
            switch (surplusNum){
                case 0://剩余数量为0，不显示图片
                    ivBodyFloat.setVisibility(View.GONE);
                    break;
                // Counts 1, 2 and 3 load the three, two and one layers; 4 and every other value,
                // negative ones included, load the default layer. Only case 0 changes visibility.
                case 1:
                    //加载浮层图片
                    Glide.with(this)
                            .load(R.drawable.bg_floating_layer_three)
                            .transform(new RoundedCorners(6))
                            .into(ivBodyFloat);
                    break;
                case 2:
                    //加载浮层图片
                    Glide.with(this)
                            .load(R.drawable.bg_floating_layer_two)
                            .transform(new RoundedCorners(6))
                            .into(ivBodyFloat);
                    break;
                case 3:
                    //加载浮层图片
                    Glide.with(this)
                            .load(R.drawable.bg_floating_layer_one)
                            .transform(new RoundedCorners(6))
                            .into(ivBodyFloat);
                    break;
                case 4:
                    //加载浮层图片
                    Glide.with(this)
                            .load(R.drawable.bg_floating_layer_default)
                            .transform(new RoundedCorners(6))
                            .into(ivBodyFloat);
                    break;
                default:
                    //加载浮层图片
                    Glide.with(this)
                            .load(R.drawable.bg_floating_layer_default)
                            .transform(new RoundedCorners(6))
                            .into(ivBodyFloat);
                    break;
            }

            // Runs after itemUserNum and listUser are set above, since it reads both.
            initScroll();

            //加载活动规则
            if (activityItemBean.getObj().getListRule() != null){
                List<ActivityItemBean.ObjBean.ListRuleBean> listRule = activityItemBean.getObj().getListRule();
                // With rules "A" and "B" the text becomes the heading, a blank line, then "   A\n
                // B\n", each rule indented three spaces on its own line.
                activityRules = "活动规则：\n\n";
                for (ActivityItemBean.ObjBean.ListRuleBean bean : listRule){
                    activityRules = activityRules + "   " + bean.getRuleName() + "\n";
                }

                // The text between parentheses is highlighted in the theme colour as a tappable
                // span of click type "1"; without it the rules are set as plain text.
                wechatNumber = StringUtils.subString(activityRules, "(", ")");
                if (!TextUtils.isEmpty(wechatNumber)) {
                    //括号中的微信号设为可点击的文本片段
                    PairEntity pairEntity = new PairEntity(wechatNumber, "1");
                    NoUnderLineTextUtil.INSTANCE.setTextNoUnderLine(this, tvRule, activityRules,getResources().getColor(R.color.them_color), pairEntity);
                } else {
                    tvRule.setText(activityRules);
                }
            }
        }
    }

    @Override
    public void getDataFailure(int code, String msg) {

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
    public void insertRecordSuccess(CommonResultParamet commonResultParamet) {

    }

    @Override
    public void insertRecordFailure(int code, String msg) {

    }

    @Override
    public void OnSpanClick(PairEntity pairEntity) {
        // "1" is the only type this screen creates, in getDataSuccess; other types do nothing.
        String clickType = pairEntity.getClickType();
        switch (clickType){
            case "1"://微信号
                Toast.makeText(this, "加微信客服领取奖品", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching this screen while its views are being
        // released.
        EventBus.getDefault().unregister(this);
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        mvpPresenter = null;
        // The three image views and every drawable this screen loads are handed to ImageRecyleUtil
        // after teardown.
        ImageRecyleUtil.recycleImageView(ivHeadBg);
        ImageRecyleUtil.recycleImageView(ivBodyBg);
        ImageRecyleUtil.recycleImageView(ivBodyFloat);
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_floating_layer_default));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_floating_layer_one));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_floating_layer_two));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_floating_layer_three));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_activity_youku));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_activity_aqy));
        ImageRecyleUtil.recycleDrawable(ContextCompat.getDrawable(this,R.drawable.bg_activity_txsp));
    }

    /**
     * The Object parameter makes this receive every event posted while registered, on the main
     * thread; each one is removed as sticky, and only ShareSuccessEvent triggers a record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        EventBus.getDefault().removeStickyEvent(obj);
        if (obj instanceof ShareSuccessEvent) {
            // itemPassCode is still null if the share happens before a response with a '*' in its
            // passphrase.
            mvpPresenter.insertActivityRecord(userId, itemId, itemPassCode);
            Log.e("share",String.valueOf(itemPassCode));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed for both press and release, and onBackPressed runs once, on
        // release; other keys take the default path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
