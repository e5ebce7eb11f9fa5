/*
 * Finds ForgetPwdActivity's account field, code field and get-code button in a source view and
 * stores them in the activity. Clicks on get-code, back and next go to OnClick, which picks its
 * branch by view id. unbind detaches the listeners, clears the fields, and throws if called a
 * second time.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View btnGetCodeView;
  private View btnBackView;
  private View btnNextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // The decor view holds the whole activity layout, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The get-code view is both a field and a click target, so it is stored on the activity and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'OnClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // on get-code sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClick'");
    btnNextView = view;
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
    ForgetPwdActivity target = this.target;
    // target is nulled on the next line, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.etCode = null;
    target.btnGetCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
