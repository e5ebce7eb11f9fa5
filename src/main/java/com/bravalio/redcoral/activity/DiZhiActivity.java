/*
 * Shows the saved shipping addresses from the local DAO in a RecyclerView and lets the user delete
 * one, edit one, or mark one as default through popups. Tapping a row child stores its position in
 * itemId and opens an action popup at the bottom. That popup's listener reads diZhiBeans at that
 * position, so the list and itemId must still match when an action runs. The edit action opens a
 * second, centered popup filled from the chosen bean, whose save button checks four text fields,
 * clears other default flags when needed and writes the bean back. Each change ends with getData,
 * which reloads all rows into the adapter.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.DiZHiAdapter;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.sqldao.DiZhiBean;
import com.bravalio.redcoral.sqldao.DiZhiDao;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理页面
 */
public class DiZhiActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.dizhi_rv)
    RecyclerView dizhiRv;

    private DiZHiAdapter adapter;
    //地址集合
    private List<DiZhiBean> diZhiBeans;
    //三级联动选择
    private CityPickerView mPicker=new CityPickerView();
    //item编辑的popu
    private CommonPopupWindow popupWindow;
    //修改地址的popu
    private CommonPopupWindow updataPopu;

   //记录点击的那个item
    private int itemId=-1;

    @Override
    protected int setLayout() {
        return R.layout.activity_dizhi;
    }

    /**
     * The adapter starts with an empty list and gets real rows only from getData. The picker is
     * set up once here and shared by every edit popup.
     */
    @Override
    protected void initView() {
        baseTv.setText("收货地址管理");
        dizhiRv.setLayoutManager(new LinearLayoutManager(this));
        diZhiBeans = new ArrayList<>();
        adapter = new DiZHiAdapter(diZhiBeans);
        dizhiRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        //初始化三级联动选择器
        mPicker.init(DiZhiActivity.this);
    }

    /**
     * Replaces diZhiBeans with a fresh query result instead of changing it in place, so the field
     * and the adapter share the new list that the popups index with itemId.
     */
    @Override
    protected void getData() {
        diZhiBeans=DiZhiDao.queryAll();
        adapter.setNewData(diZhiBeans);
    }

    /**
     * Reloading on every resume picks up addresses added in the create screen, which is started
     * with startActivity rather than for a result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Back closes this screen; create opens the address creation screen and relies on onResume to
     * refresh the list afterwards.
     */
    @OnClick({R.id.base_back, R.id.btn_creat})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_creat:
                startActivity(new Intent(DiZhiActivity.this,CreatDiZhiActivity.class));
                break;
        }
    }



    /**
     * Any child click the adapter reports only records the row position and opens the action
     * popup; the popup's actions use that stored position, not the clicked view.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
       itemId=position;
       creatPopu();
    }

    /**
     * A new popup is built on every call, wrap-content sized, with a half-dimmed background and no
     * animation, anchored at the bottom of dz_ll; the listener passed here wires its three
     * actions.
     */
    private void creatPopu() {
        popupWindow=new CommonPopupWindow.Builder(DiZhiActivity.this)
                .setView(R.layout.popu_dz_bj)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new PopuOnClickListener())
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(R.id.dz_ll), Gravity.BOTTOM,0,0);
    }

    /**
     * Same setup as creatPopu but centered. The listener keeps the bean taken from diZhiBeans, so
     * its setters change the listed object itself.
     */
    private void creatUpdata(DiZhiBean bean){
        updataPopu=new CommonPopupWindow.Builder(DiZhiActivity.this)
                .setView(R.layout.popu_dz_updata)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new UpdataOnClickListener(bean))
                .setOutsideTouchable(true)
                .create();
        updataPopu.showAtLocation(findViewById(R.id.dz_ll),Gravity.CENTER,0,0);

    }

    /**
     * Action popup for the row at itemId: delete it, edit it, or make it the default address.
     */
    private class PopuOnClickListener implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        private TextView delete,update,setMoren;
        @Override
        public void getChildView(View view, int layoutResId) {
            delete = (TextView) view.findViewById(R.id.delete_dz);
            update = (TextView) view.findViewById(R.id.update_dz);
            setMoren = (TextView) view.findViewById(R.id.set_moren);

            delete.setOnClickListener(this);
            update.setOnClickListener(this);
            setMoren.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_dz:
                    //点击删除
                    DiZhiDao.deleteDiZhi(diZhiBeans.get(itemId).getId());
                    // Reloading after the delete drops the removed row and shifts later positions,
                    // so the list matches the adapter again.
                    getData();
                    popupWindow.dismiss();
                    break;
                case R.id.update_dz:
                    //点击编辑
                    popupWindow.dismiss();
                    // The action popup is dismissed first, then the edit popup opens on the bean
                    // at the current itemId.
                    creatUpdata(diZhiBeans.get(itemId));
                    break;
                case R.id.set_moren:
                    //点击设置默认
                    for (int i=0;i<diZhiBeans.size();i++){
                        // Every address is written back, with the flag true only at itemId. For
                        // example, with three rows and itemId 1, rows 0 and 2 are saved as false
                        // and row 1 as true.
                        DiZhiBean bean = diZhiBeans.get(i);
                        if(itemId==i){
                            bean.setMoren(true);
                        }else {
                            bean.setMoren(false);
                        }
                        DiZhiDao.updateDiZhi(bean);
                    }
                    // Reload so the adapter shows the new default flags as read back from storage.
                    getData();
                    popupWindow.dismiss();
                    break;
            }
        }
    }

    /**
     * Edit popup for one bean: fills the form from it, tracks the default switch in dz_moren and
     * writes the edits back on save.
     */
    private class UpdataOnClickListener implements CommonPopupWindow.ViewInterface, View.OnClickListener {
        private EditText tvName,tvPhone,tvXiangqing;
        private TextView tvDizhi ;
        private Switch sc_dizhi ;
        /**
         * Follows the switch state and is read only when saving.
         */
        private boolean dz_moren;
        private Button baocun;
        private DiZhiBean bean;
        private UpdataOnClickListener(DiZhiBean bean) {
            this.bean=bean;
        }

        /**
         * Finds the form views, wires the region and save clicks, then copies the bean's name,
         * phone, region, detail and default flag into the form.
         */
        @Override
        public void getChildView(View view, int layoutResId) {
            tvName = (EditText) view.findViewById(R.id.name);
            tvPhone = (EditText) view.findViewById(R.id.phone);
            tvDizhi = (TextView) view.findViewById(R.id.dizhi);
            tvXiangqing = (EditText) view.findViewById(R.id.xiangqing);
            sc_dizhi = (Switch) view.findViewById(R.id.sc_dizhi);
            baocun = (Button) view.findViewById(R.id.baocun);
            tvDizhi.setOnClickListener(this);
            baocun.setOnClickListener(this);
            tvName.setText(bean.getName());
            tvPhone.setText(bean.getPhone());
            tvDizhi.setText(bean.getDiqu());
            tvXiangqing.setText(bean.getXiangxi());
            sc_dizhi.setChecked(bean.getMoren());
            //开关初始状态与默认标记保持一致
            dz_moren=bean.getMoren();
            // The listener is attached after setChecked, so filling in the form does not fire it;
            // dz_moren was already set from the bean above.
            sc_dizhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        dz_moren=true;
                    }else {
                        dz_moren=false;
                    }
                }
            });

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dizhi:
                    // Opens the province, city and district picker starting at Beijing, Beijing,
                    // Dongcheng district. The chosen names are joined with no separator into the
                    // region text, which save reads back.
                    CityConfig cityConfig=new CityConfig.Builder()
                            .province("北京市")
                            .city("北京市")
                            .district("东城区")
                            .build();
                    // mPicker is shared, so each tap replaces its config and its selection
                    // listener.
                    mPicker.setConfig(cityConfig);
                    mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                        @Override
                        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                                tvDizhi.setText(province.getName()+city.getName()+district.getName());
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("已取消");
                        }
                    });
                    mPicker.showCityPicker();
                    break;
                case R.id.baocun:
                    // All four values are trimmed, so input made only of spaces counts as empty.
                    // The first empty field, checked in the order name, phone, region, detail, is
                    // reported and nothing is saved.
                    String name = tvName.getText().toString().trim();
                    String phone = tvPhone.getText().toString().trim();
                    String diqu = tvDizhi.getText().toString().trim();
                    String xiangxi = tvXiangqing.getText().toString().trim();
                    if(TextUtils.isEmpty(name)){
                        ToastUtils.show("姓名不能为空");
                    }else if(TextUtils.isEmpty(phone)){
                        ToastUtils.show("手机号码不能为空");
                    }else if(TextUtils.isEmpty(diqu)){
                        ToastUtils.show("区域地址不能为空");
                    }else if(TextUtils.isEmpty(xiangxi)){
                        ToastUtils.show("详细地址不能为空");
                    }else {
                        //保存内容
                        if(dz_moren){
                            // When the edited address becomes default, every stored row is first
                            // saved with the flag false, and the bean below is then saved with
                            // true. The local list and loop variable hide the activity field and
                            // the listener's bean inside this block.
                            List<DiZhiBean> diZhiBeans=DiZhiDao.queryAll();
                            for (int i=0;i<diZhiBeans.size();i++){
                                DiZhiBean bean=diZhiBeans.get(i);
                                bean.setMoren(false);
                                DiZhiDao.updateDiZhi(bean);
                            }
                        }
                        // Outside the loop, bean is the listener's field again, so these setters
                        // update the address being edited.
                        bean.setName(name);
                        bean.setPhone(phone);
                        bean.setDiqu(diqu);
                        bean.setXiangxi(xiangxi);
                        bean.setMoren(dz_moren);
                        DiZhiDao.updateDiZhi(bean);
                        ToastUtils.show("修改成功");
                        // The popup closes and the list reloads only after a successful save; a
                        // failed check leaves the popup open for correction.
                        updataPopu.dismiss();
                        getData();
                    }
                    break;
            }
        }
    }

}
