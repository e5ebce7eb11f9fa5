/*
 * Binds MineFragment's seven view fields and routes taps on nine buttons to its OnClick method,
 * then undoes both in unbind. The constructor first looks up and type-checks each field view. It
 * then finds each button, keeps it in its own field, and attaches a listener that forwards the
 * tapped view. Keeping the buttons lets unbind remove every listener.
 */
package com.bravalio.redcoral.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each button is kept only so unbind can detach its listener later.
   */
  private View viewTixing;

  private View viewSet;

  private View viewDuihuan;

  private View viewJilu;

  private View viewCuoti;

  private View viewShoucang;

  private View viewFenxiang;

  private View viewLianxi;

  private View viewGo;

  /**
   * target is final because every anonymous listener below captures it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each button lookup before the button is copied to its own field.
    View view;
    // Throws, naming the field, if the id is missing from source or the view has another class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYiYuan = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan, "field 'tvYiYuan'", TextView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJiFen'", TextView.class);
    target.tvChangCi = Utils.findRequiredViewAsType(source, R.id.tv_changci, "field 'tvChangCi'", TextView.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Only checks that the button exists, since OnClick takes a plain View; the quoted text names
    // the method in any error.
    view = Utils.findRequiredView(source, R.id.btn_tixing, "method 'OnClick'");
    viewTixing = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view itself is passed on, which is how OnClick tells the nine buttons apart.
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'OnClick'");
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "method 'OnClick'");
    viewDuihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jilu, "method 'OnClick'");
    viewJilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cuoti, "method 'OnClick'");
    viewCuoti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "method 'OnClick'");
    viewShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "method 'OnClick'");
    viewFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "method 'OnClick'");
    viewLianxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'OnClick'");
    viewGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The first unbind clears target, so a second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds any view from the layout.
    target.ivHead = null;
    target.tvName = null;
    target.tvYiYuan = null;
    target.tvJiFen = null;
    target.tvChangCi = null;
    target.tvTi = null;
    target.refreshLayout = null;

    // Each listener captured target, so clearing it breaks the link from the button back to the
    // fragment before the field is dropped.
    viewTixing.setOnClickListener(null);
    viewTixing = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewDuihuan.setOnClickListener(null);
    viewDuihuan = null;
    viewJilu.setOnClickListener(null);
    viewJilu = null;
    viewCuoti.setOnClickListener(null);
    viewCuoti = null;
    viewShoucang.setOnClickListener(null);
    viewShoucang = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
    viewLianxi.setOnClickListener(null);
    viewLianxi = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
