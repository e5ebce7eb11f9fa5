/*
 * Butter Knife binding that fills DiscussFragment's three view fields from the inflated layout and
 * clears them again on unbind.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class DiscussFragment_ViewBinding implements Unbinder {
  private DiscussFragment target;

  @UiThread
  public DiscussFragment_ViewBinding(DiscussFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTiShi'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussFragment target = this.target;
    // Unbinding works once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTiShi = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
