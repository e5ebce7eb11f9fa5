/*
 * Connects DiZhiActivity's annotated fields and click method to views found in a source view, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the source.
 * The required lookups for base_tv, dizhi_rv, base_back and btn_creat fail if a view is absent or
 * has the wrong type. Both click views send clicks to the activity's OnClick through debouncing
 * listeners and are kept in fields so unbind can detach them.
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

public class DiZhiActivity_ViewBinding implements Unbinder {
  private DiZhiActivity target;

  private View view2131230784;

  private View view2131230813;

  @UiThread
  public DiZhiActivity_ViewBinding(DiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiZhiActivity_ViewBinding(final DiZhiActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.dizhiRv = Utils.findRequiredViewAsType(source, R.id.dizhi_rv, "field 'dizhiRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_creat, "method 'OnClick'");
    view2131230813 = view;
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
    DiZhiActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.dizhiRv = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
