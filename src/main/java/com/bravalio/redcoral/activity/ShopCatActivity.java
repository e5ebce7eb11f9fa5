/*
 * Drives the exchange confirmation from intent extras. initView resets the passed item to quantity
 * 1, puts it alone in the adapter and shows the total. Plus and minus taps change that same
 * object's quantity and recompute the total. The address is re-chosen on every resume. The
 * exchange button sends a request only once an address exists, and on code 200 it moves on to
 * DuiHuanActivity and closes this screen.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.ShopCatAdapter;
import com.bravalio.redcoral.api.ConvertApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.EmptyModle;
import com.bravalio.redcoral.modle.GoodsinfoModle;
import com.bravalio.redcoral.sqldao.DiZhiBean;
import com.bravalio.redcoral.sqldao.DiZhiDao;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Exchange order: the goods row with its quantity, the total points, the delivery address (the
 * default one, else the first) and the exchange button.
 */
public class ShopCatActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.tv_dizhi)
    TextView tvDiZhi;
    @BindView(R.id.cat_rv)
    RecyclerView catRv;
    @BindView(R.id.tv_zongji)
    TextView tvZongJi;

    /**
     * The single object in the adapter's list, so changing its quantity changes what the row
     * shows.
     */
    private GoodsinfoModle.DataBean bean;
    //所选规格的单价积分
    private int money;
    private ShopCatAdapter adapter;
    private DiZhiBean diZhi;

    @Override
    protected int setLayout() {
        return R.layout.activity_shop_cat;
    }

    @Override
    protected void initView() {
        baseTv.setText("确认兑换");
        // "shop_bean" must be present. A missing "shop_money" falls back to 0, which makes every
        // total 0.
        bean = (GoodsinfoModle.DataBean) getIntent().getSerializableExtra("shop_bean");
        money = getIntent().getIntExtra("shop_money", 0);
        // The quantity always starts at 1, whatever number the passed item carried.
        bean.setNumber(1);
        bean.setPrice(money + "");
        List<GoodsinfoModle.DataBean> list = new ArrayList<>();
        list.add(bean);
        adapter = new ShopCatAdapter(list, this);
        catRv.setLayoutManager(new LinearLayoutManager(this));
        catRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        setZongJi();
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void onResume() {
        // Reloaded on every resume, so changes made in DiZhiActivity show on return.
        super.onResume();
        List<DiZhiBean> list = DiZhiDao.queryAll();
        // The first address is the fallback. The loop then overrides it with any address marked
        // default, and if several are marked default, the last one wins. An empty store leaves
        // diZhi null, which blocks the exchange.
        diZhi = list.isEmpty() ? null : list.get(0);
        for (DiZhiBean b : list) {
            if (b.getMoren()) {
                diZhi = b;
            }
        }
        tvDiZhi.setText(diZhi == null ? "请添加收货地址"
                : diZhi.getName() + "  " + diZhi.getPhone() + "\n" + diZhi.getDiqu() + diZhi.getXiangxi());
    }

    private void setZongJi() {
        // Multiplication runs before string joining, so a unit price of 150 with quantity 3 shows
        // 450, not the digits side by side.
        tvZongJi.setText("合计：" + money * bean.getNumber() + "积分");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int number = bean.getNumber();
        if (view.getId() == R.id.btn_add) {
            number++;
        } else if (number > 1) {
            number--;
        }
        bean.setNumber(number);
        // The adapter parameter is this.adapter, the only one this listener is registered on.
        adapter.notifyDataSetChanged();
        setZongJi();
    }

    @OnClick({R.id.base_back, R.id.tv_dizhi, R.id.btn_duihuan})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.tv_dizhi:
                startActivity(new Intent(this, DiZhiActivity.class));
                break;
            case R.id.btn_duihuan:
                if (diZhi == null) {
                    ToastUtils.show("请添加收货地址");
                } else {
                    convert();
                }
                break;
        }
    }

    private void convert() {
        new SharedPreferencesUtils(this);
        showProgressDialo("");
        // Missing colour or spec extras are sent as 0. The region and the detailed address are
        // joined with no separator to form the address text.
        BaseApi.getRetrofit().create(ConvertApi.class)
                .conver((int) SharedPreferencesUtils.getData("login_u_id", 0), (String) SharedPreferencesUtils.getData("login_token", ""),
                        bean.getId(), bean.getNumber(), getIntent().getIntExtra("shop_color", 0), getIntent().getIntExtra("shop_guige", 0),
                        diZhi.getName(), diZhi.getPhone(), diZhi.getDiqu() + diZhi.getXiangxi())
                .compose(BaseRxSchedulers.<EmptyModle>compose())
                .subscribe(new BaseObserver<EmptyModle>() {
                    @Override
                    protected void onSuccess(EmptyModle modle) {
                        dismissProgressDialo();
                        // On any other code the server's message is shown and the user stays on
                        // this screen to retry.
                        if (modle.getCode() == 200) {
                            startActivity(new Intent(ShopCatActivity.this, DuiHuanActivity.class));
                            finish();
                        } else {
                            ToastUtils.show(modle.getMessage());
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }
}
