/*
 * Hosts the app's four-tab main screen. getData builds the tab fragments, shows the home tab and
 * asks for storage, camera, location and audio permissions. The radio group switches tabs through
 * setIndexSelected, which hides and shows fragments rather than replacing them. The header menu
 * icon sends the saved user id and token in a phone-number request, and the reply fills a popup
 * that can open the dialer. Back must be pressed twice within two seconds to close the activity.
 */
package com.bravalio.redcoral.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.MainPhoneApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.fragment.DiscussFragment;
import com.bravalio.redcoral.fragment.HomeFragment;
import com.bravalio.redcoral.fragment.MedicineFragment;
import com.bravalio.redcoral.fragment.MineFragment;
import com.bravalio.redcoral.modle.MainPhoneModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_menu_iv)
    ImageView baseMenuIv;
    @BindView(R.id.base_tv)
    TextView base_tv;
    @BindView(R.id.main_frame)
    FrameLayout frameLayout;
    @BindView(R.id.main_rg)
    RadioGroup mainRg;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_aman)
    RadioButton rbAman;
    @BindView(R.id.rb_dis)
    RadioButton rbDis;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    /**
     * Counts back presses in the current two-second window; a timer task resets it to zero.
     */
    private int backCount;
    private Fragment[] mFragments;
    /**
     * Index into mFragments of the tab now shown; it starts at 0, matching the home fragment that
     * getData adds directly.
     */
    private int mIndex;
    /**
     * All five permissions are requested together, but only write-storage is checked before
     * asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO};
    private static int REQUEST_PERMISSION_CODE = 1;
    private CommonPopupWindow popupWindow;
    private SharedPreferencesUtils preferencesUtils;
    /**
     * Login credentials read in getData and sent with the phone request; phone holds that
     * request's answer for the popup.
     */
    private int u_id;
    private String token;
    private  String phone;
    @Override
    protected void initView() {
        baseBack.setImageResource(R.drawable.main_logo);
        baseMenuIv.setVisibility(View.VISIBLE);
        baseMenuIv.setImageResource(R.drawable.main_phone);
        base_tv.setText("红星营");
        mainRg.setOnCheckedChangeListener(this);


    }

    @Override
    protected void getData() {
        //创建Fragment数组
        HomeFragment homeFragment=new HomeFragment();
        // Array order fixes the tab indices: 0 home, 1 medicine, 2 discuss, 3 mine, matching the
        // radio buttons in onCheckedChanged.
        mFragments = new Fragment[]{homeFragment, new MedicineFragment(), new DiscussFragment(), new MineFragment()};
        //开启事物
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tabs restored with a recreated activity give way to the new ones.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
//将第一个添加到布局
        transaction.add(R.id.main_frame, homeFragment).commit();
        // Because mIndex is still 0, this call returns at once; home was already added by the
        // transaction above.
        setIndexSelected(0);
        //选中第一个radiobutton
        rbHome.setChecked(true);
        preferencesUtils = new SharedPreferencesUtils(this);
        // These fallbacks apply when no login was saved, and the phone request is still sent with
        // them.
        u_id = (int) SharedPreferencesUtils.getData("login_u_id", -1);
        token = (String) SharedPreferencesUtils.getData("login_token", "");


        // Runtime permission checks run only above API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
//用于开启一个dialog 动态申请多个权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
            }
        }
     }
    //切换fragment的方法
    private void setIndexSelected(int mIndex) {

        // Reselecting the current tab does nothing, so the same fragment is never hidden and
        // re-shown.
        if (this.mIndex == mIndex) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
// 隐藏
        ft.hide(mFragments[this.mIndex]);

// 显示  或者添加
        if (!mFragments[mIndex].isAdded()) {
            // A fragment is added on its first visit only, and later visits just show it, so each
            // tab keeps its views and state while hidden. Example: going from home to medicine the
            // first time hides index 0 and adds index 1; coming back to medicine later only shows
            // it.
            ft.add(R.id.main_frame, mFragments[mIndex]).show(mFragments[mIndex]);
        } else {
            ft.show(mFragments[mIndex]);
        }
        ft.commit();
// 再次赋值
        this.mIndex = mIndex;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @OnClick(R.id.base_menu_iv)
    public void onClick() {
        postPhoneNet();
    }

    private void postPhoneNet() {
        showProgressDialo("");
        // BaseObserver splits the reply into onSuccess and onError, and both close the progress
        // dialog first.
        BaseApi.getRetrofit().create(MainPhoneApi.class).mainPhone(u_id, token).compose(BaseRxSchedulers.<MainPhoneModle>compose()).subscribe(new BaseObserver<MainPhoneModle>() {
            @Override
            protected void onSuccess(MainPhoneModle mainPhoneModle) {
                dismissProgressDialo();
                 // The number is stored before the popup is built because the popup's listener
                 // reads this field when it fills the view.
                 phone = mainPhoneModle.getData().getIndex();
                creatPopu();


            }

            @Override
            protected void onError(String errorMessage) {
                dismissProgressDialo();
                ToastUtils.show(errorMessage);
            }
        });
    }

    private void creatPopu() {
        // A new popup is built on every successful request, and the field keeps the latest one so
        // the listener can dismiss it. A level of 0.5 dims the screen behind it, and touching
        // outside closes it.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_phone)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)//0~1f
                .setViewOnclickListener(new MyPopuOnclickListener())
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(this.findViewById(R.id.base_menu_iv), Gravity.CENTER, 0, 0);

    }
    /**
     * Fills the popup's view and handles its two buttons, reading phone and popupWindow from the
     * activity.
     */
    private class MyPopuOnclickListener implements CommonPopupWindow.ViewInterface ,View.OnClickListener{

        private TextView phone_cancel;
        private TextView phone_sure;

        @Override
        public void getChildView(View view, int layoutResId) {
            phone_cancel = view.findViewById(R.id.phone_cancel);
            phone_sure = view.findViewById(R.id.phone_sure);
            TextView tv_phone = view.findViewById(R.id.tv_phone);
            tv_phone.setText(phone);


            phone_cancel.setOnClickListener(this);
            phone_sure.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.phone_cancel:
                    popupWindow.dismiss();
                    break;
                case R.id.phone_sure:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                    popupWindow.dismiss();

                    break;


            }
        }
    }

    //主页面radioButton的逻辑
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Each case shows its tab's fragment, then paints the chosen button with tabColorT and the
        // other three with tabColorF.
        switch (checkedId) {
            case R.id.rb_home:
                setIndexSelected(0);

                rbHome.setBackgroundColor( getResources().getColor(R.color.tabColorT));
                rbAman.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbDis.setBackgroundColor(getResources().getColor(R.color.tabColorF));
                rbMy.setBackgroundColor( getResources().getColor(R.color.tabColorF));

                break;
            case R.id.rb_aman:
                setIndexSelected(1);
                rbHome.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbAman.setBackgroundColor( getResources().getColor(R.color.tabColorT));
                rbDis.setBackgroundColor(getResources().getColor(R.color.tabColorF));
                rbMy.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                break;
            case R.id.rb_dis:
                setIndexSelected(2);
                rbHome.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbAman.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbDis.setBackgroundColor(getResources().getColor(R.color.tabColorT));
                rbMy.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                break;
            case R.id.rb_my:
                setIndexSelected(3);
                rbHome.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbAman.setBackgroundColor( getResources().getColor(R.color.tabColorF));
                rbDis.setBackgroundColor(getResources().getColor(R.color.tabColorF));
                rbMy.setBackgroundColor( getResources().getColor(R.color.tabColorT));
                break;
            default:
                break;


        }
    }

    //以获取返回键做的操作  双击退出应用
    @Override
    public void onBackPressed() {

        backCount++;
        // The first press warns and starts a daemon timer that clears the count after 2000 ms. A
        // second press inside that window finishes the activity. Example: presses at 0 s and 1.5 s
        // exit, but presses at 0 s and 2.5 s only warn twice.
        if (backCount == 1) {
            ToastUtils.show("再点一次退出应用");
            final Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    backCount = 0;
                    timer.cancel();
                }
            }, 2000);
        } else if (backCount == 2) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Logs each requested permission with its result code, pairing them by index; nothing
            // else reads the answers.
            for (int i = 0; i < permissions.length; i++
                    ) {
                LogUtils.i("申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }
}
