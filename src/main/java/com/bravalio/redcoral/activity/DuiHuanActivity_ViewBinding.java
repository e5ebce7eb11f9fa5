/*
 * Binds DuiHuanActivity's title field and its three click targets, base_back, btn_fanhui and
 * btn_jixu, to views inside a source view. Each click target is found as a required view, stored
 * in its own field and given a debouncing listener. That listener forwards the click to the
 * activity's OnClick, which switches on the view id.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class DuiHuanActivity_ViewBinding implements Unbinder {
  private DuiHuanActivity target;

  private View view2131230784;

  private View view2131230819;

  private View view2131230835;

  @UiThread
  public DuiHuanActivity_ViewBinding(DuiHuanActivity target) {
    // Using the decor view as the source lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuiHuanActivity_ViewBinding(final DuiHuanActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fanhui, "method 'OnClick'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jixu, "method 'OnClick'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clearing target before releasing views makes a second unbind throw IllegalStateException. Each
   * stored click view then loses its listener and its reference, so the views no longer point back
   * to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DuiHuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
