/*
 * Binds UpdatePwdActivity's title, both password fields and both eye buttons from a layout root.
 * It sends clicks on the eye buttons, base_back and btn_ok to target.OnClick. unbind nulls those
 * fields and detaches the four listeners, and a second call throws IllegalStateException.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UpdatePwdActivity target;

  /**
   * Kept for each of the four clickable views so that unbind can detach their listeners, including
   * base_back and btn_ok, for which the activity has no field.
   */
  private View view2131230866;

  private View view2131230865;

  private View view2131230784;

  private View view2131230846;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_old_pwd, "field 'edOldPwd'", EditText.class);
    target.edNewsPwd = Utils.findRequiredViewAsType(source, R.id.ed_news_pwd, "field 'edNewsPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_see_old, "field 'btnSeeOld' and method 'OnClick'");
    target.btnSeeOld = Utils.castView(view, R.id.btn_see_old, "field 'btnSeeOld'", ImageView.class);
    view2131230866 = view;
    // Passes the clicked view on, so OnClick can tell the eye buttons, back and OK apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_new, "field 'btnSeeNew' and method 'OnClick'");
    target.btnSeeNew = Utils.castView(view, R.id.btn_see_new, "field 'btnSeeNew'", ImageView.class);
    view2131230865 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'OnClick'");
    view2131230846 = view;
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
    UpdatePwdActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.edOldPwd = null;
    target.edNewsPwd = null;
    target.btnSeeOld = null;
    target.btnSeeNew = null;

    // Removing the listeners keeps these views from calling back into the released activity.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
