/*
 * Connects SeeAnsResultActivity's title text and question pager to its fields and sends taps on
 * the back view to its OnClick(), then undoes all of this in unbind(). The one-argument
 * constructor searches the activity's whole window, so the content view must already be set when
 * it runs. Each quoted description is used in the error raised when a view is missing or has the
 * wrong type.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

/**
 * Binds SeeAnsResultActivity's title and pager; back goes to OnClick().
 */
public class SeeAnsResultActivity_ViewBinding implements Unbinder {
  private SeeAnsResultActivity target;

  private View baseBackView;

  @UiThread
  public SeeAnsResultActivity_ViewBinding(SeeAnsResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAnsResultActivity_ViewBinding(final SeeAnsResultActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.seeVp = Utils.findRequiredViewAsType(source, R.id.see_vp, "field 'seeVp'", ViewPager.class);
    // The back view has no field in the activity; it is held here only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAnsResultActivity target = this.target;
    // A second unbind() fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.seeVp = null;

    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
