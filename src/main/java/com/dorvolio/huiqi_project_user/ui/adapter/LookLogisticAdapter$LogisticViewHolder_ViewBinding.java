/*
 * Connects a logistic row holder to its layout: the constructor looks up five views by id in the
 * row view and stores them on the holder, and unbind clears those fields so the holder no longer
 * refers to them.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

public class LookLogisticAdapter$LogisticViewHolder_ViewBinding implements Unbinder {
	private LookLogisticAdapter.LogisticViewHolder target;

	@UiThread
	public LookLogisticAdapter$LogisticViewHolder_ViewBinding(LookLogisticAdapter.LogisticViewHolder target, View source) {
		this.target = target;

		// findRequiredView throws if the id is missing from the source, with the quoted field name
		// in the message.
		target.up = Utils.findRequiredView(source, R.id.up, "field 'up'");
		target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
		target.down = Utils.findRequiredView(source, R.id.down, "field 'down'");
		target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LookLogisticAdapter.LogisticViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.up = null;
		target.ivState = null;
		target.down = null;
		target.tvInfo = null;
		target.tvTime = null;
	}
}
