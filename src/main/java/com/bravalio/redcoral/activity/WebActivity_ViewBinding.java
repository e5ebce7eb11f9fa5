/*
 * Connects WebActivity's title, web view, progress bar and menu icon to its fields, and sends taps
 * on the menu icon and the back view to OnClick(View). The menu icon is both a field and a click
 * target, so one lookup feeds both. unbind() clears the four fields and the two listeners, and
 * throws on a second call.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

/**
 * Binds WebActivity's title, menu icon, web view and progress bar; back and menu icon go to OnClick.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View baseBackView;

  /**
   * Holds the same view as target.baseMenuIv, kept here so unbind() can detach its listener after
   * the field is nulled.
   */
  private View baseMenuIvView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.probar, "field 'progressBar'", ProgressBar.class);
    // The icon is looked up and wired even when WebActivity keeps it hidden, so it must exist in
    // the layout whatever the "web_id" is.
    view = Utils.findRequiredView(source, R.id.base_menu_iv, "field 'baseMenuIv' and method 'OnClick'");
    target.baseMenuIv = Utils.castView(view, R.id.base_menu_iv, "field 'baseMenuIv'", ImageView.class);
    baseMenuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view has no field; only its listener is wired, and its reference is kept for
    // unbind().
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
    WebActivity target = this.target;
    // A repeated unbind() throws instead of acting on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.webView = null;
    target.progressBar = null;
    target.baseMenuIv = null;

    // Detaching both listeners drops their references to the activity.
    baseMenuIvView.setOnClickListener(null);
    baseMenuIvView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
