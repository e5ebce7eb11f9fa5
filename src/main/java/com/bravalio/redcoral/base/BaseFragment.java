/*
 * Base for fragments. onCreate builds a progress dialog from the host context. onCreateView
 * inflates the layout a subclass names, binds views with ButterKnife and then calls initView.
 * onDestroyView releases that binding.
 */
package com.bravalio.redcoral.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog = null;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(),container,false);
        // The Unbinder is kept so onDestroyView can clear the bound views; the views are bound
        // again each time onCreateView runs.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getContext());
    }

    /**
     * 初始化布局
     */
    protected abstract int setLayout();

    /**
     * 初始化布局
     */
    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 等待框
     */
    public void showProgressDialo(String s){
        // As in the activity base, s must be non-null, and an empty string selects the default
        // text.
        String str ="";
        if(s.equals("")){
            str="正在加载...";
        }else {
            str= s;
        }
        progressDialog.setMessage(str);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialo(){
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }

}
