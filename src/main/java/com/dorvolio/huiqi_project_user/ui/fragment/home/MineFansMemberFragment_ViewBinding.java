/*
 * Binds the fragment's package-private view fields to views of the inflated layout by id, and
 * clears them again on unbind; the fragment's ButterKnife.bind and Unbinder.unbind calls drive
 * this pair.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;
import com.lxj.xrefreshlayout.XRefreshLayout;

public class MineFansMemberFragment_ViewBinding implements Unbinder {
    private MineFansMemberFragment target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or has
     * another view type, so the layout must hold all seven views.
     */
    @UiThread
    public MineFansMemberFragment_ViewBinding(MineFansMemberFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", XRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFansMemberFragment target = this.target;
        // A second unbind on the same binding throws; clearing target first is what makes that
        // check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, these fields stay null in the fragment until a new binding is created by
        // createSuccessView.
        target.recycleView = null;
        target.tvTips = null;
        target.btnReload = null;
        target.rlLayout = null;
        target.rlEmpty = null;
        target.llContainer = null;
        target.refresh = null;
    }
}
