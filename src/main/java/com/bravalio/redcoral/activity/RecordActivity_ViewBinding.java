/*
 * Binds RecordActivity's title text and record list fields from a root view, and routes clicks on
 * the back view through a debouncing listener to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as the root; unbind clears the fields and the listener
 * and throws if called a second time.
 */
package com.bravalio.redcoral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalio.redcoral.R;

public class RecordActivity_ViewBinding implements Unbinder {

    private RecordActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View baseBackView;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(final RecordActivity target, View source){
        this.target = target;

        target.baseTv = Utils.findRequiredViewAsType(source,R.id.base_tv,"field 'baseTv'",TextView.class);
        target.recordRv = Utils.findRequiredViewAsType(source,R.id.record_rv,"field 'recordRv'",RecyclerView.class);

        View view = Utils.findRequiredView(source,R.id.base_back,"method 'OnClick'");
        baseBackView = view;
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
        RecordActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTv = null;
        target.recordRv = null;

        baseBackView.setOnClickListener(null);
        baseBackView = null;
    }
}
