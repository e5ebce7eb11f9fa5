/*
 * Connects ShareActivity's title text to its field and sends clicks on back and the three share
 * buttons to OnClick(View), which branches on the view id. unbind() reverses this and throws if it
 * is called a second time.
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

/**
 * Binds ShareActivity's title; back and the three share targets go to OnClick.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Every id here must exist in the layout. The view found for each id is stored at the same index
   * in clickViews.
   */
  private static final int[] CLICK_IDS = {R.id.base_back, R.id.btn_wechat, R.id.btn_wechat_q, R.id.btn_qq};

  private ShareActivity target;

  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'OnClick'");
      // Each button gets its own debounced listener, and all of them pass the clicked view on to
      // OnClick.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;

    // Removing the listeners drops their references to the activity, so the activity can be
    // collected once it is gone.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
