/*
 * Binds VideoItemActivity's title and list fields and sends back-button clicks to OnClick through
 * a debouncing listener. unbind clears the fields and the listener, and throws if called twice.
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

public class VideoItemActivity_ViewBinding implements Unbinder {
  private VideoItemActivity target;

  private View view2131230784;

  @UiThread
  public VideoItemActivity_ViewBinding(VideoItemActivity target) {
    // Views are looked up in the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoItemActivity_ViewBinding(final VideoItemActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    // Kept only so that unbind can remove the listener from this view.
    view2131230784 = view;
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
    VideoItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.videoRv = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
