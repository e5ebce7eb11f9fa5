/*
 * Binds PersonalInfoActivity's view fields and click handlers to views found under a given root,
 * and undoes that binding in unbind. The one-argument constructor uses the activity window's decor
 * view as the root; the two-argument one looks up each required view by id, casts it and assigns
 * it to the activity's field. The avatar, back and save views get debouncing click listeners that
 * all call the activity's OnClick, and the binding keeps those three views so unbind can remove
 * their listeners.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; clearing it is what makes a second unbind throw.
     */
    private PersonalInfoActivity target;
    /**
     * These three views are held only so unbind can detach the listeners set on them.
     */
    private View myHeadView;
    private View baseBackView;
    private View btnSaveView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source){
        this.target = target;

        target.baseTv = Utils.findRequiredViewAsType(source,R.id.base_tv,"field 'baseTv'",TextView.class);
        target.myRv = Utils.findRequiredViewAsType(source,R.id.my_rv,"field 'myRv'",RecyclerView.class);
        // my_head is fetched once and used both as the myHead field and as a click source; the
        // description string names both uses for the error raised when the view is missing.
        View view = Utils.findRequiredView(source,R.id.my_head,"field 'myHead' and method 'OnClick'");
        target.myHead = Utils.castView(view,R.id.my_head,"field 'myHead'",ImageView.class);

        myHeadView = view;
        // Each click the debouncing listener lets through is forwarded to OnClick, which switches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        target.myName = Utils.findRequiredViewAsType(source,R.id.my_name,"field 'myName'",TextView.class);
        target.myYiYuan = Utils.findRequiredViewAsType(source,R.id.my_yiyuan,"field 'myYiYuan'",TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tvName'",EditText.class);
        target.btnNei = Utils.findRequiredViewAsType(source,R.id.btn_nei,"field 'btnNei'",TextView.class);
        target.btnWai = Utils.findRequiredViewAsType(source,R.id.btn_wai,"field 'btnWai'",TextView.class);
        target.tvShenFen = Utils.findRequiredViewAsType(source,R.id.tv_shenfen,"field 'tvShenFen'",TextView.class);
        target.tvChanPin = Utils.findRequiredViewAsType(source,R.id.tv_chanpin,"field 'tvChanPin'",TextView.class);
        target.tvZhiWei = Utils.findRequiredViewAsType(source,R.id.tv_zhiwei,"field 'tvZhiWei'",TextView.class);
        target.tvQuYu = Utils.findRequiredViewAsType(source,R.id.tv_quyu,"field 'tvQuYu'",TextView.class);
        target.tvNameTiShi = Utils.findRequiredViewAsType(source,R.id.tv_name_tishi,"field 'tvNameTiShi'",TextView.class);

        // base_back and btn_save are bound for clicks only, so the activity has no fields for
        // them.
        view = Utils.findRequiredView(source,R.id.base_back,"method 'OnClick'");
        baseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source,R.id.btn_save,"method 'OnClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.baseTv = null;
        target.myRv = null;
        target.myHead = null;
        target.myName = null;
        target.myYiYuan = null;
        target.tvName = null;
        target.btnNei = null;
        target.btnWai = null;
        target.tvShenFen = null;
        target.tvChanPin = null;
        target.tvZhiWei = null;
        target.tvQuYu = null;
        target.tvNameTiShi = null;

        // Removing the listeners stops them from calling into the activity once it is unbound.
        myHeadView.setOnClickListener(null);
        myHeadView = null;
        baseBackView.setOnClickListener(null);
        baseBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
