/*
 * Connects WenZhangFragment's RecyclerView field to its layout. The constructor finds
 * R.id.wenzhang_rv in the given root view and assigns it to target.wenzhangRv. unbind later clears
 * that field and drops the held fragment reference.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class WenZhangFragment_ViewBinding implements Unbinder {
  private WenZhangFragment target;

  @UiThread
  public WenZhangFragment_ViewBinding(WenZhangFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or has the wrong type, and
    // the quoted field name identifies the field in that error.
    target.wenzhangRv = Utils.findRequiredViewAsType(source, R.id.wenzhang_rv, "field 'wenzhangRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenZhangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is nulled, so a second unbind hits the null check
    // above and throws instead of silently passing.
    this.target = null;

    target.wenzhangRv = null;
  }
}
