/*
 * Binds the seven view fields of MineVideoFragment to the views of its inflated layout and clears
 * them again on unbind.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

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

public class MineVideoFragment_ViewBinding implements Unbinder {
    private MineVideoFragment target;

    @UiThread
    public MineVideoFragment_ViewBinding(MineVideoFragment target, View source) {
        this.target = target;

        // Every field is required: a missing id makes Utils throw with the field named from the
        // quoted text, and a view of another class fails the cast.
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
        MineVideoFragment target = this.target;
        // Guards against a double unbind: the first call sets target to null, so any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, fragment code that runs after onDestroyView sees null for refresh
        // and the other views.
        target.recycleView = null;
        target.tvTips = null;
        target.btnReload = null;
        target.rlLayout = null;
        target.rlEmpty = null;
        target.llContainer = null;
        target.refresh = null;
    }
}
