/*
 * ButterKnife binding for CollectionActivity. It finds the title and the two tab buttons in the
 * source view, stores them in the activity's fields, and sends clicks on the tabs and the back
 * button to the activity's OnClick through debouncing listeners. It keeps its own references to
 * the three clicked views so unbind can detach them, and it nulls target so that unbind works only
 * once.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View view2131230882;

  private View view2131230878;

  private View view2131230784;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Without an explicit root the window's decor view is searched, so all ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    // btn_wenzhang is both a field and a click target, so it is found once with findRequiredView
    // and then cast with castView, which throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_wenzhang, "field 'btnWz' and method 'OnClick'");
    target.btnWz = Utils.castView(view, R.id.btn_wenzhang, "field 'btnWz'", TextView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'OnClick'");
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back button has no field on the activity; it is only wired to OnClick.
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.btnWz = null;
    target.btnVideo = null;

    // Removing the listeners drops the views' references to the activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
