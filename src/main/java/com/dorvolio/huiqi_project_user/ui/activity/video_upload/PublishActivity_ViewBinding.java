/*
 * Connects PublishActivity's header and publishing form to the activity. It fills each view field
 * by id, with the expected class checked. Clicks on four views go to the activity's onClick: the
 * header back button, the header right text, the add-address row and the send-video text. Those
 * four views are also held here, so unbind can remove their listeners after the activity's fields
 * are nulled. The one-argument constructor reads from the window's decor view and so needs the
 * content view already set. unbind clears everything and may be called only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.MyEditText;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. A null value means unbind has already run.
   */
  private PublishActivity target;

  /**
   * Header back button. It is kept with the other three clickable views only so unbind can detach
   * its listener.
   */
  private View view2131296826;

  private View view2131296833;

  private View view2131297026;

  private View view2131297753;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the decor view as the lookup root, so every bound id must exist somewhere in the
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time rather than later in onClick. The quoted
    // text names both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    view2131296826 = view;
    // Debounced, so rapid repeated taps on any bound control dispatch only the first until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views route to one onClick, so it must switch on the view id.
        target.onClick(p0);
      }
    });
    target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onClick'");
    // The header's right text is clickable while its neighbouring right image is bound as a field
    // only.
    target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
    target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
    target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
    target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_videoImage, "field 'ivVideoImage'", ImageView.class);
    // tvFileName is bound as a MentionEditText despite its name, so the activity field must accept
    // that class.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_fileName, "field 'tvFileName'", MentionEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addAddress, "field 'llAddAddress' and method 'onClick'");
    target.llAddAddress = Utils.castView(view, R.id.ll_addAddress, "field 'llAddAddress'", LinearLayout.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send-video text is the fourth and last clickable view. Its listener is removed at the
    // end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_sendVideo, "field 'tvSendVideo' and method 'onClick'");
    target.tvSendVideo = Utils.castView(view, R.id.tv_sendVideo, "field 'tvSendVideo'", TextView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDes uses the app's own MyEditText class, which the class check requires the view to be.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", MyEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddVideo = Utils.findRequiredViewAsType(source, R.id.ll_addVideo, "field 'llAddVideo'", LinearLayout.class);
    // topicEt is bound from ret_topicTitle. The id and field names differ, so search by id when
    // changing the layout.
    target.topicEt = Utils.findRequiredViewAsType(source, R.id.ret_topicTitle, "field 'topicEt'", MentionEditText.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Guards against double unbind, which would otherwise call setOnClickListener on nulled
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;
    target.ivVideoImage = null;
    target.tvFileName = null;
    target.llAddAddress = null;
    target.tvSendVideo = null;
    target.tvDes = null;
    target.tvAddress = null;
    target.llAddVideo = null;
    target.topicEt = null;

    // The four listeners are cleared after the fields, using this object's own references, since
    // the activity's copies are already null.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
  }
}
