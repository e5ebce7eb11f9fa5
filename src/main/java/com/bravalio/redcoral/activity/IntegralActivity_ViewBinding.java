/*
 * Connects IntegralActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each view by id and stores the two tab TextViews in the activity. It routes
 * clicks from both tabs and the back icon to the activity's OnClick. unbind undoes all of this,
 * and it can run only once.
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

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Each of these fields keeps a view that was given a listener, so that unbind can remove it
   * later.
   */
  private View view2131230818;

  private View view2131230847;

  private View view2131231086;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuiHuan' and method 'OnClick'");
    target.btnDuiHuan = Utils.castView(view, R.id.btn_duihuan, "field 'btnDuiHuan'", TextView.class);
    view2131230818 = view;
    // The debouncing listener lets a burst of taps within one frame reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paiming, "field 'btnPaiMing' and method 'OnClick'");
    target.btnPaiMing = Utils.castView(view, R.id.btn_paiming, "field 'btnPaiMing'", TextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back icon is a click target only, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131231086 = view;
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
    IntegralActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDuiHuan = null;
    target.btnPaiMing = null;

    // Removing the listeners stops the views from keeping the activity reachable after it is gone.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
