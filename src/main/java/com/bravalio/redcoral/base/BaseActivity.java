/*
 * Base for portrait activities with no title bar. onCreate sets the layout a subclass names, binds
 * its views with ButterKnife, tints the status bar and creates a shared progress dialog. It then
 * calls initView and getData, in that order, before registering the activity with ActivityManage.
 * onDestroy dismisses the dialog, releases the status bar setup and unregisters the activity.
 */
package com.bravalio.redcoral.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.utils.ActivityManage;

public abstract class BaseActivity extends FragmentActivity {

    private ProgressDialog progressDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(setLayout());
        ButterKnife.bind(this);
        statusBarColor();
        // The dialog exists before initView and getData run, so subclasses may call
        // showProgressDialo from either of them.
        progressDialog = new ProgressDialog(this);
        initView();
        getData();
        //添加Activity到堆栈
        ActivityManage.addActivity(this);
    }

    protected void statusBarColor(){
        ImmersionBar.with(this).
                statusBarColor(R.color.barcolor).
                statusBarDarkFont(true).
                init();
    }

    /**
     * 初始化布局
     */
    protected abstract int setLayout();

    /**
     * 初始化布局
     */
    protected abstract void initView();

    /**
     * 获取数据
     */
    protected abstract void getData();


    /**
     * 等待框
     */
    public void showProgressDialo(String s){
        // s must not be null, because equals is called on it; an empty string falls back to the
        // default loading text.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialo();
        ImmersionBar.with(this).destroy();
        //销毁活动时从堆栈移出
        ActivityManage.removeActivity(this);
    }
}
