/*
 * Looks up AnswerActivity's six views and assigns them to its fields. Clicks on the submit menu,
 * previous, next and answer-card views are routed to the activity's OnClick through
 * DebouncingOnClickListener. unbind later clears the fields and the listeners.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private AnswerActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can detach its listener; this one holds
   * base_menu_tv.
   */
  private View view2131230786;

  private View view2131230854;

  private View view2131230829;

  private View view2131230800;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.baseBack = Utils.findRequiredViewAsType(source, R.id.base_back, "field 'baseBack'", ImageView.class);
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    // base_menu_tv is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.base_menu_tv, "field 'baseMenuTv' and method 'OnClick'");
    target.baseMenuTv = Utils.castView(view, R.id.base_menu_tv, "field 'baseMenuTv'", TextView.class);
    view2131230786 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap on
    // submit opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.answerVp = Utils.findRequiredViewAsType(source, R.id.answer_vp, "field 'answerVp'", ViewPager.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // btn_qian, btn_hou and btn_all_ti are click targets only and have no fields.
    view = Utils.findRequiredView(source, R.id.btn_qian, "method 'OnClick'");
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hou, "method 'OnClick'");
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_ti, "method 'OnClick'");
    view2131230800 = view;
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
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBack = null;
    target.baseTv = null;
    target.baseMenuTv = null;
    target.answerVp = null;
    target.tvAll = null;
    target.tvId = null;

    // Removes each listener before dropping the reference, so the views no longer call back into
    // the activity.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
