/*
 * Connects MainActivity to its layout with ButterKnife. The constructor fills the header, frame,
 * radio group and tab button fields, and routes clicks on the header menu icon to the activity's
 * onClick. The menu icon view is kept separately so unbind can remove its listener. unbind nulls
 * every bound field and may run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View baseMenuIvView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.baseBack = Utils.findRequiredViewAsType(source, R.id.base_back, "field 'baseBack'", ImageView.class);
    // The menu icon is looked up once for both its field and its click listener, then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.base_menu_iv, "field 'baseMenuIv' and method 'onClick'");
    target.baseMenuIv = Utils.castView(view, R.id.base_menu_iv, "field 'baseMenuIv'", ImageView.class);
    baseMenuIvView = view;
    // The debouncing listener drops further clicks until the current one is handled, which limits
    // repeated phone requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.base_tv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'base_tv'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'frameLayout'", FrameLayout.class);
    target.mainRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mainRg'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbAman = Utils.findRequiredViewAsType(source, R.id.rb_aman, "field 'rbAman'", RadioButton.class);
    target.rbDis = Utils.findRequiredViewAsType(source, R.id.rb_dis, "field 'rbDis'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBack = null;
    target.baseMenuIv = null;
    target.base_tv = null;
    target.frameLayout = null;
    target.mainRg = null;
    target.rbHome = null;
    target.rbAman = null;
    target.rbDis = null;
    target.rbMy = null;

    baseMenuIvView.setOnClickListener(null);
    baseMenuIvView = null;
  }
}
