/*
 * Finds ExamActivity's views inside a source view, stores them in the activity's bound fields, and
 * sends clicks from the six buttons to ExamActivity.OnClick, which picks its branch by view id.
 * unbind undoes both steps and may run only once per binding. The views must already be in the
 * source view when the constructor runs, because each required lookup fails if its id is missing.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. Back, xia and gou are
   * kept only here, because the activity has no field for them.
   */
  private View btnXinShouView;
  private View btnShuXiView;
  private View btnNengShouView;
  private View btnBackView;
  private View btnXiaView;
  private View btnGouView;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the error message Utils raises when the id is missing
    // or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTiNumber = Utils.findRequiredViewAsType(source, R.id.tv_ti_number, "field 'tvTiNumber'", TextView.class);
    target.tvBiaoZhun = Utils.findRequiredViewAsType(source, R.id.tv_biaozhun, "field 'tvBiaoZhun'", TextView.class);
    target.tvGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuiZe'", TextView.class);
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeibie'", TextView.class);
    // Each of the three level buttons is looked up once. The same view is then cast into the
    // activity field, kept as the listener holder, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_xinshou, "field 'btnXinShou' and method 'OnClick'");
    target.btnXinShou = Utils.castView(view, R.id.btn_xinshou, "field 'btnXinShou'", TextView.class);
    btnXinShouView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shuxi, "field 'btnShuXi' and method 'OnClick'");
    target.btnShuXi = Utils.castView(view, R.id.btn_shuxi, "field 'btnShuXi'", TextView.class);
    btnShuXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nengshou, "field 'btnNengShou' and method 'OnClick'");
    target.btnNengShou = Utils.castView(view, R.id.btn_nengshou, "field 'btnNengShou'", TextView.class);
    btnNengShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back, xia and gou are only click targets, so there is no cast and no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xia, "method 'OnClick'");
    btnXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gou, "method 'OnClick'");
    btnGouView = view;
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
    ExamActivity target = this.target;
    // Because target is nulled on the line after this check, a second call to unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer points at the views after unbinding.
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTiNumber = null;
    target.tvBiaoZhun = null;
    target.tvGuiZe = null;
    target.tvLeibie = null;
    target.btnXinShou = null;
    target.btnShuXi = null;
    target.btnNengShou = null;

    // Each listener is removed because it holds a reference to the activity. Without this, the
    // views would keep the activity reachable.
    btnXinShouView.setOnClickListener(null);
    btnXinShouView = null;
    btnShuXiView.setOnClickListener(null);
    btnShuXiView = null;
    btnNengShouView.setOnClickListener(null);
    btnNengShouView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnXiaView.setOnClickListener(null);
    btnXiaView = null;
    btnGouView.setOnClickListener(null);
    btnGouView = null;
  }
}
