/*
 * Connects AgreementActivity's view fields to the inflated layout in ButterKnife style. The
 * constructor looks up each view by id under a root view and casts it to the field's type. A
 * missing or wrongly typed view makes the lookup fail, and the string passed with each lookup
 * names the field. The header_left view also gets a debouncing click listener that forwards to the
 * activity's onClick. unbind clears every field and that listener; a second call throws.
 */
package com.dorvolio.huiqi_project_user.ui.activity.agreement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.view.DownLoadProgressbar;
import com.dorvolio.huiqi_project_user.view.FileBrowserView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Kept so that unbind can detach the click listener from header_left.
   */
  private View headerLeftView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mFileBrowserView = Utils.findRequiredViewAsType(source, R.id.file_browser_view, "field 'mFileBrowserView'", FileBrowserView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // R.id.progressBar and R.id.progressbar differ only in letter case and are separate ids; this
    // one fills the custom download bar, not the plain ProgressBar.
    target.downLoadProgressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'downLoadProgressbar'", DownLoadProgressbar.class);
    // header_left is looked up as a plain View first because it serves both as a field and as the
    // target for the click listener.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, and doClick passes each accepted
    // click to the activity's onClick.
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
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFileBrowserView = null;
    target.pdfViewPager = null;
    target.progressbar = null;
    target.rlContainer = null;
    target.downLoadProgressbar = null;
    target.headerLeft = null;
    target.headerCenterLeft = null;
    target.headerRightTv = null;
    target.headerRightIv = null;
    target.headAddressAdd = null;
    target.headerRight = null;
    target.headerCenter = null;
    target.titleTag = null;
    target.layoutHeader = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous listener.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
