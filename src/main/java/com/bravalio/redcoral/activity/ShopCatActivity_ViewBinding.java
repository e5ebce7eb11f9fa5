/*
 * Connects ShopCatActivity's title, address text, goods list and total to its fields, and sends
 * clicks on back, the address text and the exchange button to OnClick(View). The address text is
 * both a field and a click target, so it is looked up once and then cast. unbind() nulls the four
 * fields, detaches the three listeners, and throws if called again.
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

/**
 * Binds ShopCatActivity's views; back, address and exchange clicks go to OnClick.
 */
public class ShopCatActivity_ViewBinding implements Unbinder {
  private ShopCatActivity target;

  /**
   * Held only so unbind() can detach the listener; the activity has no field for this view.
   */
  private View baseBackView;

  private View tvDiZhiView;

  private View btnDuiHuanView;

  @UiThread
  public ShopCatActivity_ViewBinding(ShopCatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCatActivity_ViewBinding(final ShopCatActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.catRv = Utils.findRequiredViewAsType(source, R.id.cat_rv, "field 'catRv'", RecyclerView.class);
    target.tvZongJi = Utils.findRequiredViewAsType(source, R.id.tv_zongji, "field 'tvZongJi'", TextView.class);
    // The single lookup serves both uses: castView checks the view is a TextView before it goes
    // into the field, and the same object is kept in tvDiZhiView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDiZhi' and method 'OnClick'");
    target.tvDiZhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
    tvDiZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The exchange button also has no field in the activity; this reference exists only for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "method 'OnClick'");
    btnDuiHuanView = view;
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
    ShopCatActivity target = this.target;
    // A second unbind() fails here instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.tvDiZhi = null;
    target.catRv = null;
    target.tvZongJi = null;

    // Each listener holds the activity, so detaching all three releases it.
    tvDiZhiView.setOnClickListener(null);
    tvDiZhiView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    btnDuiHuanView.setOnClickListener(null);
    btnDuiHuanView = null;
  }
}
