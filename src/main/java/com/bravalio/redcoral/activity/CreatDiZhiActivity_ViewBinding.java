/*
 * Wires a CreatDiZhiActivity to its layout. The constructor finds six required views by id and
 * stores them in the activity's fields, then gives three views debounced click listeners that all
 * forward to the activity's OnClick(View). unbind undoes this once, clearing the fields and
 * detaching the listeners; a second call throws.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class CreatDiZhiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it to tell whether the bindings were
   * already cleared.
   */
  private CreatDiZhiActivity target;

  private View btnDiZhiView;
  private View baseBackView;
  private View btnBaocunView;

  @UiThread
  public CreatDiZhiActivity_ViewBinding(CreatDiZhiActivity target) {
    // The window's decor view is the search root, so every id below is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatDiZhiActivity_ViewBinding(final CreatDiZhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time rather than later.
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etXiangQing = Utils.findRequiredViewAsType(source, R.id.et_xiangqing, "field 'etXiangQing'", EditText.class);
    target.scDiZhi = Utils.findRequiredViewAsType(source, R.id.sc_dizhi, "field 'scDiZhi'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_dizhi, "field 'btnDiZhi' and method 'OnClick'");
    target.btnDiZhi = Utils.castView(view, R.id.btn_dizhi, "field 'btnDiZhi'", TextView.class);
    btnDiZhiView = view;
    // All three listeners call the same OnClick(View), so the activity has to tell btn_dizhi,
    // base_back and btn_baocun apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baocun, "method 'OnClick'");
    btnBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatDiZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.etName = null;
    target.etPhone = null;
    target.etXiangQing = null;
    target.scDiZhi = null;
    target.btnDiZhi = null;

    // Each anonymous listener captures the activity, so detaching it keeps the view from holding
    // on to the activity after unbind.
    btnDiZhiView.setOnClickListener(null);
    btnDiZhiView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    btnBaocunView.setOnClickListener(null);
    btnBaocunView = null;
  }
}
