/*
 * Shows one user's profile screen. It reads the viewed user's id from the launching intent and the
 * signed-in user's id from SharePrefManager. It then builds a two-page tab pager for that user's
 * videos and liked videos, and asks the presenter to load the profile. The presenter answers
 * through getDataSuccess, which caches the profile in userInfo, fills the header views and
 * rewrites the tab titles with counts. The focus button sends a follow or unfollow request chosen
 * by isKeepEye, and focusGoodsDataSuccess flips that flag and restyles the button. The click
 * handlers read userInfo, userId and userName, so they show less until the profile has loaded.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseFragment;
import com.dorvolio.huiqi_project_user.base.MvpActivity;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_userinfo.MineUserInfoPresenter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_userinfo.MineUserInfoView;
import com.dorvolio.huiqi_project_user.ui.activity.im.ChatActivity;
import com.dorvolio.huiqi_project_user.ui.adapter.CommonPageTabAdapter;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoCollectFragment;
import com.dorvolio.huiqi_project_user.ui.fragment.mine.MineVideoFragment;
import com.dorvolio.huiqi_project_user.utils.ButtonUtils;
import com.dorvolio.huiqi_project_user.utils.GlideUitl;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.view.FlingScrollDetailsLayout;
import com.dorvolio.huiqi_project_user.view.view.NoneScrollViewPager;
import com.dorvolio.huiqi_project_user.weight.MyPagerTransition;

import java.util.ArrayList;

/**
 * 用户详情
 */
public class UserInformationActivity extends MvpActivity<MineUserInfoPresenter>
						implements MineUserInfoView  {

	@BindView(R.id.tv_nickName)
	TextView tvNickName;
	@BindView(R.id.tv_signature)
	TextView tvSignature;
	@BindView(R.id.ll_signature)
	LinearLayout llSignature;
	@BindView(R.id.oiv_shopHeadImg)
	OvalImageView oivShopHeadImg;
	@BindView(R.id.ll_head)
	LinearLayout llHead;
	@BindView(R.id.tv_praiseCount)
	TextView tvPraiseCount;
	@BindView(R.id.tv_focusCount)
	TextView tvFocusCount;
	@BindView(R.id.tv_fansCount)
	TextView tvFansCount;
	@BindView(R.id.ll_praise)
	LinearLayout llPraise;
	@BindView(R.id.tv_addVideos)
	TextView tvAddVideos;
	@BindView(R.id.rl_addVideo)
	RelativeLayout rlAddVideo;
	@BindView(R.id.tabs)
	TabLayout tabs;
	@BindView(R.id.horizontal_content)
	LinearLayout horizontalContent;
	@BindView(R.id.viewpager)
	NoneScrollViewPager viewpager;
	@BindView(R.id.drag_content)
	FlingScrollDetailsLayout dragContent;
	@BindView(R.id.cll_layout)
	LinearLayout cllLayout;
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
	@BindView(R.id.tv_focus)
	TextView tvFocus;
	@BindView(R.id.ll_focus)
	LinearLayout llFocus;
	@BindView(R.id.tv_userRemark)
	TextView tvUserRemark;
	@BindView(R.id.tv_chat)
	TextView tvChat;

	/**
	 * Tab titles and pages kept in matching order: index 0 is the video page and index 1 the liked
	 * page, which onPageSelected relies on.
	 */
	private ArrayList<String> titleList = new ArrayList<>();
	private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
	private CommonPageTabAdapter commonPageTabAdapter;

	private MineVideoFragment videoFragment;//个人视频
	private MineVideoCollectFragment collectFragment;//喜欢视频

	/**
	 * userId is the profile being viewed, taken from the intent extra "userId"; loginUserId is the
	 * signed-in user; userName stays null until a profile response arrives.
	 */
	private String userId;
	private String loginUserId;
	private String userName;

	/**
	 * Whether the signed-in user follows the viewed user. It is set from the profile response and
	 * flipped after each successful follow request, and it decides which value the focus click
	 * sends.
	 */
	private boolean isKeepEye;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_information);
		ButterKnife.bind(this);
		// Views must be bound first, since loadDate touches headerLeft, viewpager, tabs and
		// llFocus.
		loadDate();
	}

	/**
	 * Single handler for every clickable bound view, dispatched by view id; most branches skip the
	 * action when ButtonUtils.isFastDoubleClick reports a repeat tap on the same id.
	 */
	public void onClick(View view){

		switch (view.getId()){
			case R.id.header_left:
				finish();
				break;
			case R.id.ll_praiseCount:  //喜欢总数
				if(!ButtonUtils.isFastDoubleClick(R.id.ll_praiseCount)){
					showPraiseDialog();
				}
				break;
			case R.id.ll_focusCount: //关注的

				if(!ButtonUtils.isFastDoubleClick(R.id.ll_focusCount)){
					Bundle bundle = new Bundle();
					// The list screen gets type "0" here and "1" in the fans branch, with the same
					// publishId and userName.
					bundle.putString("type","0");
					bundle.putString("publishId",userId);
					bundle.putString("userName",userName);
					UIUtil.openActivity(this, FocusFansActivity.class,bundle);
				}
				break;
			case R.id.ll_fansCount://粉丝
				if(!ButtonUtils.isFastDoubleClick(R.id.ll_fansCount)){
					Bundle bundle = new Bundle();
					bundle.putString("type","1");
					bundle.putString("publishId",userId);
					bundle.putString("userName",userName);
					UIUtil.openActivity(this, FocusFansActivity.class,bundle);
				}
				break;
			case R.id.oiv_shopHeadImg:
				if(!ButtonUtils.isFastDoubleClick(R.id.oiv_shopHeadImg)){
					// Preview opens only when a profile is loaded and its head path is non-empty
					// and does not end with "gif"; every other case, including a gif avatar, shows
					// the no-avatar toast.
					if(userInfo != null && !TextUtils.isEmpty(userInfo.getUserHeadUrl()) && !userInfo.getUserHeadUrl().endsWith("gif")){
						ImagePreview.getInstance().setContext(this)
								.setIndex(0)
								.setImage(ConstantValue.BASE_IMG_URL+userInfo.getUserHeadUrl())
								.start();
					}else {
						ToastUtil.showToast("暂时还没有添加头像！");
					}
				}
				break;
			case R.id.tv_chat:
				if(!ButtonUtils.isFastDoubleClick(R.id.tv_chat)){
					Bundle bundle = new Bundle();
					bundle.putString("userId",userId);
					bundle.putString("userName",userName);
					// headUrl is passed as null if no profile has loaded yet.
					bundle.putString("headUrl",userInfo != null ? userInfo.getUserHeadUrl() : null);
					UIUtil.openActivity(this, ChatActivity.class,bundle);
				}
				break;
			case R.id.tv_focus:
				if(!ButtonUtils.isFastDoubleClick(R.id.tv_focus)){
					// Sends "0" when already following and "1" when not; isKeepEye itself is
					// flipped only in focusGoodsDataSuccess, after the presenter reports success.
					mvpPresenter.focusGoods(loginUserId,userId,isKeepEye?"0":"1");
				}
				break;
			case R.id.tv_nickName:
				ButtonUtils.isFastDoubleClick(R.id.tv_nickName);
				break;
			default:break;
		}
	}

	/**加载数据
	 *
	 * */
	private void loadDate() {

		headerLeft.setVisibility(View.VISIBLE);

		userId = getIntent().getStringExtra("userId");
		loginUserId = SharePrefManager.getUserId();

		// Fragments are created once and reused if loadDate runs again; each is given the viewed
		// userId through setFollowedUserId.
		if(videoFragment == null){
			videoFragment = new MineVideoFragment();
			videoFragment.setFollowedUserId(userId);
		}
		if(collectFragment == null){
			collectFragment = new MineVideoCollectFragment();
			collectFragment.setFollowedUserId(userId);
		}

		fragmentList.clear();
		fragmentList.add(videoFragment);
		fragmentList.add(collectFragment);

		titleList.clear();
		titleList.add("视频");
		titleList.add("喜欢");

		commonPageTabAdapter = new CommonPageTabAdapter(titleList,fragmentList,getSupportFragmentManager());
		viewpager.setPageTransformer(false,new MyPagerTransition());
		// The offscreen limit equals the page count, 2, so both pages stay attached while
		// switching tabs.
		viewpager.setOffscreenPageLimit(fragmentList.size());
		viewpager.setAdapter(commonPageTabAdapter);
		tabs.setupWithViewPager(viewpager);

		// The focus bar is hidden on one's own profile; TextUtils.equals treats two nulls as
		// equal, so it is also hidden when both ids are null.
		if(!TextUtils.equals(loginUserId,userId)){
			llFocus.setVisibility(View.VISIBLE);
		}else {
			llFocus.setVisibility(View.GONE);
		}

		// Without a userId no profile request is made, and the header keeps its layout defaults.
		if(!TextUtils.isEmpty(userId)){
			mvpPresenter.queryUserInfor(userId,loginUserId);
		}

		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Positions follow fragmentList order; each selection calls that fragment's
				// onResume directly.
				switch (position){
					case 0:
						videoFragment.onResume();
						break;
					case 1:
						collectFragment.onResume();
						break;
					default:break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		setStatusBarWhiteColor();
	}

	@Override
	protected MineUserInfoPresenter createPresenter() {
		return new MineUserInfoPresenter(this);
	}

	@Override
	public void focusGoodsDataSuccess(CommonResultParamet paramet) {
		// The reply's content is not read; the local flag is flipped and the button restyled to
		// match.
		isKeepEye = !isKeepEye;
		// Following shows the gray "已关注" style and the chat button; not following shows the
		// theme-colored "关注TA" style and hides chat. getDataSuccess applies the same two styles.
		if(isKeepEye){
			tvFocus.setText("已关注");
			tvFocus.setTextColor(getResources().getColor(R.color.edit));
			tvFocus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
			tvChat.setVisibility(View.VISIBLE);
		}else {
			tvFocus.setText("关注TA");
			tvFocus.setTextColor(getResources().getColor(R.color.white));
			tvFocus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
			tvChat.setVisibility(View.GONE);
		}
	}

	@Override
	public void focusGoodsDataFailure(String message) {

	}

	/**
	 * Last loaded profile, null until the first successful getDataSuccess; onClick and
	 * showPraiseDialog check it for null.
	 */
	private UserInfoBeanResult.ObjBean userInfo;
	@Override
	public void getDataSuccess(UserInfoBeanResult object) {

		// A null response or a null obj leaves the screen and userInfo unchanged.
		if(object != null && object.getObj() != null){
			userInfo = object.getObj();

			// The view tag holds the last loaded head path, so the image is fetched again only
			// when the path changes; a second response with the same path skips the Glide load.
			if(oivShopHeadImg.getTag() == null || !TextUtils.equals(userInfo.getUserHeadUrl(), oivShopHeadImg.getTag().toString())){
				oivShopHeadImg.setTag(userInfo.getUserHeadUrl());
				GlideUitl.loadRandImg(this, ConstantValue.BASE_IMG_URL+userInfo.getUserHeadUrl(),oivShopHeadImg);
			}

			// Stores the server's follow state in isKeepEye and branches on it in the same step.
			if(isKeepEye = userInfo.isKeepEye()){
				tvFocus.setText("已关注");
				tvFocus.setTextColor(getResources().getColor(R.color.edit));
				tvFocus.setBackgroundResource(R.drawable.default_shape_normal_light_gray);
				tvChat.setVisibility(View.VISIBLE);
			}else {
				tvFocus.setText("关注TA");
				tvFocus.setTextColor(getResources().getColor(R.color.white));
				tvFocus.setBackgroundResource(R.drawable.default_shape_corner_them_color);
				tvChat.setVisibility(View.GONE);
			}
			userName = userInfo.getUserNickName();
			tvNickName.setText(userInfo.getUserNickName());
			tvUserRemark.setText("V.in号："+userInfo.getUserMark());
			tvSignature.setText(userInfo.getUserSignature());
			// Appending "" turns the numeric counts into text; an int passed to setText would be
			// read as a string resource id.
			tvPraiseCount.setText(userInfo.getUserLikeNum()+"");
			tvFocusCount.setText(userInfo.getKeepEyeNum()+"");
			tvFansCount.setText(userInfo.getFansNum()+"");

			// Titles are rebuilt with counts, e.g. a base count of 12 gives "视频  12", and are
			// handed to the adapter through setArrayList.
			titleList.clear();
			titleList.add("视频"+ "  " +userInfo.getBaseCountNum());
			titleList.add("喜欢"+ "  " +userInfo.getLikeVideoCountNum());
			commonPageTabAdapter.setArrayList(titleList);
		}
	}

	@Override
	public void getDataFailure(int code, String msg) {

	}

	@Override public void showLoading() {
		showProgressDialog();
	}

	@Override public void hideLoading() {
		dismissProgressDialog();
	}

	/**
	 * Builds a transparent-background dialog from mine_praised_dialog showing the viewed user's
	 * total likes; its OK text only dismisses it.
	 */
	public void showPraiseDialog() {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View view = View.inflate(this, R.layout.mine_praised_dialog,null);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(view);
		TextView okView = view.findViewById(R.id.my_dialog_ok);
		ImageView praiseIv = view.findViewById(R.id.iv_praise);
		TextView titleView = view.findViewById(R.id.my_dialog_title);
		okView.setTextColor(getResources().getColor(R.color.color_text_content));
		GlideUitl.loadRandImg(this,R.drawable.icon_praised_default, praiseIv);
		// Without a loaded profile or with an empty nickname the title keeps the layout's default text.
		if(userInfo != null && !TextUtils.isEmpty(userInfo.getUserNickName())){
			titleView.setText("\""+userInfo.getUserNickName()+"\"共获得"+userInfo.getUserLikeNum()+"个赞");
		}

		// The OK listener is attached after show(); it only has to exist before the user taps.
		dialog.show();
		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the activity and reports the event handled; other keys fall through
		// to the default handling.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				return true;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
