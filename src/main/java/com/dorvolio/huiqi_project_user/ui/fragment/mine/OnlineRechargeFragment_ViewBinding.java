/*
 * Assigns the five bound views of OnlineRechargeFragment from its inflated layout and sets them
 * back to null when unbound.
 */
package com.dorvolio.huiqi_project_user.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {
    private OnlineRechargeFragment target;

    @UiThread
    public OnlineRechargeFragment_ViewBinding(OnlineRechargeFragment target, View source) {
        this.target = target;

        // Each view is required and cast to the stated class; a missing id makes Utils throw with
        // the quoted field name.
        target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_aliPay, "field 'rbAliPay'", RadioButton.class);
        target.rbWeChatPayType = Utils.findRequiredViewAsType(source, R.id.rb_weChatPayType, "field 'rbWeChatPayType'", RadioButton.class);
        target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_payType, "field 'rgPayType'", RadioGroup.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        target.edInputBankAccount = Utils.findRequiredViewAsType(source, R.id.ed_inputBankAccount, "field 'edInputBankAccount'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineRechargeFragment target = this.target;
        // unbind can run only once: target is cleared first, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field of the fragment reads null.
        target.rbAliPay = null;
        target.rbWeChatPayType = null;
        target.rgPayType = null;
        target.tvRecharge = null;
        target.edInputBankAccount = null;
    }
}
