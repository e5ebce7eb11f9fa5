/*
 * Connects ChangeFragment to its layout. The constructor stores the points label and the grid in
 * the fragment's fields, and sends clicks on btn_guize and btn_mingxi to OnClick through
 * debouncing listeners. unbind clears those fields and listeners and throws if it is called twice.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class ChangeFragment_ViewBinding implements Unbinder {
  private ChangeFragment target;

  private View view2131230828;

  private View view2131230841;

  @UiThread
  public ChangeFragment_ViewBinding(final ChangeFragment target, View source) {
    this.target = target;

    View view;
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
    target.jifenRv = Utils.findRequiredViewAsType(source, R.id.jifen_rv, "field 'jifenRv'", RecyclerView.class);
    // Both buttons share one OnClick, which tells them apart by view id, so each is wired the same
    // way.
    view = Utils.findRequiredView(source, R.id.btn_guize, "method 'OnClick'");
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mingxi, "method 'OnClick'");
    view2131230841 = view;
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
    ChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiFen = null;
    target.jifenRv = null;

    // Removing the listeners cuts the path from the button views back to the fragment that the
    // anonymous listeners hold.
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
