/*
 * Connects LoginActivity's fields and click handler to its layout. The constructor finds the
 * account and password EditTexts and the eye ImageView and stores them in the activity. It routes
 * clicks from the eye, register, code-login, forgot-password and login buttons to OnClick. unbind
 * clears those fields and listeners, and it can run only once.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These five fields hold the views that were given listeners, so that unbind can remove each
   * listener.
   */
  private View view2131230864;

  private View view2131230861;

  private View view2131230811;

  private View view2131230822;

  private View view2131230840;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The account and password fields need only a lookup and a type check, because they have no
    // click handler.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // btn_see is both a field and a click source, so it is looked up once, cast to ImageView and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'OnClick'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", ImageView.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining four ids are click targets only; no field in the activity refers to them.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'OnClick'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_login, "method 'OnClick'");
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'OnClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'OnClick'");
    view2131230840 = view;
    // Every listener forwards to the same OnClick, which tells the buttons apart by view id.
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
    LoginActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.pwd = null;
    target.btnSee = null;

    // Clearing the listeners stops the buttons from holding the activity after it is destroyed.
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
