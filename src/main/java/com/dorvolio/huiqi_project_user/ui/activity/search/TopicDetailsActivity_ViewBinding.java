/*
 * Binds the topic details screen's views into the fields of a TopicDetailsActivity and routes
 * clicks on the back arrow, the share icon and the record button to its onClick method. The
 * constructor resolves every view by id under a root view and assigns it to the matching activity
 * field. For the three clickable views it also keeps the found view, so their listeners can be
 * detached later. unbind clears every field it set and those listeners, and a second unbind call
 * throws.
 */
package com.dorvolio.huiqi_project_user.ui.activity.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, so a later unbind call knows the
   * bindings are already gone.
   */
  private TopicDetailsActivity target;

  /**
   * References to the three clickable views, kept only so unbind can remove their listeners.
   */
  private View headerLeftView;

  private View headerRightIvView;

  private View ivRecordTopicView;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    // Uses the decor view of the activity's window as the lookup root, so ids anywhere in the
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in the message, when
    // the id is absent under the root or the view cannot be cast to the class given. A layout
    // missing one of these views therefore fails at bind time.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivTopicLogo = Utils.findRequiredViewAsType(source, R.id.iv_topicLogo, "field 'ivTopicLogo'", ImageView.class);
    target.tvTopicMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicMainTitle, "field 'tvTopicMainTitle'", TextView.class);
    target.tvTopicSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicSubTitle, "field 'tvTopicSubTitle'", TextView.class);
    target.tvTopicDetails = Utils.findRequiredViewAsType(source, R.id.tv_topicDetails, "field 'tvTopicDetails'", TextView.class);
    View view;
    // The clickable view is looked up once and then cast, so the activity field and the kept
    // listener reference are the same object.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // handled, so a fast double tap on back or share gives one call. All three views call the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    target.headerRightTv = Utils.findRequiredViewAsType(source, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_iv, "field 'headerRightIv' and method 'onClick'");
    target.headerRightIv = Utils.castView(view, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    headerRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_recordTopic, "field 'ivRecordTopic' and method 'onClick'");
    target.ivRecordTopic = Utils.castView(view, R.id.iv_recordTopic, "field 'ivRecordTopic'", ImageView.class);
    ivRecordTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // Throws when unbind is called a second time; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null, so later code in the activity must
    // not use its views.
    target.tvType = null;
    target.recycleView = null;
    target.refresh = null;
    target.ivNodata = null;
    target.tvTips = null;
    target.btnReload = null;
    target.rlLayout = null;
    target.rlEmpty = null;
    target.llContainer = null;
    target.ivTopicLogo = null;
    target.tvTopicMainTitle = null;
    target.tvTopicSubTitle = null;
    target.tvTopicDetails = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ivRecordTopic = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which hold a
    // reference to the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    headerRightIvView.setOnClickListener(null);
    headerRightIvView = null;
    ivRecordTopicView.setOnClickListener(null);
    ivRecordTopicView = null;
  }
}
