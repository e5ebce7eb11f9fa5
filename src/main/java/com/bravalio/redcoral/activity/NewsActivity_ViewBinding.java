/*
 * Connects NewsActivity to its layout: the constructor finds the title text view and the news list
 * in a root view, stores them into the activity's fields, and makes the back view call the
 * activity's OnClick. unbind reverses this and may run only once.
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

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131230784;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the view is absent or of another type, so the layout must contain all
    // three ids.
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.newsRv = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
