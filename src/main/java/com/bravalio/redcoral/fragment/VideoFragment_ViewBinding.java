/*
 * Attaches VideoFragment's videoRv field to the collect_video_rv RecyclerView found in a given
 * view, and clears the field again on unbind.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if source has no collect_video_rv view or that view is not a
    // RecyclerView.
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.collect_video_rv, "field 'videoRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Each binding can be unbound once: target is cleared on the next line, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRv = null;
  }
}
