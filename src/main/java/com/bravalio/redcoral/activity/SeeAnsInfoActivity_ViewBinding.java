/*
 * Connects SeeAnsInfoActivity's @BindView fields and @OnClick handler to its layout. Twelve views
 * are looked up by id into the activity's fields. Clicks on base_menu_iv and base_back are routed
 * through debouncing listeners to OnClick(View), which tells them apart by id. unbind nulls those
 * fields, detaches both listeners and throws if it is called a second time.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class SeeAnsInfoActivity_ViewBinding implements Unbinder {
  private SeeAnsInfoActivity target;

  /**
   * Kept only so unbind can remove their listeners; base_back has no field on the activity, so
   * baseBackView is its only reference.
   */
  private View baseMenuIvView;
  private View baseBackView;

  @UiThread
  public SeeAnsInfoActivity_ViewBinding(SeeAnsInfoActivity target) {
    // Uses the decor view, so the activity's layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAnsInfoActivity_ViewBinding(final SeeAnsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    // The menu icon is both a field, which initView makes visible and gives the delete image, and
    // a click source, which OnClick sends to deleteTi. The debounce filters rapid repeat taps
    // before they reach it.
    view = Utils.findRequiredView(source, R.id.base_menu_iv, "field 'baseMenuIv' and method 'OnClick'");
    target.baseMenuIv = Utils.castView(view, R.id.base_menu_iv, "field 'baseMenuIv'", ImageView.class);
    baseMenuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.timu = Utils.findRequiredViewAsType(source, R.id.timu, "field 'timu'", TextView.class);
    target.optionA = Utils.findRequiredViewAsType(source, R.id.option_a, "field 'optionA'", TextView.class);
    target.optionB = Utils.findRequiredViewAsType(source, R.id.option_b, "field 'optionB'", TextView.class);
    target.optionC = Utils.findRequiredViewAsType(source, R.id.option_c, "field 'optionC'", TextView.class);
    target.optionD = Utils.findRequiredViewAsType(source, R.id.option_d, "field 'optionD'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.jiexi = Utils.findRequiredViewAsType(source, R.id.jiexi, "field 'jiexi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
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
    SeeAnsInfoActivity target = this.target;
    // The target is nulled before the views are cleared, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.baseMenuIv = null;
    target.timu = null;
    target.optionA = null;
    target.optionB = null;
    target.optionC = null;
    target.optionD = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.jiexi = null;

    baseMenuIvView.setOnClickListener(null);
    baseMenuIvView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
