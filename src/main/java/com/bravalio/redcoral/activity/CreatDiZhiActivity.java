/*
 * Collects a name, a phone number, a region chosen from a city picker and a further text field,
 * and stores them as a DiZhiBean through DiZhiDao. The switch keeps the moren flag in step with
 * its state. Saving with moren on first clears that flag on every stored record, so the new record
 * is the only one this save leaves marked. Saving checks the four fields in order, shows one
 * message for the first empty field, and closes the activity only after a successful add.
 */
package com.bravalio.redcoral.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.sqldao.DiZhiBean;
import com.bravalio.redcoral.sqldao.DiZhiDao;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.List;

public class CreatDiZhiActivity extends BaseActivity {
    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_dizhi)
    TextView btnDiZhi;
    @BindView(R.id.et_xiangqing)
    EditText etXiangQing;
    @BindView(R.id.sc_dizhi)
    Switch scDiZhi;
    /**
     * The picker is created with the field, but init(this) in initView must run before
     * showCityPicker.
     */
    private CityPickerView mPicker = new CityPickerView();
    private boolean moren = false;

    @Override
    protected void initView() {
        baseTv.setText("收货地址管理");
        mPicker.init(this);
        // moren mirrors the switch and starts false, so a record is saved unmarked unless the
        // switch was turned on.
        scDiZhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    moren = true;
                } else {
                    moren = false;
                }
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_creat_dizhi;
    }

    @OnClick({R.id.base_back, R.id.btn_dizhi, R.id.btn_baocun})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_dizhi:
                // Each tap resets the config and listener, so the picker always opens at the same
                // fixed province, city and district.
                CityConfig config = new CityConfig.Builder()
                        .province("北京市")
                        .city("北京市")
                        .district("东城区")
                        .build();
                mPicker.setConfig(config);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // The three names are joined with no separator; this text is what the save
                        // step checks and stores as diqu.
                        btnDiZhi.setText(province.getName() + city.getName() + district.getName());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves the previously chosen region text unchanged.
                        ToastUtils.show("已取消");
                    }
                });
                mPicker.showCityPicker();
                break;
            case R.id.btn_baocun:
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String diqu = btnDiZhi.getText().toString().trim();
                String xiangxi = etXiangQing.getText().toString().trim();
                // Checks stop at the first empty field. Because the values are trimmed,
                // whitespace-only input counts as empty. The phone is checked only for emptiness,
                // not format.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("姓名不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号码不能为空");
                } else if (TextUtils.isEmpty(diqu)) {
                    ToastUtils.show("区域地址不能为空");
                } else if (TextUtils.isEmpty(xiangxi)) {
                    ToastUtils.show("详细地址不能为空");
                } else {
                    if (moren) {
                        // Every stored record is updated one at a time before the new one is
                        // added, so no earlier record keeps moren set after this save.
                        List<DiZhiBean> list = DiZhiDao.queryAll();
                        for (int i = 0; i < list.size(); i++) {
                            DiZhiBean bean = list.get(i);
                            bean.setMoren(false);
                            DiZhiDao.updateDiZhi(bean);
                        }
                    }
                    DiZhiBean bean = new DiZhiBean();
                    bean.setName(name);
                    bean.setPhone(phone);
                    bean.setDiqu(diqu);
                    bean.setXiangxi(xiangxi);
                    bean.setMoren(moren);
                    DiZhiDao.addDiZhi(bean);
                    ToastUtils.show("添加成功");
                    // The activity closes right after the add; nothing is returned to the caller.
                    finish();
                }
                break;

        }
    }
}
