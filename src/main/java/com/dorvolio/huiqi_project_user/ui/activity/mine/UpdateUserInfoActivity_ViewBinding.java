/*
 * Wires the views of UpdateUserInfoActivity's layout into that activity's fields and routes taps
 * on six of them to its onClick method. The two-argument constructor does every lookup against a
 * root view and fails at once if a required id is missing or holds the wrong view class. The
 * one-argument form uses the window's decor view as that root. Each tappable view is also kept in
 * a field of this binder, so unbind(), which may run only once, can null the activity's fields and
 * then detach those listeners.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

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
import com.dorvolio.huiqi_project_user.view.MyEditText;
import com.dorvolio.huiqi_project_user.view.OvalImageView;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind(); a null value here marks the
     * bindings as already cleared.
     */
    private UpdateUserInfoActivity target;

    /**
     * These six references are the views given click listeners below; unbind() needs them because
     * by then the matching activity fields are already null.
     */
    private View view2131296826;
    private View view2131296833;
    private View view2131296818;
    private View view2131297814;
    private View view2131297562;
    private View view2131297033;

    /**
     * Searches the whole window, so the activity must have set its content view before this runs,
     * or the lookups below find nothing and throw.
     */
    public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws an IllegalStateException carrying the quoted description if an id is
     * absent, and castView throws if the found view is not of the expected class, so a layout
     * missing any of these ids cannot bind at all.
     */
    public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the views that need both a field assignment and a click
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onClick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        view2131296826 = view;
        // DebouncingOnClickListener ignores a repeat click delivered before the main thread
        // re-enables clicks, so a fast double tap reaches target.onClick once; all six listeners
        // call the same method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a handler are found and cast in one call and keep no reference in this
        // binder.
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onClick'");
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
        // headImg is cast to the custom OvalImageView type, so a view at this id that is not an
        // OvalImageView fails the binding.
        view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onClick'");
        target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", OvalImageView.class);
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rout = Utils.findRequiredViewAsType(source, R.id.rout, "field 'rout'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        // The editable fields use the custom MyEditText class, so the layout must declare that
        // class at these ids for the cast to succeed.
        target.upName = Utils.findRequiredViewAsType(source, R.id.up_name, "field 'upName'", MyEditText.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.up_sex, "field 'upSex' and method 'onClick'");
        target.upSex = Utils.castView(view, R.id.up_sex, "field 'upSex'", TextView.class);
        view2131297814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", MyEditText.class);
        target.cashCard = Utils.findRequiredViewAsType(source, R.id.cash_card, "field 'cashCard'", LinearLayout.class);
        target.tvPct = Utils.findRequiredViewAsType(source, R.id.tv_pct, "field 'tvPct'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view2131297562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.authenticationWithRealName = Utils.findRequiredViewAsType(source, R.id.authentication_with_real_name, "field 'authenticationWithRealName'", LinearLayout.class);
        target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_addressDetails, "field 'etAddressDetails'", MyEditText.class);
        target.addaess = Utils.findRequiredViewAsType(source, R.id.addaess, "field 'addaess'", LinearLayout.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", MyEditText.class);
        target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
        target.metInputSignature = Utils.findRequiredViewAsType(source, R.id.met_inputSignature, "field 'metInputSignature'", MyEditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.rlInputSignature = Utils.findRequiredViewAsType(source, R.id.rl_inputSignature, "field 'rlInputSignature'", RelativeLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        // The listener sits on the llBirthday layout rather than on tvBirthday, so onClick
        // receives ll_birthday's id for this tap.
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onClick'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the binder drop its own reference before clearing fields,
        // so a second unbind() hits the null check and throws instead of running again.
        UpdateUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // object lives on; code reading these fields after unbind() sees null.
        target.headerLeft = null;
        target.headerCenterLeft = null;
        target.headerRightTv = null;
        target.headerRightIv = null;
        target.headAddressAdd = null;
        target.headerRight = null;
        target.headerCenter = null;
        target.titleTag = null;
        target.layoutHeader = null;
        target.headImg = null;
        target.rout = null;
        target.tvNickName = null;
        target.upName = null;
        target.itemName = null;
        target.tvPhone = null;
        target.phone = null;
        target.upSex = null;
        target.etIdCard = null;
        target.cashCard = null;
        target.tvPct = null;
        target.tvArea = null;
        target.authenticationWithRealName = null;
        target.etAddressDetails = null;
        target.addaess = null;
        target.tvSignature = null;
        target.llSignature = null;
        target.metInputSignature = null;
        target.tvSubmit = null;
        target.rlInputSignature = null;
        target.submit = null;
        target.llParent = null;
        target.tvBirthday = null;
        target.llBirthday = null;

        // Listeners are removed through this binder's own references, since the activity's fields
        // were cleared above; each reference is then dropped as well.
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131297814.setOnClickListener(null);
        view2131297814 = null;
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
    }
}
