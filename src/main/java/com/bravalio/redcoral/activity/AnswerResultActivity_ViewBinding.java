/*
 * ButterKnife binding for AnswerResultActivity. The constructor finds each annotated view in the
 * source view, assigns it to the activity's fields, and routes three click targets to the
 * activity's single OnClick method through debouncing listeners. It keeps its own references to
 * the clicked views so that unbind can detach their listeners, and it clears target so the binding
 * can be undone only once.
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
import com.bravalio.redcoral.view.RoundProgressView;

public class AnswerResultActivity_ViewBinding implements Unbinder {
  private AnswerResultActivity target;

  private View view2131230784;

  private View view2131230808;

  private View view2131230802;

  @UiThread
  public AnswerResultActivity_ViewBinding(AnswerResultActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerResultActivity_ViewBinding(final AnswerResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.round_view, "field 'progressView'", RoundProgressView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvChanPin = Utils.findRequiredViewAsType(source, R.id.tv_chanpin, "field 'tvChanPin'", TextView.class);
    target.tvLeiBie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tvLeiBie'", TextView.class);
    target.tvNanDu = Utils.findRequiredViewAsType(source, R.id.tv_nandu, "field 'tvNanDu'", TextView.class);
    target.tvZQL = Utils.findRequiredViewAsType(source, R.id.tv_zhengqueliang, "field 'tvZQL'", TextView.class);
    target.tvHege = Utils.findRequiredViewAsType(source, R.id.tv_hege, "field 'tvHege'", TextView.class);
    // Click-only views have no field on the activity; the reference is kept here only so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.base_back, "method 'OnClick'");
    view2131230784 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding the view to
    // OnClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chakan, "method 'OnClick'");
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    view2131230802 = view;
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
    AnswerResultActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTv = null;
    target.progressView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvChanPin = null;
    target.tvLeiBie = null;
    target.tvNanDu = null;
    target.tvZQL = null;
    target.tvHege = null;

    // Clearing the listeners stops these views from holding a reference to the activity through
    // the anonymous listeners.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
