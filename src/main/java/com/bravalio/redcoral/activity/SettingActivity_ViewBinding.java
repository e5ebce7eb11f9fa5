/*
 * Connects SettingActivity's title, feedback input and column grid to its fields, and sends clicks
 * on its six buttons to OnClick(View), which tells them apart by view id. unbind() clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

/**
 * Binds SettingActivity's title, feedback field and column list; its six buttons go to OnClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Every id here must exist in the layout, or the constructor throws at lookup. The order only
   * decides which slot of clickViews holds each view.
   */
  private static final int[] CLICK_IDS = {R.id.base_back, R.id.btn_update_pwd, R.id.btn_dizhi, R.id.btn_opinion,
      R.id.btn_save, R.id.btn_logout};

  private SettingActivity target;

  /**
   * Sized from CLICK_IDS, so the view found for CLICK_IDS[i] sits at index i. unbind() walks this
   * array to detach every listener.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.setRv = Utils.findRequiredViewAsType(source, R.id.set_rv, "field 'setRv'", RecyclerView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'OnClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the view that was clicked, so OnClick's switch sees the real button id.
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.etOpinion = null;
    target.setRv = null;

    // Detaching the listeners drops their references to the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
