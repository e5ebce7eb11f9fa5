/*
 * Runs a registration form: it loads picker lists from several server endpoints, shows each list
 * in a CommonPopupWindow, uploads a picked file, and finally submits every field through
 * UserRegisterApi. Taps reach OnClick, which starts a request; each success builds a popup whose
 * callbacks write the choice back into a label and an id field such as bmId, idStr or diqu.
 * zhuceNet later reads those labels and fields back, checks them in a fixed order and sends the
 * request. The is_in flag changes how several fields are read. The static label, popup and value
 * fields are shared with the public static setters and dismiss methods, which code outside the
 * activity can call.
 */
package com.bravalio.redcoral.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.KeShiAdapter;
import com.bravalio.redcoral.adapter.wheeladapter.DataWheelAdapter;
import com.bravalio.redcoral.adapter.wheeladapter.OnWheelChangedListener;
import com.bravalio.redcoral.api.BuMenApi;
import com.bravalio.redcoral.api.ChanPinApi;
import com.bravalio.redcoral.api.DiQuApi;
import com.bravalio.redcoral.api.KeShiApi;
import com.bravalio.redcoral.api.LoadFileApi;
import com.bravalio.redcoral.api.SendCodeApi;
import com.bravalio.redcoral.api.UserRegisterApi;
import com.bravalio.redcoral.api.ZhiWeiApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.BuMenModle;
import com.bravalio.redcoral.modle.ChanPinModle;
import com.bravalio.redcoral.modle.DiQuModle;
import com.bravalio.redcoral.modle.KeshiModle;
import com.bravalio.redcoral.modle.LoadFileModle;
import com.bravalio.redcoral.modle.SendCodeModle;
import com.bravalio.redcoral.modle.UserRegisterModle;
import com.bravalio.redcoral.modle.ZhiWeiModle;
import com.bravalio.redcoral.popufindview.ChanPinInterface;
import com.bravalio.redcoral.popufindview.DiquInterface;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.StringUtils;
import com.bravalio.redcoral.utils.ToastUtils;
import com.bravalio.redcoral.utils.UploadFileUtils;
import com.bravalio.redcoral.view.wheel.WheelView;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements View.OnClickListener only for the add buttons in the inflated yiyuan and zhongduan
 * rows; every bound button goes through the ButterKnife OnClick method instead.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_nei)
    TextView btnNei;
    @BindView(R.id.btn_wai)
    TextView btnWai;
    @BindView(R.id.btn_bumen)
    LinearLayout btnBumen;
    @BindView(R.id.btn_bumen_s)
    LinearLayout btnBumens;
    @BindView(R.id.btn_zhiwei)
    LinearLayout btnZhiWei;
    @BindView(R.id.btn_zhiwei_s)
    LinearLayout btnZhiWeis;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.add_yiyuan)
    LinearLayout addYiYuan;
    @BindView(R.id.add_zhongduan)
    LinearLayout addZhongDuan;
    @BindView(R.id.btn_keshi)
    LinearLayout btnKeShi;
    @BindView(R.id.btn_keshi_e)
    LinearLayout btnKeShiE;
    /**
     * Used only in external mode: zhuceNet sends the typed text itself as departid and positionid.
     */
    @BindView(R.id.et_bumen)
    EditText etBumen;
    @BindView(R.id.et_zhiwei)
    EditText etZhiWei;

    @BindView(R.id.tv_keshi)
    TextView tvKeShi;
    /**
     * Read instead of tvKeShi while btnKeShiE is visible, which happens after the 其他科室 entry is
     * picked.
     */
    @BindView(R.id.et_keshi)
    EditText etKeShi;
    @BindView(R.id.tv_wenjian)
    TextView tvWenJian;    //文件
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanZhengMa;
    @BindView(R.id.btn_huoqu)
    TextView btnHuoQu;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_pwd)
    ImageView btnPwd;
    @BindView(R.id.base_tv)
    TextView baseTv;
    /**
     * Only btn_nei and btn_wai change it. It is sent verbatim to userRegister and chanpin, and it
     * decides whether zhuceNet reads bumen and zhiwei from picked names or from typed text.
     */
    private String is_in = "1";   //1-内部 2-外部
    /**
     * Each list stays null until its request succeeds, which is why the loops in zhuceNet check
     * for null.
     */
    private List<BuMenModle.DataBean> bumenList;
    private List<KeshiModle.DataBean> keshiList;
    private List<ZhiWeiModle.DataBean> zwList;
    /**
     * Both the bumen and the zhiwei requests replace these, so the wheel and its onChanged use
     * whichever list loaded last.
     */
    private DataWheelAdapter dataAdapter;
    private List<String> strings;
    private CommonPopupWindow bumenAndZhiWeiPopu;
    private CommonPopupWindow backPopu;
    private CommonPopupWindow keshiPopu;
    /**
     * Also serves as the mode of the shared wheel popup; onChanged and the cancel button compare
     * it by exact text.
     */
    private String popuTitle = "";
    /**
     * Set by the wheel's onChanged when a bumen is scrolled to, and passed to the chanpin request;
     * it stays empty if nothing was scrolled.
     */
    private String bmId = "";
    private String zwId = "";
    /**
     * These five are static so the static setters and dismiss methods below can reach them without
     * an activity reference. Each opening starts with idStr and diqu empty, and onDestroy lets go
     * of the views and popups.
     */
    private static TextView tvChanPin;
    private static CommonPopupWindow chanpinPopu;
    private static String idStr = "";
    private static TextView tvDiqu;
    private static CommonPopupWindow diquPopu;
    private static String diqu = "";
    /**
     * Holds the value the server returned after an upload. It stays empty until an upload
     * succeeds, and zhuceNet sends it as imgfile.
     */
    private String filePath = "";
    private KeShiAdapter keShiAdapter;

    /**
     * Both are requested together in initView, although only the write permission is checked
     * there.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Local path of the last picked file, resolved in onActivityResult.
     */
    private String path;
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private int REQUEST_PERMISSION_CODE = 100;
    /**
     * Stays false for the whole 60-second countdown, so btn_huoqu taps do nothing until onFinish
     * sets it back.
     */
    private boolean isGetCode = true;    //获取验证码
    private CountDownTimer countDownTimer;
    /**
     * Tracks the current state of the field; each branch of the btn_pwd case flips it after
     * changing the field.
     */
    private boolean showPassword = false;  //控制切换是否显示文字密码

    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        baseTv.setText("注册");
        // The static label fields are assigned from this activity's views so that the static
        // setters update this instance.
        tvChanPin = findViewById(R.id.tv_chanpin);
        tvDiqu = findViewById(R.id.tv_diqu);
        // The static values would otherwise keep a choice made in an earlier instance, and
        // zhuceNet would accept it without a new pick.
        idStr = "";
        diqu = "";
        // A null view with an empty container takes the first-row branch, which leaves each list
        // with one fixed row.
        addYiYuanView(null);
        addZhongDuanView(null);

        //申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are only logged; a denial does not change the rest of the flow.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                LogUtils.i("申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.btn_keshi, R.id.btn_bumen, R.id.btn_zhiwei, R.id.btn_shangchuan, R.id.btn_nei,
            R.id.btn_wai, R.id.base_back, R.id.btn_chanpin, R.id.btn_quyu, R.id.btn_huoqu,
            R.id.btn_ok, R.id.btn_pwd, R.id.btn_fanhui_keshi})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keshi:    //科室
                postKSNet();
                break;
            case R.id.btn_bumen:    //部门
                popuTitle = "选择部门";
                postBmNet();
                break;
            case R.id.btn_zhiwei:    //职位
                popuTitle = "选择职位";
                postZwNet();
                break;
            case R.id.btn_shangchuan:    //上传
                // Opens a picker for any openable content type; the chosen item comes back in
                // onActivityResult.
                Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                getContentIntent.setType("*/*");
                getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(getContentIntent, 1);
                break;
            case R.id.btn_nei:    //内部
                // Marks this button as selected and the other as not selected, and shows the
                // picker rows in place of the typed rows. Choices made earlier in the other mode
                // are kept.
                btnNei.setTextColor(Color.parseColor("#D80C24"));
                btnNei.setBackgroundResource(R.drawable.red_kong_bg);
                btnWai.setTextColor(Color.parseColor("#A7A8AF"));
                btnWai.setBackgroundResource(R.drawable.btn_hui_kong_bg);
                btnBumen.setVisibility(View.VISIBLE);
                btnBumens.setVisibility(View.GONE);
                btnZhiWei.setVisibility(View.VISIBLE);
                btnZhiWeis.setVisibility(View.GONE);
                is_in = "1";
                break;
            case R.id.btn_wai:    //外部
                btnWai.setTextColor(Color.parseColor("#D80C24"));
                btnWai.setBackgroundResource(R.drawable.red_kong_bg);
                btnNei.setTextColor(Color.parseColor("#A7A8AF"));
                btnNei.setBackgroundResource(R.drawable.btn_hui_kong_bg);
                btnBumens.setVisibility(View.VISIBLE);
                btnBumen.setVisibility(View.GONE);
                btnZhiWeis.setVisibility(View.VISIBLE);
                btnZhiWei.setVisibility(View.GONE);
                is_in = "2";
                break;
            case R.id.base_back:
                creatBackPopu();
                break;
            case R.id.btn_chanpin:
                // In internal mode a real bumen must be picked first, because the chanpin request
                // is sent with bmId. The placeholder text counts as no choice.
                if (is_in.equals("1")) {
                    String bmName = tvBm.getText().toString().trim();
                    if (TextUtils.isEmpty(bmName) || bmName.equals("请选择会员身份")) {
                        ToastUtils.show("请先选择部门");
                        return;
                    } else {
                        postCpNet();
                    }
                } else if (is_in.equals("2")) {
                    postCpNet();
                }
                break;
            case R.id.btn_quyu:    //地区
                postDiQuNet();
                break;
            case R.id.btn_huoqu:
                // While the countdown runs the tap is ignored, so the server gets no second
                // request.
                if (isGetCode) {
                    String phone = etPhone.getText().toString().trim();
                    if (StringUtils.isPhoneNumber(phone)) {
                        getCodeNet(phone);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_ok:
                zhuceNet();
                break;
            case R.id.btn_pwd:
                if (showPassword) {    //隐藏密码
                    btnPwd.setImageResource(R.drawable.iv_eye);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()); //设置密码不可见
                    // Keeps the cursor at the end after the transformation is swapped, so typing
                    // goes on after the existing text.
                    etPwd.setSelection(etPwd.getText().toString().length()); //将光标移至文字末尾
                    showPassword = !showPassword;
                } else {
                    btnPwd.setImageResource(R.drawable.iv_eye_t);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //设置密码可见
                    etPwd.setSelection(etPwd.getText().toString().length()); //将光标移至文字末尾
                    showPassword = !showPassword;
                }
                break;
            case R.id.btn_fanhui_keshi:
                // Returns from the typed keshi field to the picker row; the typed text stays in
                // etKeShi but is no longer read.
                btnKeShi.setVisibility(View.VISIBLE);
                btnKeShiE.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the confirmation popup and does not call super.onKeyDown. In the
        // shown code the activity finishes only from the popup's confirm button or after a
        // successful registration.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            creatBackPopu();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //创建退出的弹窗
    private void creatBackPopu() {
        // A new popup is built on every call and replaces backPopu. Outside touches do not dismiss
        // it, so only the two buttons close it.
        backPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_back)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView quxiao = view.findViewById(R.id.quxiao);
                        TextView queding = view.findViewById(R.id.queding);
                        quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backPopu.dismiss();
                            }
                        });
                        queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                backPopu.dismiss();
                                finish();
                            }
                        });
                    }
                })
                .create();
        backPopu.showAtLocation(findViewById(R.id.base_back), Gravity.CENTER, 0, 0);
    }

    //点击注册
    private void zhuceNet() {
        // Every field is trimmed, so input that is only spaces counts as empty in the checks
        // below.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String yanzhengma = etYanZhengMa.getText().toString().trim();
        String password = etPwd.getText().toString().trim();

        String departid = "";
        String positionid = "";
        String imgfile = filePath;
        //部门、职位
        if (is_in.equals("1")) { //内部
            String bmstr = tvBm.getText().toString();
            for (int i = 0; bumenList != null && i < bumenList.size(); i++) {
                if (bmstr.equals(bumenList.get(i).getDname())) {
                    departid = "" + bumenList.get(i).getId();
                }
            }
            String zwStr = tvZw.getText().toString();
            for (int i = 0; zwList != null && i < zwList.size(); i++) {
                if (zwStr.equals(zwList.get(i).getPname())) {
                    positionid = "" + zwList.get(i).getId();
                }
            }
        } else {//外部
            // In external mode the typed text is sent in the id fields without any lookup.
            departid = etBumen.getText().toString().trim();
            positionid = etZhiWei.getText().toString().trim();
        }
        //医院名称
        String hospitalname = obtainYiYuanData();
        //终端名称
        String terminalname = obtainZhongDuanData();
        //科室
        String branchname = "";
        // The keshi value is optional: the placeholder becomes an empty string, and no check below
        // rejects an empty branchname.
        if (btnKeShi.getVisibility() == View.VISIBLE) {
            if (tvKeShi.getText().toString().equals("请输入科室")) {
                branchname = "";
            } else {
                branchname = tvKeShi.getText().toString();
            }
        } else {
            branchname = etKeShi.getText().toString().trim();
        }

        // Both values come from the static setters; diqu holds a name and idStr holds an id.
        String diquStr = diqu; //存储地区的名字
        String chanpinStr = idStr;  //产品的id
        // The checks run in this order and only the first failure is shown. For example, with both
        // name and phone empty, only the name toast appears and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("名字不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机不能为空");
        } else if (TextUtils.isEmpty(yanzhengma)) {
            ToastUtils.show("验证码不能为空");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
        } else if (TextUtils.isEmpty(departid)) {
            ToastUtils.show("请选择部门");
        } else if (TextUtils.isEmpty(positionid)) {
            ToastUtils.show("请选择职位");
        } else if (TextUtils.isEmpty(diquStr)) {
            ToastUtils.show("请选择地区");
        } else if (TextUtils.isEmpty(chanpinStr)) {
            ToastUtils.show("请选择产品");
        } else {
            //部门不为空-----判断是否是处方
            if ((is_in.equals("1") ? tvBm.getText().toString() : departid).contains("处方") && filePath.equals("")) { //如果部门包含处方,就需要上传文件
                ToastUtils.show("请上传文件");
                return;
            }
            // The progress dialog is dismissed in both callbacks. The screen closes only on
            // success; an error leaves the form filled.
            showProgressDialo("");
            BaseApi.getRetrofit().create(UserRegisterApi.class)
                    .userRegister(is_in, departid, positionid, chanpinStr, diquStr, hospitalname, branchname, terminalname,
                            name, phone, password, yanzhengma, imgfile)
                    .compose(BaseRxSchedulers.compose())
                    .subscribe(new BaseObserver<UserRegisterModle>() {
                        @Override
                        protected void onSuccess(UserRegisterModle modle) {
                            dismissProgressDialo();
                            ToastUtils.show(modle.getMsg());
                            finish();
                        }

                        @Override
                        protected void onError(String message) {
                            dismissProgressDialo();
                            ToastUtils.show(message);
                        }
                    });
        }
    }

    //发送验证码
    private void getCodeNet(String phone) {
        showProgressDialo("");
        // The second argument is a fixed purpose value that tells the server which kind of code to
        // send.
        BaseApi.getRetrofit().create(SendCodeApi.class).sendCode(phone, "reg")
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<SendCodeModle>() {
                    @Override
                    protected void onSuccess(SendCodeModle modle) {
                        dismissProgressDialo();
                        // Only code 200 starts the countdown; the server message is shown whatever
                        // the code.
                        if (modle.getCode() == 200) {
                            isGetCode = false;
                            //倒计时
                            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    btnHuoQu.setText(StringUtils.formatCodeTime(l) + "秒后可点击");
                                }

                                @Override
                                public void onFinish() {
                                    btnHuoQu.setText("获取验证码");
                                    isGetCode = true;
                                }
                            };
                            countDownTimer.start();
                        }
                        ToastUtils.show(modle.getMessage());
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    //请求地区接口
    private void postDiQuNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(DiQuApi.class)
                .diquList()
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<DiQuModle>() {
                    @Override
                    protected void onSuccess(DiQuModle modle) {
                        dismissProgressDialo();
                        // The whole model is passed on, and DiquInterface builds the area list
                        // from it.
                        creatDiQu(modle);
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * Activity页面回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result is treated as a picked file.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            //uri没有路径时拼接文件路径
            if (uri.getPath() == null) {
                File file = UploadFileUtils.splicingPath(uri);
                String name = file.getName();
                tvWenJian.setText(name);
                postFileNet(file,"");
                return;
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
                tvWenJian.setText(path);
                postFileNet(null,path);
                return;
            }
            // Above KITKAT, so from API 20 upward, the getPath resolver is used; older systems use
            // getRealPathFromURI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) { // 系统版本大于4.4
                path = UploadFileUtils.getPath(this, uri);
                tvWenJian.setText(path);
                postFileNet(null,path);
            } else {//否则
                path = UploadFileUtils.getRealPathFromURI(this, uri); //得到path
                tvWenJian.setText(path);
                postFileNet(null,path);
            }
        }
    }
    //上传文件到服务器
    private void postFileNet(File pickedFile, String pickedPath) {
        // A ready File takes priority; otherwise one is built from pickedPath.
        File file;
        if (pickedFile == null){
            file = new File(pickedPath);
        }else {
            file = pickedFile;
        }
        // Builds a multipart form with a single part named hospitalfile, which uses the file's own
        // name and a wildcard media type.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("hospitalfile",file.getName(), RequestBody.create(MediaType.parse("*/*"), file) );

        showProgressDialo("");
        BaseApi.getRetrofit().create(LoadFileApi.class)
                .loadFile(builder.build())
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<LoadFileModle>() {
                    @Override
                    protected void onSuccess(LoadFileModle modle) {
                        dismissProgressDialo();
                        ToastUtils.show(modle.getMessage());
                        // filePath changes only after a successful upload, so a failed second
                        // upload keeps the earlier server value for zhuceNet.
                        filePath = modle.getData();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * 点击添加医院或终端按钮
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yiyuan:    //添加医院
                // A count above 14 means 15 rows already exist. With 14 rows the fifteenth is
                // added; with 15 the toast is shown.
                if (addYiYuan.getChildCount() > 14) {
                    ToastUtils.show("最多添加十五个医院");
                    return;
                }
                addYiYuanView(view);
                break;
            case R.id.btn_zhongduan:    //添加终端
                if (addZhongDuan.getChildCount() > 14) {
                    ToastUtils.show("最多添加十五个终端");
                    return;
                }
                addZhongDuanView(view);
                break;
            default:
                break;
        }
    }

    /**
     * 点击产品-----出现popu
     */
    private void postCpNet() {
        showProgressDialo("");
        // bmId is sent whatever the mode. In external mode it holds whatever the wheel last set,
        // or stays empty.
        BaseApi.getRetrofit().create(ChanPinApi.class)
                .chanpin(is_in, bmId)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<ChanPinModle>() {
                    @Override
                    protected void onSuccess(ChanPinModle modle) {
                        dismissProgressDialo();
                        List<ChanPinModle.DataBean> data = modle.getData();
                        creatChanPin(data);
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show("加载失败");
                    }
                });
    }

    //创建产品的popu
    private void creatChanPin(List<ChanPinModle.DataBean> data) {
        // The popup goes into the static field so that dissmisCp can close it from outside the
        // activity.
        chanpinPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_chanpin)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new ChanPinInterface(chanpinPopu, RegisterActivity.this, data))
                .create();
        chanpinPopu.showAtLocation(findViewById(R.id.btn_chanpin), Gravity.BOTTOM, 0, 0);
    }

    //销毁产品弹窗
    public static void dissmisCp() {
        // Needs creatChanPin to have run since the last onDestroy, because the field is null
        // before that and after it.
        chanpinPopu.dismiss();
    }

    //外部获取产品名称的接口
    public static void setChanPinStr(String str, String id) {
        // The label shows the name, and the id is kept for zhuceNet, which sends it as chanpinStr.
        tvChanPin.setText(str);
        idStr = id;

    }

    /**
     * 点击科室-----出现popu
     */
    private void postKSNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(KeShiApi.class)
                .kesho()
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<KeshiModle>() {
                    @Override
                    protected void onSuccess(KeshiModle modle) {
                        dismissProgressDialo();
                        // Kept in the field because KeShiInterface reads it both to build the grid
                        // and to look up the tapped item.
                        keshiList = modle.getData();
                        creatKeShi();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show("网络超时");
                    }
                });
    }

    //创建科室的popu
    private void creatKeShi() {
        // Each call builds a new popup; KeShiInterface fills it from keshiList when the view is
        // created.
        keshiPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_keshi)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new KeShiInterface())
                .create();
        keshiPopu.showAtLocation(findViewById(R.id.btn_keshi), Gravity.BOTTOM, 0, 0);
    }


    //地区接口
    private void creatDiQu(DiQuModle data) {
        // The popup goes into the static field so that dismissDq can close it from outside the
        // activity.
        diquPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_diqu)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new DiquInterface(diquPopu, RegisterActivity.this, data))
                .create();
        diquPopu.showAtLocation(findViewById(R.id.btn_quyu), Gravity.BOTTOM, 0, 0);
    }

    //销毁地区弹窗
    public static void dismissDq() {
        // Needs creatDiQu to have run since the last onDestroy, because the field is null
        // otherwise.
        diquPopu.dismiss();
    }

    //外部获取地区名称的接口
    public static void setDiZhi(String str) {
        // The name itself is stored, and zhuceNet sends it as diquStr.
        tvDiqu.setText(str);
        diqu = str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching btnHuoQu after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the statics keeps them from holding views and popups of a destroyed activity.
        // Calling the static setters after this point fails.
        tvChanPin = null;
        chanpinPopu = null;
        tvDiqu = null;
        diquPopu = null;
    }

    /**
     * 获取部门数据
     */
    private void postBmNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(BuMenApi.class)
                .bumen("1")   //is_in  string  分为内外部 1内部 2外部
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<BuMenModle>() {
                    @Override
                    protected void onSuccess(BuMenModle modle) {
                        dismissProgressDialo();
                        bumenList = modle.getData();
                        // strings and dataAdapter are shared with the position list. Whichever
                        // list was loaded last backs the wheel and onChanged.
                        strings = new ArrayList<>();
                        // The wheel shows these names in list order, so a wheel index is also an
                        // index into bumenList.
                        for (int i = 0; i < bumenList.size(); i++) {
                            strings.add(bumenList.get(i).getDname());
                        }
                        dataAdapter = new DataWheelAdapter(RegisterActivity.this, strings);
                        creatBuMenAndZwPopu();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show("网络超时");
                    }
                });
    }

    /**
     * 获取职位数据
     */

    private void postZwNet() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(ZhiWeiApi.class)
                .zhiwei("1")
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<ZhiWeiModle>() {
                    @Override
                    protected void onSuccess(ZhiWeiModle modle) {
                        dismissProgressDialo();
                        zwList = modle.getData();
                        strings = new ArrayList<>();
                        for (int i = 0; i < zwList.size(); i++) {
                            strings.add(zwList.get(i).getPname());
                        }
                        dataAdapter = new DataWheelAdapter(RegisterActivity.this, strings);
                        creatBuMenAndZwPopu();
                    }

                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show("网络超时");
                    }
                });

    }

    //创建部门和职位滚轮的popu
    private void creatBuMenAndZwPopu() {
        // One layout serves both pickers; BuMenAndZwViewInterface reads popuTitle and the shared
        // adapter when the view is created.
        bumenAndZhiWeiPopu = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_bumen)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new BuMenAndZwViewInterface())
                .setOutsideTouchable(true)
                .create();
        bumenAndZhiWeiPopu.showAtLocation(findViewById(R.id.btn_bumen), Gravity.BOTTOM, 0, 0);
    }

    //给部门和职位创建接口
    private class BuMenAndZwViewInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener {

        @Override
        public void getChildView(View view, int layoutResId) {
            TextView titleView = view.findViewById(R.id.popu_title);
            titleView.setText(popuTitle);

            WheelView wheelView = view.findViewById(R.id.wheel);
            wheelView.setVisibleItems(7);
            wheelView.setViewAdapter(dataAdapter);
            //滚轮选中项改变的时候调用
            wheelView.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // newValue indexes strings. The picked name is then mapped back to an id by
                    // scanning the matching list, and the last equal name wins.
                    String txt = strings.get(newValue);
                    if (popuTitle.equals("选择部门")) {
                        tvBm.setText(txt);
                        for (int i = 0; i < bumenList.size(); i++) {
                            if (bumenList.get(i).getDname().equals(txt)) {
                                bmId = "" + bumenList.get(i).getId();
                            }
                        }
                    } else if (popuTitle.equals("选择职位")) {
                        tvZw.setText(txt);
                        for (int i = 0; i < zwList.size(); i++) {
                            if (zwList.get(i).getPname().equals(txt)) {
                                zwId = "" + zwList.get(i).getId();
                            }
                        }
                    }
                }
            });
            // Set after the listener is attached, so if the wheel reports this change, the fourth
            // entry is written to the form without any scroll.
            wheelView.setCurrentItem(3);

            TextView bumen_quxiao = view.findViewById(R.id.bumen_quxiao);
            TextView bumen_qeding = view.findViewById(R.id.bumen_qeding);
            bumen_quxiao.setOnClickListener(this);
            bumen_qeding.setOnClickListener(this);
        }

        /**
         * 点击确定或取消按钮
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bumen_qeding:
                    bumenAndZhiWeiPopu.dismiss();
                    break;
                case R.id.bumen_quxiao:
                    // Cancel clears only the label; bmId and zwId keep their last values, but
                    // zhuceNet's name lookup will no longer find the earlier pick.
                    bumenAndZhiWeiPopu.dismiss();
                    if (popuTitle.equals("选择部门")) {
                        tvBm.setText("");
                    } else if (popuTitle.equals("选择职位")) {
                        tvZw.setText("");
                    }
                    break;
            }
        }
    }

    //添加医院item
    private void addYiYuanView(View view) {
        // The first row wires its add button to this activity and hides its minus button, so the
        // list keeps at least that row.
        if (addYiYuan.getChildCount() == 0) {
            View inflate = View.inflate(this, R.layout.item_yiyuan, null);
            ImageView yiyuan = inflate.findViewById(R.id.btn_yiyuan);
            ImageView jian = inflate.findViewById(R.id.btn_jian_yy);
            yiyuan.setOnClickListener(this);
            jian.setVisibility(View.GONE);
            addYiYuan.addView(inflate);
        } else {
            View inflate = View.inflate(this, R.layout.item_yiyuan, null);
            addYiYuan.addView(inflate);
            // After a later row is added, every row is rewired so that its listeners reflect the
            // new order.
            yiyuanViewItem();
        }
    }

    //加医院的按钮添加点击事件
    private void yiyuanViewItem() {
        for (int i = 0; i < addYiYuan.getChildCount(); i++) {
            final View childAt = addYiYuan.getChildAt(i);
            ImageView jian = childAt.findViewById(R.id.btn_jian_yy);
            // Each minus button removes its own row through the captured childAt. The first row's
            // minus button stays hidden from its creation.
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addYiYuan.removeView(childAt);
                }
            });
            // Only the last row's add button gets the listener here. The first row's button was
            // wired when that row was created.
            if (i == addYiYuan.getChildCount() - 1) {
                ImageView yiyuan = childAt.findViewById(R.id.btn_yiyuan);
                yiyuan.setOnClickListener(this);
            }
        }
    }

    //添加终端item
    private void addZhongDuanView(View view) {
        // Works the same way as addYiYuanView, but on the zhongduan container and layout.
        if (addZhongDuan.getChildCount() == 0) {
            View inflate = View.inflate(this, R.layout.item_zhongduan, null);
            ImageView zhongduan = inflate.findViewById(R.id.btn_zhongduan);
            ImageView jian = inflate.findViewById(R.id.btn_jian_zd);
            zhongduan.setOnClickListener(this);
            jian.setVisibility(View.GONE);
            addZhongDuan.addView(inflate);
        } else {
            View inflate = View.inflate(this, R.layout.item_zhongduan, null);
            addZhongDuan.addView(inflate);
            zhongduanViewItem();
        }
    }

    //加终端的按钮添加点击事件
    private void zhongduanViewItem() {
        // Works the same way as yiyuanViewItem: every minus button removes its own row, and the
        // last row's add button is wired.
        for (int i = 0; i < addZhongDuan.getChildCount(); i++) {
            final View childAt = addZhongDuan.getChildAt(i);
            ImageView jian = childAt.findViewById(R.id.btn_jian_zd);
            jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addZhongDuan.removeView(childAt);
                }
            });
            if (i == addZhongDuan.getChildCount() - 1) {
                ImageView zhongduan = childAt.findViewById(R.id.btn_zhongduan);
                zhongduan.setOnClickListener(this);
            }
        }
    }

    //科室的弹窗
    private class KeShiInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void getChildView(View view, int layoutResId) {
            TextView quxiao = view.findViewById(R.id.ks_quxiao);
            TextView queding = view.findViewById(R.id.ks_qeding);
            quxiao.setOnClickListener(this);
            queding.setOnClickListener(this);

            RecyclerView rvKeshi = view.findViewById(R.id.rv_keshi);
            // Shows the list in a four-column grid. A new adapter is made over keshiList each time
            // the popup opens.
            rvKeshi.setLayoutManager(new GridLayoutManager(RegisterActivity.this, 4));
            keShiAdapter = new KeShiAdapter(keshiList);
            rvKeshi.setAdapter(keShiAdapter);
            keShiAdapter.setOnItemChildClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ks_qeding:
                    ToastUtils.show("选择");
                    keshiPopu.dismiss();
                    break;
                case R.id.ks_quxiao:
                    keshiPopu.dismiss();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The entry 其他科室 switches to the typed field instead of setting a label; any other
            // entry puts its name in tvKeShi.
            if (keshiList.get(position).getBranchname().equals("其他科室")) {
                //显示科室输入框
                btnKeShi.setVisibility(View.GONE);
                btnKeShiE.setVisibility(View.VISIBLE);
            } else {
                tvKeShi.setText(keshiList.get(position).getBranchname());
            }
            keshiPopu.dismiss();
        }
    }

    /**
     * Same format as obtainZhongDuanData. Returns "" only when there are no rows.
     */
    private String obtainYiYuanData() {
        int yyCount = addYiYuan.getChildCount();
        StringBuilder yiyuansb = new StringBuilder();
        for (int i = 0; i < yyCount; i++) {
            View childAt = addYiYuan.getChildAt(i);
            EditText editText = childAt.findViewById(R.id.et_yiyuan);
            yiyuansb.append(editText.getText().toString());
            yiyuansb.append(" ");
            LogUtils.d(editText.getText().toString() + ".............");
        }
        return yiyuansb.toString();
    }

    /**
     * Joins the zhongduan rows in the same row-plus-space format, so one row holding X gives "X ".
     */
    private String obtainZhongDuanData() {
        int zdCount = addZhongDuan.getChildCount();
        StringBuilder zhongduansb = new StringBuilder();
        for (int i = 0; i < zdCount; i++) {
            View childAt = addZhongDuan.getChildAt(i);
            EditText et_zhongduan = childAt.findViewById(R.id.et_zhongduan);
            zhongduansb.append(et_zhongduan.getText().toString());
            zhongduansb.append(" ");
            LogUtils.d(et_zhongduan.getText().toString() + ".............");
        }
        return zhongduansb.toString();
    }
}
