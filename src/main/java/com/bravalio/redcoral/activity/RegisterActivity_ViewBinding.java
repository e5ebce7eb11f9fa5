/*
 * Looks up the views of RegisterActivity's layout by id, stores them in the activity's
 * package-visible fields, and sends every click on thirteen views to the activity's single
 * OnClick(View) method. The constructor does all lookups and listener wiring at once. unbind
 * reverses it by clearing the activity's fields, removing each listener and dropping its own view
 * references. The private *View fields exist only so unbind can reach views whose listeners it
 * must remove, including views that have no field on the activity. A binding can be unbound once;
 * a second call throws.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what turns a repeated unbind into an
   * IllegalStateException.
   */
  private RegisterActivity target;

  /**
   * Each of these holds a clickable view found in the constructor so unbind can call
   * setOnClickListener(null) on it. btnNeiView through btnPwdView also have matching activity
   * fields, while btnChanpinView through btnFanhuiKeshiView are held only here.
   */
  private View btnNeiView;
  private View btnWaiView;
  private View btnBumenView;
  private View btnZhiWeiView;
  private View btnKeShiView;
  private View btnHuoQuView;
  private View btnPwdView;
  private View btnChanpinView;
  private View btnQuyuView;
  private View btnShangchuanView;
  private View btnOkView;
  private View baseBackView;
  private View btnFanhuiKeshiView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; before that the lookups find nothing and findRequiredView throws.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works on any root view that contains the layout, not only the decor view. Each required lookup
   * throws IllegalStateException when the id is missing from source or the view is not of the
   * requested class, with the quoted description such as "field 'etName'" in the message. A layout
   * change that drops or retypes a view therefore fails here rather than leaving a null field.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it receives the raw lookup, is cast into the activity field
    // when one exists, is saved for unbind and is given a listener.
    View view;
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvWenJian = Utils.findRequiredViewAsType(source, R.id.tv_wenjian, "field 'tvWenJian'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYanZhengMa = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanZhengMa'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // View is still needed for the listener and for btnNeiView.
    view = Utils.findRequiredView(source, R.id.btn_nei, "field 'btnNei' and method 'OnClick'");
    target.btnNei = Utils.castView(view, R.id.btn_nei, "field 'btnNei'", TextView.class);
    btnNeiView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. doClick passes the clicked view
    // through so OnClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wai, "field 'btnWai' and method 'OnClick'");
    target.btnWai = Utils.castView(view, R.id.btn_wai, "field 'btnWai'", TextView.class);
    btnWaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_bumen_s and btn_bumen are different ids: btnBumens only gets a field, while btnBumen
    // below also receives clicks. The same split holds for btn_zhiwei_s/btn_zhiwei and
    // btn_keshi_e/btn_keshi.
    target.btnBumens = Utils.findRequiredViewAsType(source, R.id.btn_bumen_s, "field 'btnBumens'", LinearLayout.class);
    target.etBumen = Utils.findRequiredViewAsType(source, R.id.et_bumen, "field 'etBumen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bumen, "field 'btnBumen' and method 'OnClick'");
    target.btnBumen = Utils.castView(view, R.id.btn_bumen, "field 'btnBumen'", LinearLayout.class);
    btnBumenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhiwei, "field 'btnZhiWei' and method 'OnClick'");
    target.btnZhiWei = Utils.castView(view, R.id.btn_zhiwei, "field 'btnZhiWei'", LinearLayout.class);
    btnZhiWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btnZhiWeis = Utils.findRequiredViewAsType(source, R.id.btn_zhiwei_s, "field 'btnZhiWeis'", LinearLayout.class);
    target.etZhiWei = Utils.findRequiredViewAsType(source, R.id.et_zhiwei, "field 'etZhiWei'", EditText.class);
    target.addYiYuan = Utils.findRequiredViewAsType(source, R.id.add_yiyuan, "field 'addYiYuan'", LinearLayout.class);
    target.addZhongDuan = Utils.findRequiredViewAsType(source, R.id.add_zhongduan, "field 'addZhongDuan'", LinearLayout.class);
    target.tvBm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBm'", TextView.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeShi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_keshi, "field 'btnKeShi' and method 'OnClick'");
    target.btnKeShi = Utils.castView(view, R.id.btn_keshi, "field 'btnKeShi'", LinearLayout.class);
    btnKeShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.btnKeShiE = Utils.findRequiredViewAsType(source, R.id.btn_keshi_e, "field 'btnKeShiE'", LinearLayout.class);
    target.etKeShi = Utils.findRequiredViewAsType(source, R.id.et_keshi, "field 'etKeShi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_huoqu, "field 'btnHuoQu' and method 'OnClick'");
    target.btnHuoQu = Utils.castView(view, R.id.btn_huoqu, "field 'btnHuoQu'", TextView.class);
    btnHuoQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'OnClick'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", ImageView.class);
    btnPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on the views have no activity field, so the description names only the method and
    // no castView is done; the stored reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.btn_chanpin, "method 'OnClick'");
    btnChanpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quyu, "method 'OnClick'");
    btnQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "method 'OnClick'");
    btnShangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'OnClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fanhui_keshi, "method 'OnClick'");
    btnFanhuiKeshiView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity holds no views after
    // unbinding and any later read of them gets null.
    target.baseTv = null;
    target.etName = null;
    target.tvWenJian = null;
    target.etPhone = null;
    target.etYanZhengMa = null;
    target.etPwd = null;
    target.btnNei = null;
    target.btnWai = null;
    target.btnBumens = null;
    target.etBumen = null;
    target.btnBumen = null;
    target.btnZhiWei = null;
    target.btnZhiWeis = null;
    target.etZhiWei = null;
    target.addYiYuan = null;
    target.addZhongDuan = null;
    target.tvBm = null;
    target.tvZw = null;
    target.tvKeShi = null;
    target.btnKeShi = null;
    target.btnKeShiE = null;
    target.etKeShi = null;
    target.btnHuoQu = null;
    target.btnPwd = null;

    // Removing each listener detaches the anonymous listeners, which capture target, from the
    // views; the order of these pairs does not matter.
    btnNeiView.setOnClickListener(null);
    btnNeiView = null;
    btnWaiView.setOnClickListener(null);
    btnWaiView = null;
    btnBumenView.setOnClickListener(null);
    btnBumenView = null;
    btnZhiWeiView.setOnClickListener(null);
    btnZhiWeiView = null;
    btnKeShiView.setOnClickListener(null);
    btnKeShiView = null;
    btnHuoQuView.setOnClickListener(null);
    btnHuoQuView = null;
    btnPwdView.setOnClickListener(null);
    btnPwdView = null;
    btnChanpinView.setOnClickListener(null);
    btnChanpinView = null;
    btnQuyuView.setOnClickListener(null);
    btnQuyuView = null;
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    btnFanhuiKeshiView.setOnClickListener(null);
    btnFanhuiKeshiView = null;
  }
}
