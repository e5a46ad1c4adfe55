/*
 * Binds ENViewActivity's start field to the ENPlayView with id start, found under the source view
 * or, by default, the decor view. unbind() clears the field and may run only once.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolio.huiqi_project_user.R;

import moe.codeest.enviews.ENPlayView;

public class ENViewActivity_ViewBinding implements Unbinder {
  private ENViewActivity target;

  public ENViewActivity_ViewBinding(ENViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ENViewActivity_ViewBinding(ENViewActivity target, View source) {
    this.target = target;

    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ENPlayView.class);
  }

  @Override
  public void unbind() {
    ENViewActivity target = this.target;
    // A second unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
  }
}
