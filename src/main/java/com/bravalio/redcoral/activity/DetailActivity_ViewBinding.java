/*
 * Binds DetailActivity's title TextView and detail_rv RecyclerView, and forwards debounced
 * base_back clicks to its no-argument OnClick. unbind nulls both fields and removes the listener,
 * and it may run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View baseBackView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    // Required lookups throw when an id is absent or the view is not a RecyclerView, so a layout
    // mismatch fails at bind time.
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.detailRv = null;

    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
