/*
 * Connects VideoActivity's annotated fields to views in its layout and routes clicks on the
 * collect, back and share views to target.OnClick. The constructor finds each view and fails if a
 * required one is missing. unbind undoes all of this and may run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * Each view2131... field keeps a clicked view so that unbind can detach its listener later.
   */
  private View view2131230812;

  private View view2131230784;

  private View view2131230872;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // With no explicit source, views are looked up in the activity's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    // btn_collect is both a bound field and a click target, so one lookup serves both roles before
    // the cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'OnClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    view2131230812 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'OnClick'");
    view2131230872 = view;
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
    VideoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.videoRv = null;
    target.btnCollect = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
