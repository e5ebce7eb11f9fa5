/*
 * Connects ShopDetActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required view by id and casts it into the matching target field. It
 * routes clicks on tv_guige, tv_yanse, btn_back and btn_duihuan to target.OnClick. unbind reverses
 * all of this and can run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;
import com.youth.banner.Banner;

public class ShopDetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is how a second call is detected.
   */
  private ShopDetActivity target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners. The activity has
   * no fields for btn_back or btn_duihuan, so only these references reach them.
   */
  private View view2131231406;

  private View view2131231448;

  private View view2131230802;

  private View view2131230818;

  @UiThread
  public ShopDetActivity_ViewBinding(ShopDetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetActivity_ViewBinding(final ShopDetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or the view is not the
    // requested type, naming the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuiGe' and method 'OnClick'");
    target.tvGuiGe = Utils.castView(view, R.id.tv_guige, "field 'tvGuiGe'", TextView.class);
    view2131231406 = view;
    // Each click hands over the clicked view, so OnClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanse, "field 'tvColor' and method 'OnClick'");
    target.tvColor = Utils.castView(view, R.id.tv_yanse, "field 'tvColor'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "method 'OnClick'");
    view2131230818 = view;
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
    ShopDetActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvGuiGe = null;
    target.tvColor = null;
    target.shopName = null;
    target.tvJiFen = null;
    target.webView = null;

    // Removing the listeners stops these views from calling back into the released activity.
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
  }
}
