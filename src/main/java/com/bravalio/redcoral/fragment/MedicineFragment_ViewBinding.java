/*
 * Connects MedicineFragment's three view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by id in source and checks its class. unbind nulls the
 * fields and may run only once.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class MedicineFragment_ViewBinding implements Unbinder {
  private MedicineFragment target;

  @UiThread
  public MedicineFragment_ViewBinding(MedicineFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class; the quoted text names the field in
    // that error.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'rvTab'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineFragment target = this.target;
    // The first unbind clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTab = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
