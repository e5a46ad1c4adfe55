/*
 * Binds the search screen's views into the fields of a SearchActivity and wires three of them to
 * its OnClick method, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view and writes it straight into the activity's fields. For the three clickable
 * views it also keeps its own reference to the view, so unbind can remove their listeners.
 * Construct it once after the activity's layout is set, and call unbind only once, when the
 * activity no longer needs the views.
 */
package com.dorvolio.huiqi_project_user.ui.activity.search;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.huiqi_project_user.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value is what marks the
   * bindings as already cleared.
   */
  private SearchActivity target;

  /**
   * Held only so unbind can detach the click listener from this view; the same holds for the two
   * view fields below.
   */
  private View headRightCancelView;

  private View ivCleanContentView;

  private View tvAllRecordsTipsView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // rather than under one sub-view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, if the
    // id is missing under the root or the view is not of the given class, so a layout change that
    // drops a view fails here rather than later.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'headerLeft'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'searchInput'", EditText.class);
    View view;
    // Clickable views are found as plain Views and cast in a separate step, so the same object can
    // go into both the activity field and the listener reference kept here.
    view = Utils.findRequiredView(source, R.id.head_right_cancel, "field 'headRightCancel' and method 'OnClick'");
    target.headRightCancel = Utils.castView(view, R.id.head_right_cancel, "field 'headRightCancel'", TextView.class);
    headRightCancelView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a double tap gives one OnClick call. All three views call the same method, which
    // has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cleanContent, "field 'ivCleanContent' and method 'OnClick'");
    target.ivCleanContent = Utils.castView(view, R.id.iv_cleanContent, "field 'ivCleanContent'", ImageView.class);
    ivCleanContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchRecords_listView = Utils.findRequiredViewAsType(source, R.id.lv_search_records, "field 'searchRecords_listView'", ListView.class);
    target.lvHotSearchContainer = Utils.findRequiredViewAsType(source, R.id.lv_hot_search_container, "field 'lvHotSearchContainer'", LabelsView.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotSearch, "field 'llHotSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allRecordsTips, "field 'tvAllRecordsTips' and method 'OnClick'");
    target.tvAllRecordsTips = Utils.castView(view, R.id.tv_allRecordsTips, "field 'tvAllRecordsTips'", TextView.class);
    tvAllRecordsTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llSearchRecords = Utils.findRequiredViewAsType(source, R.id.ll_searchRecords, "field 'llSearchRecords'", LinearLayout.class);
    target.lvSearchRecommend = Utils.findRequiredViewAsType(source, R.id.lv_search_recommend, "field 'lvSearchRecommend'", ListView.class);
    target.llSearchRecommend = Utils.findRequiredViewAsType(source, R.id.ll_searchRecommend, "field 'llSearchRecommend'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llSearchShow = Utils.findRequiredViewAsType(source, R.id.ll_searchShow, "field 'llSearchShow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.searchInput = null;
    target.headRightCancel = null;
    target.layoutHeader = null;
    target.rlMain = null;
    target.ivCleanContent = null;
    target.searchRecords_listView = null;
    target.lvHotSearchContainer = null;
    target.llHotSearch = null;
    target.tvAllRecordsTips = null;
    target.llSearchRecords = null;
    target.lvSearchRecommend = null;
    target.llSearchRecommend = null;
    target.scrollView = null;
    target.tabs = null;
    target.vp = null;
    target.llSearchShow = null;

    // Removing the listeners stops these views from still holding the anonymous listeners, which
    // keep a reference to the activity.
    headRightCancelView.setOnClickListener(null);
    headRightCancelView = null;
    ivCleanContentView.setOnClickListener(null);
    ivCleanContentView = null;
    tvAllRecordsTipsView.setOnClickListener(null);
    tvAllRecordsTipsView = null;
  }
}
