/*
 * Binds the five annotated view fields of RankingFragment to views in its inflated layout and
 * clears them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind sets the fields back to null so the fragment stops holding views. Each binding can be
 * unbound once.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field.
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rankRv'", RecyclerView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myYiYuan = Utils.findRequiredViewAsType(source, R.id.my_yiyuan, "field 'myYiYuan'", TextView.class);
    target.myJiFen = Utils.findRequiredViewAsType(source, R.id.my_jifen, "field 'myJiFen'", TextView.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankRv = null;
    target.myName = null;
    target.myYiYuan = null;
    target.myJiFen = null;
    target.myHead = null;
  }
}
