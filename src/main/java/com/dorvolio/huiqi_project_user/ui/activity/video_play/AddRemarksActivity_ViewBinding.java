/*
 * Connects AddRemarksActivity's @BindView fields and its onClick handler to views under a given
 * root. The constructor looks up each id under source, casts it to the field's type and assigns it
 * on target. It also gives the two clickable header views debouncing listeners that forward to
 * target.onClick. unbind reverses this once: it clears every field and both listeners, and a
 * second call throws.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.huiqi_project_user.R;

public class AddRemarksActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills; null after unbind.
     */
    private AddRemarksActivity target;

    /**
     * Kept only so unbind can remove the listeners installed on these two views.
     */
    private View headerLeftView;
    private View headerRightView;

    public AddRemarksActivity_ViewBinding(AddRemarksActivity target) {
        // Uses the window's decor view as root, so it must run after setContentView has attached
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddRemarksActivity_ViewBinding(final AddRemarksActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, naming the field
        // and method that needed the view.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        headerLeftView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread, so a rapid repeat reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType combines lookup and cast; a missing id or a wrong view class
        // throws instead of leaving a null field.
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onClick'");
        target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        headerRightView = view;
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
        target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_inputContent, "field 'etInputContent'", EditText.class);
        target.tvCharacterNum = Utils.findRequiredViewAsType(source, R.id.tv_characterNum, "field 'tvCharacterNum'", TextView.class);
        target.tvHistoryRemarks = Utils.findRequiredViewAsType(source, R.id.tv_historyRemarks, "field 'tvHistoryRemarks'", TextView.class);
        target.lvHistoryRemarks = Utils.findRequiredViewAsType(source, R.id.lv_historyRemarks, "field 'lvHistoryRemarks'", LabelsView.class);
        target.tvNormalRemarks = Utils.findRequiredViewAsType(source, R.id.tv_normalRemarks, "field 'tvNormalRemarks'", TextView.class);
        target.lvNormalRemarks = Utils.findRequiredViewAsType(source, R.id.lv_normalRemarks, "field 'lvNormalRemarks'", LabelsView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddRemarksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind throws IllegalStateException.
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
        target.etInputContent = null;
        target.tvCharacterNum = null;
        target.tvHistoryRemarks = null;
        target.lvHistoryRemarks = null;
        target.tvNormalRemarks = null;
        target.lvNormalRemarks = null;
        target.llLayout = null;

        // Removing the listeners drops their references to target, so the views no longer call
        // into the activity after unbinding.
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        headerRightView.setOnClickListener(null);
        headerRightView = null;
    }
}
