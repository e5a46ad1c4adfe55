/*
 * Connects all 27 view fields of EditAddressActivity to views in its layout and sends clicks to
 * its onclick method. The constructor looks up each id under the source view and stores the typed
 * view in its field. Five views get a debouncing listener that forwards to target.onclick: the
 * back icon, the save text, both gender checkboxes and the address row. Those five are also kept
 * so unbind can detach their listeners. unbind clears every field and listener, and it may be
 * called only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as cleared.
     */
    private EditAddressActivity target;

    /**
     * These five views are kept only so unbind can remove the click listeners set on them.
     */
    private View view7f090180;
    private View view7f09059b;
    private View view7f0900b3;
    private View view7f0900b2;
    private View view7f0900d8;

    /**
     * The decor view is the search root, so setContentView must run before binding, as onCreate
     * does.
     */
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error built from this description instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onclick'");
        target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
        view7f090180 = view;
        // Repeat taps in quick succession are ignored before onclick runs, so save cannot finish
        // the activity twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.headerCenterLeft = Utils.findRequiredViewAsType(source, R.id.header_center_left, "field 'headerCenterLeft'", TextView.class);
        // The save text in the header gets the same forwarding listener, and onclick matches its
        // id to run judgeField and return the result.
        view = Utils.findRequiredView(source, R.id.header_right_tv, "field 'headerRightTv' and method 'onclick'");
        target.headerRightTv = Utils.castView(view, R.id.header_right_tv, "field 'headerRightTv'", TextView.class);
        view7f09059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.headerRightIv = Utils.findRequiredViewAsType(source, R.id.header_right_iv, "field 'headerRightIv'", ImageView.class);
        target.headAddressAdd = Utils.findRequiredViewAsType(source, R.id.head_address_add, "field 'headAddressAdd'", TextView.class);
        target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", ImageView.class);
        target.headerCenter = Utils.findRequiredViewAsType(source, R.id.header_center, "field 'headerCenter'", TextView.class);
        target.titleTag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'titleTag'", ImageView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edInputName = Utils.findRequiredViewAsType(source, R.id.ed_inputName, "field 'edInputName'", EditText.class);
        // Each gender checkbox gets a click listener rather than a check-change listener, so
        // onclick sees only user taps and not the setChecked calls it makes itself.
        view = Utils.findRequiredView(source, R.id.cb_man, "field 'cbMan' and method 'onclick'");
        target.cbMan = Utils.castView(view, R.id.cb_man, "field 'cbMan'", CheckBox.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_female, "field 'cbFemale' and method 'onclick'");
        target.cbFemale = Utils.castView(view, R.id.cb_female, "field 'cbFemale'", CheckBox.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_selectAddress, "field 'tvSelectAddress'", TextView.class);
        target.tvClickAddress = Utils.findRequiredViewAsType(source, R.id.tv_clickAddress, "field 'tvClickAddress'", TextView.class);
        target.tvShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_showAddress, "field 'tvShowAddress'", TextView.class);
        target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_selectAddress, "field 'ivSelectAddress'", ImageView.class);
        // The address row is a RelativeLayout made clickable by this listener, and it starts the
        // permission check and the picker.
        view = Utils.findRequiredView(source, R.id.rl_inputAddress, "field 'rlInputAddress' and method 'onclick'");
        target.rlInputAddress = Utils.castView(view, R.id.rl_inputAddress, "field 'rlInputAddress'", RelativeLayout.class);
        view7f0900d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tvAddressDetails'", TextView.class);
        target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_addressDetails, "field 'edAddressDetails'", EditText.class);
        target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zipCode, "field 'tvZipCode'", TextView.class);
        target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zipCode, "field 'edZipCode'", EditText.class);
        // The default checkbox gets no click listener here; the activity tracks it with its own
        // check-change listener.
        target.cbIsDefault = Utils.findRequiredViewAsType(source, R.id.cb_isDefault, "field 'cbIsDefault'", CheckBox.class);
        target.tvIsDefault = Utils.findRequiredViewAsType(source, R.id.tv_isDefault, "field 'tvIsDefault'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // A second call throws here because target was set to null on the first call.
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
        target.tvName = null;
        target.edInputName = null;
        target.cbMan = null;
        target.cbFemale = null;
        target.tvPhone = null;
        target.edPhone = null;
        target.tvSelectAddress = null;
        target.tvClickAddress = null;
        target.tvShowAddress = null;
        target.ivSelectAddress = null;
        target.rlInputAddress = null;
        target.tvAddressDetails = null;
        target.edAddressDetails = null;
        target.tvZipCode = null;
        target.edZipCode = null;
        target.cbIsDefault = null;
        target.tvIsDefault = null;
        target.llParent = null;

        // Clearing the listeners drops their references to the activity. All five views were set
        // in the constructor, so none is null here.
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f09059b.setOnClickListener(null);
        view7f09059b = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f0900d8.setOnClickListener(null);
        view7f0900d8 = null;
    }
}
