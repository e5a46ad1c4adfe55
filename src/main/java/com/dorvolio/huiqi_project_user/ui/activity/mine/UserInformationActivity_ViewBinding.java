/*
 * Binds UserInformationActivity's fields to views found by id in a source view, and routes clicks
 * on eight views to the activity's onClick. The one-argument constructor uses the activity
 * window's decor view as that source. Each view that gets a listener is also kept in a field of
 * its own, so unbind can detach the listener later. unbind may run once: it clears the target,
 * nulls every bound field and removes all listeners.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.OvalImageView;
import com.dorvolio.huiqi_project_user.view.view.FlingScrollDetailsLayout;
import com.dorvolio.huiqi_project_user.view.view.NoneScrollViewPager;

public class UserInformationActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind; a null here marks the bindings as already
	 * cleared.
	 */
	private UserInformationActivity target;

	/**
	 * Views that carry a click listener; unbind sets each listener to null and drops the
	 * reference.
	 */
	private View view2131296826;
	private View view2131297700;
	private View view2131297574;
	private View view2131297629;
	private View view2131297051;
	private View view2131297083;
	private View view2131297048;
	private View view2131297179;

	public UserInformationActivity_ViewBinding(UserInformationActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is not in the source view; the description string
		// names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.tv_nickName, "field 'tvNickName' and method 'onClick'");
		target.tvNickName = Utils.castView(view, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
		view2131297700 = view;
		// DebouncingOnClickListener hands the clicked view to doClick, which passes it on so
		// onClick can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without a click handler are looked up and cast in one call.
		target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
		target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.oiv_shopHeadImg, "field 'oivShopHeadImg' and method 'onClick'");
		target.oivShopHeadImg = Utils.castView(view, R.id.oiv_shopHeadImg, "field 'oivShopHeadImg'", OvalImageView.class);
		view2131297179 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
		target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praiseCount, "field 'tvPraiseCount'", TextView.class);
		target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focusCount, "field 'tvFocusCount'", TextView.class);
		target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fansCount, "field 'tvFansCount'", TextView.class);
		target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
		target.tvAddVideos = Utils.findRequiredViewAsType(source, R.id.tv_addVideos, "field 'tvAddVideos'", TextView.class);
		target.rlAddVideo = Utils.findRequiredViewAsType(source, R.id.rl_addVideo, "field 'rlAddVideo'", RelativeLayout.class);
		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
		target.horizontalContent = Utils.findRequiredViewAsType(source, R.id.horizontal_content, "field 'horizontalContent'", LinearLayout.class);
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoneScrollViewPager.class);
		target.dragContent = Utils.findRequiredViewAsType(source, R.id.drag_content, "field 'dragContent'", FlingScrollDetailsLayout.class);
		target.cllLayout = Utils.findRequiredViewAsType(source, R.id.cll_layout, "field 'cllLayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
		target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
		view2131296826 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
		target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
		target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
		target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
		target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
		target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
		target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
		target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
		target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
		view2131297629 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
		target.tvUserRemark = Utils.findRequiredViewAsType(source, R.id.tv_userRemark, "field 'tvUserRemark'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onClick'");
		target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
		view2131297574 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These three rows have no field in the activity; they are looked up only to attach the
		// click handler, so only the held reference remains.
		view = Utils.findRequiredView(source, R.id.ll_praiseCount, "method 'onClick'");
		view2131297083 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_focusCount, "method 'onClick'");
		view2131297051 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_fansCount, "method 'onClick'");
		view2131297048 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		UserInformationActivity target = this.target;
		// A second unbind throws instead of repeating the clearing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first, so any later unbind call hits the check above.
		this.target = null;

		// Nulling the fields drops the activity's references to the views.
		target.tvNickName = null;
		target.tvSignature = null;
		target.llSignature = null;
		target.oivShopHeadImg = null;
		target.llHead = null;
		target.tvPraiseCount = null;
		target.tvFocusCount = null;
		target.tvFansCount = null;
		target.llPraise = null;
		target.tvAddVideos = null;
		target.rlAddVideo = null;
		target.tabs = null;
		target.horizontalContent = null;
		target.viewpager = null;
		target.dragContent = null;
		target.cllLayout = null;
		target.headerLeft = null;
		target.headerCenterLeft = null;
		target.headerRightTv = null;
		target.headerRightIv = null;
		target.headAddressAdd = null;
		target.headerRight = null;
		target.headerCenter = null;
		target.titleTag = null;
		target.layoutHeader = null;
		target.tvFocus = null;
		target.llFocus = null;
		target.tvUserRemark = null;
		target.tvChat = null;

		// Each anonymous listener captures the target activity, so removing them stops the views
		// from holding that activity.
		view2131297700.setOnClickListener(null);
		view2131297700 = null;
		view2131297179.setOnClickListener(null);
		view2131297179 = null;
		view2131296826.setOnClickListener(null);
		view2131296826 = null;
		view2131297629.setOnClickListener(null);
		view2131297629 = null;
		view2131297574.setOnClickListener(null);
		view2131297574 = null;
		view2131297083.setOnClickListener(null);
		view2131297083 = null;
		view2131297051.setOnClickListener(null);
		view2131297051 = null;
		view2131297048.setOnClickListener(null);
		view2131297048 = null;
	}
}
