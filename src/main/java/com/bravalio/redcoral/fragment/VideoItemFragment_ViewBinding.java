/*
 * Binds the single RecyclerView field of VideoItemFragment to the view with id video_item_rv and
 * clears it on unbind. The lookup throws if that id is missing or is not a RecyclerView. unbind
 * also clears the target, so a second call throws IllegalStateException.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class VideoItemFragment_ViewBinding implements Unbinder {
  private VideoItemFragment target;

  @UiThread
  public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
    this.target = target;

    target.videoItemRv = Utils.findRequiredViewAsType(source, R.id.video_item_rv, "field 'videoItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoItemRv = null;
  }
}
