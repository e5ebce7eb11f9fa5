/*
 * Shows the signed-in user's profile, passed in through the intent extra "my_info", and lets the
 * user change the nickname once and pick a new avatar before saving. initView reads the uid, token
 * and name-changed flag from shared preferences and fills the views through setData, and getData
 * then lists the hospitals from the same data bean. Tapping the avatar opens a popup whose two
 * buttons launch the image picker, and the chosen file path comes back through onActivityResult
 * into path. Saving sends the nickname request first when the name differs, then the avatar upload
 * when a path was picked, and closes the screen after the last successful request.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.InfoYiYuanAdapter;
import com.bravalio.redcoral.api.UpdateheadApi;
import com.bravalio.redcoral.api.UpdatenameApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.EmptyModle;
import com.bravalio.redcoral.modle.MyInfoModle;
import com.bravalio.redcoral.modle.UpdateheadModle;
import com.bravalio.redcoral.utils.GlideUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.my_rv)
    RecyclerView myRv;//医院列表
    private InfoYiYuanAdapter adapter;//医院列表的Adapter
    private List<String> list;//存放医院的List

    @BindView(R.id.my_head)
    ImageView myHead;//头像
    @BindView(R.id.my_name)
    TextView myName;//昵称
    @BindView(R.id.my_yiyuan)
    TextView myYiYuan;//医院
    @BindView(R.id.tv_name)
    EditText tvName;//姓名
    @BindView(R.id.btn_nei)
    TextView btnNei;//内资
    @BindView(R.id.btn_wai)
    TextView btnWai;//外资
    @BindView(R.id.tv_shenfen)
    TextView tvShenFen;//身份
    @BindView(R.id.tv_chanpin)
    TextView tvChanPin;//产品
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiWei;//职位
    @BindView(R.id.tv_quyu)
    TextView tvQuYu;//区域
    @BindView(R.id.tv_name_tishi)
    TextView tvNameTiShi;//昵称提示

    private SharedPreferencesUtils preferencesUtils;//SP工具类
    /**
     * Read once in initView and sent with both update requests; when nothing is stored they fall
     * back to 0 and an empty string.
     */
    private int u_id;//uid
    private String token;//token

    /**
     * Set once in initView from the intent extra; setData and getData both dereference it, so this
     * screen needs that extra to be present.
     */
    private MyInfoModle.DataBean dataBean;//接收传过来的数据

    @Override
    protected void initView() {
        baseTv.setText("个人信息");

        preferencesUtils=new SharedPreferencesUtils(this);
        // getData returns an Object, so each value is cast to the type of its default; the cast
        // holds only if the stored value has that same type.
        u_id= (int) preferencesUtils.getData("login_u_id",0);
        token= (String) preferencesUtils.getData("login_token","");
        // Written as true by updateName after a successful rename; the key is spelled the same way
        // in both places and must stay matched.
        boolean is_update= (boolean) preferencesUtils.getData("update_naem",false);


        myRv.setLayoutManager(new LinearLayoutManager(this));//医院列表(RecyclerView)设置布局管理器

        dataBean= (MyInfoModle.DataBean) getIntent().getSerializableExtra("my_info");//获取页面传过来的数据

        // setData reads every displayed field from dataBean, so the bean has to be loaded on the
        // line above first.
        setData();

        tvName.setCursorVisible(false);//设置输入框中的光标不可见

        // A rename is allowed only once: after the flag is set the field is disabled, otherwise
        // the cursor stays hidden until the field is tapped, so the prefilled nickname reads as
        // plain text.
        if (is_update){//是否修改过名字
            tvNameTiShi.setText("已更换过昵称");
            tvName.setEnabled(false);
        }else {
            tvName.setOnClickListener(new View.OnClickListener() {//设置点击事件
                @Override
                public void onClick(View view) {
                    tvName.setCursorVisible(true);//再次点击重新设置输入框中的光标可见
                }
            });
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_info;
    }

    /**
     * 展示UI
     */
    private void setData() {
        //画圆头像
        GlideUtils.roundImg(PersonalInfoActivity.this,"http://app.example"+dataBean.getHeadimgurl(),myHead);
        myName.setText(dataBean.getNickname());//昵称
        myYiYuan.setText(dataBean.getHospital());//医院
        tvName.setText(dataBean.getNickname());//姓名

        // A value of 1 marks the 内资 button red and greys the other, 2 does the reverse, and any
        // other value leaves both buttons as they are.
        int is_in=dataBean.getIs_in();//是否内资

        if (is_in==1){//内资
            btnNei.setTextColor(Color.parseColor("#D80C24"));
            btnNei.setBackgroundResource(R.drawable.red_kong_bg);
            btnWai.setTextColor(Color.parseColor("#A7A8AF"));
            btnWai.setBackgroundResource(R.drawable.btn_hui_kong_bg);
        }else if (is_in==2){//外资
            btnWai.setTextColor(Color.parseColor("#D80C24"));
            btnWai.setBackgroundResource(R.drawable.red_kong_bg);
            btnNei.setTextColor(Color.parseColor("#A7A8AF"));
            btnNei.setBackgroundResource(R.drawable.btn_hui_kong_bg);
        }
        tvShenFen.setText(dataBean.getDepartment());//科室
        tvChanPin.setText(dataBean.getDrug());//产品
        tvZhiWei.setText(dataBean.getPosition());//职位
        tvQuYu.setText(dataBean.getRegion());//区域
    }

    @Override
    protected void getData() {
        // Depends on dataBean set in initView, so this must run after it; the rows come from the
        // same bean that setData displays.
        list=dataBean.getHospital_arr();//医院列表

        adapter=new InfoYiYuanAdapter(list);//实例化医院列表的Adapter
        myRv.setAdapter(adapter);//为医院列表(RecyclerView)设置Adapter
        myRv.setNestedScrollingEnabled(false);//禁止嵌套滑动

    }

    /**
     * Replaced with a new popup on each avatar tap; HeadPopuListener dismisses whichever one is
     * current after launching the picker.
     */
    private CommonPopupWindow popupWindow;

    @OnClick({R.id.base_back,R.id.btn_save,R.id.my_head})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back://返回

                finish();

                break;
            case R.id.btn_save://保存

                // Trimmed, so a name differing only by outer spaces counts as unchanged: with
                // nickname "abc" and input " abc " no rename is sent and only a picked avatar is
                // uploaded.
                String newName=tvName.getText().toString().trim();//新的昵称

                //判断昵称是否已修改
                if (!newName.equals(dataBean.getNickname())){
                    updateName(newName);
                }else {//昵称没修改
                    // path stays empty until onActivityResult stores a picked image, so an empty
                    // path means no new avatar was chosen.
                    if (!path.equals("")){//头像已修改
                        postImg(path);
                    }else {//头像也没修改
                        finish();
                    }
                }
                break;
            case R.id.my_head://头像

                creatPopu();

                break;
        }
    }

    /**
     * 获取头像的popu
     */
    private void creatPopu() {
        popupWindow=new CommonPopupWindow.Builder(PersonalInfoActivity.this)
                .setView(R.layout.popu_zhaopian)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setViewOnclickListener(new HeadPopuListener())//设置popuListener
                .setOutsideTouchable(true)
                .create();

        popupWindow.showAtLocation(findViewById(R.id.my_head), Gravity.BOTTOM,0,0);//设置popu

    }

    /**
     * popu监听
     */
    private class HeadPopuListener implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        /**
         * Looked up in getChildView from the popup's layout; both buttons route to onClick below.
         */
        private TextView btnPz;//拍照
        private TextView btnXc;//相册

        @Override
        public void getChildView(View view, int layoutResId) {

            btnPz= (TextView) view.findViewById(R.id.btn_paizhao);
            btnXc= (TextView) view.findViewById(R.id.btn_xiangce);

            btnPz.setOnClickListener(this);
            btnXc.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()){
                case R.id.btn_paizhao://拍照

                    intent = new Intent(PersonalInfoActivity.this, ImageGridActivity.class);
                    // This extra is the only difference from the gallery branch below; both open
                    // the same picker screen.
                    intent.putExtra("TAKE",true);

                    // Both branches use the same request code, so onActivityResult handles camera
                    // and gallery results alike.
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                    popupWindow.dismiss();

                    break;
                case R.id.btn_xiangce://相册

                    intent = new Intent(PersonalInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                    popupWindow.dismiss();

                    break;
            }
        }
    }

    /**
     * Must match the request code checked in onActivityResult; as an instance field it is set
     * before any method here runs.
     */
    private int REQUEST_CODE_SELECT=900;//选择图片的请求码
    private String path="";//头像路径

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts only result code 1004 together with this screen's request code; the first
        // returned item's path replaces path and is previewed in the avatar view, but nothing is
        // uploaded until save.
        if (resultCode == 1004) {//图片选择器返回结果
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                path=images.get(0).path;
                GlideUtils.roundImg(PersonalInfoActivity.this,path,myHead);
            }
        }
    }

    /**
     * 上传头像
     * @param path
     */
    private void postImg(String path) {
        // Builds a multipart form with uid, token and the image file under the field name
        // headimgurl; u_id becomes text by concatenation, so 42 is sent as "42".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);

        builder.addFormDataPart("uid",u_id+"");
        builder.addFormDataPart("token",token);
        builder.addFormDataPart("headimgurl", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(UpdateheadApi.class)
                .updateHead(builder.build())
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<UpdateheadModle>() {
                    // Success closes the screen, so this upload is always the last step of a save,
                    // whether or not a rename came before it.
                    @Override
                    protected void onSuccess(UpdateheadModle modle) {
                        dismissProgressDialo();
                        ToastUtils.show(modle.getMessage());
                        finish();
                    }

                    // On failure the screen stays open and path keeps the picked image.
                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * 修改昵称
     * @param newname
     */
    private void updateName(String newname) {
        // The nickname request sends uid, token and the new name as separate arguments rather than
        // a multipart form.
        showProgressDialo("");
        BaseApi.getRetrofit()
                .create(UpdatenameApi.class)
                .updaName(u_id,token,newname)
                .compose(BaseRxSchedulers.compose())
                .subscribe(new BaseObserver<EmptyModle>() {
                    @Override
                    protected void onSuccess(EmptyModle modle) {
                        dismissProgressDialo();
                        ToastUtils.show(modle.getMessage());
                        // Once stored, the next visit disables the name field in initView.
                        preferencesUtils.putData("update_naem",true);//记录昵称已修改

                        // A new avatar is uploaded next, and that upload closes the screen.
                        if (!path.equals("")){
                            postImg(path);
                        }else {
                            finish();
                        }
                    }

                    // A failed rename stops the chain: no avatar upload follows and the screen
                    // stays open.
                    @Override
                    protected void onError(String message) {
                        dismissProgressDialo();
                        ToastUtils.show(message);
                    }
                });


    }
}
