/*
 * Connects the ten TextView fields of SeeAnsResultFragment to the views with matching ids in the
 * fragment's layout, and releases them on unbind. Each lookup requires the view to exist and to be
 * a TextView, so a layout missing one of these ids fails when binding rather than later in
 * setData. unbind sets every field to null so the fragment no longer refers to the view tree.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class SeeAnsResultFragment_ViewBinding implements Unbinder {
  private SeeAnsResultFragment target;

  @UiThread
  public SeeAnsResultFragment_ViewBinding(SeeAnsResultFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is missing or the view
    // is not a TextView.
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvOptionA = Utils.findRequiredViewAsType(source, R.id.tv_option_a, "field 'tvOptionA'", TextView.class);
    target.tvOptionB = Utils.findRequiredViewAsType(source, R.id.tv_option_b, "field 'tvOptionB'", TextView.class);
    target.tvOptionC = Utils.findRequiredViewAsType(source, R.id.tv_option_c, "field 'tvOptionC'", TextView.class);
    target.tvOptionD = Utils.findRequiredViewAsType(source, R.id.tv_option_d, "field 'tvOptionD'", TextView.class);
    target.tvJieXi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tvJieXi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAnsResultFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimu = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvOptionA = null;
    target.tvOptionB = null;
    target.tvOptionC = null;
    target.tvOptionD = null;
    target.tvJieXi = null;
  }
}
