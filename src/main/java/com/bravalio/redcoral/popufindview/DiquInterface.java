/*
 * Backs a three-level region picker popup (province, city, district) with one RecyclerView column
 * per level. Tapping a row's sheng_item area browses into it, rebuilding the next columns, while
 * its select_rl area toggles its checked flag. shengList, shiList and quList point at the browsed
 * lists inside the DiQuModle tree, and every flag is written onto those beans, so the tree holds
 * the selection that confirm later reads back. Three buttons choose nationwide, all cities or all
 * districts by clearing flags and ticking a marker text. getChildView must run first, since it
 * binds the views and builds all three adapters.
 */
package com.bravalio.redcoral.popufindview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.RegisterActivity;
import com.bravalio.redcoral.adapter.QuAdapter;
import com.bravalio.redcoral.adapter.ShengAdapter;
import com.bravalio.redcoral.adapter.ShiAdapter;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.DiQuModle;
import com.bravalio.redcoral.utils.LogUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.util.List;

public class DiquInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener {

    private CommonPopupWindow popuView;
    private Context context;
    /**
     * The region tree, whose beans carry the check and browse flags this popup sets; confirm
     * serializes them from here.
     */
    private DiQuModle data;
    private RecyclerView rvSheng,rvShi,rvQu;
    /**
     * Top level of the tree; shiList and quList are taken from getNodes() of the browsed province
     * and city.
     */
    private List<DiQuModle.DataBean> shengList;

    public DiquInterface(CommonPopupWindow popuView, Context context, DiQuModle data) {
        this.popuView = popuView;
        this.context = context;
        this.data = data;
    }

    private List<DiQuModle.DataBean.NodesBeanX>shiList;
    private ShengAdapter shengAdapter;
    private ShiAdapter shiAdapter;
    private QuAdapter quAdapter;
    private List<DiQuModle.DataBean.NodesBeanX.NodesBean>quList;
    /**
     * Tick markers for the nationwide, all-city and all-district buttons; empty text means off,
     * and only tv_selete_g's text is read back, by confirm.
     */
    private TextView tv_selete_g,tv_selete_s,tv_selete_q;
    private LinearLayout select_guo,select_sheng,select_shi;
    private TextView select_guo_t,select_sheng_t;
    @Override
    public void getChildView(View view,int layoutResId) {
        TextView dq_quxiao = view.findViewById(R.id.dq_quxiao);
        TextView dq_qd = view.findViewById(R.id.dq_qeding);
        select_guo = view.findViewById(R.id.select_guo);
        select_guo_t = view.findViewById(R.id.select_guo_t);
        select_sheng = view.findViewById(R.id.select_sheng);
        select_sheng_t = view.findViewById(R.id.select_sheng_t);
        select_shi = view.findViewById(R.id.select_shi);
        tv_selete_g = view.findViewById(R.id.tv_selete_g);
        tv_selete_s = view.findViewById(R.id.tv_selete_s);
        tv_selete_q = view.findViewById(R.id.tv_selete_q);
        dq_quxiao.setOnClickListener(this);
        dq_qd.setOnClickListener(this);
        select_guo.setOnClickListener(this);
        select_sheng.setOnClickListener(this);
        select_shi.setOnClickListener(this);
        rvSheng = view.findViewById(R.id.rv_sheng);
        rvShi = view.findViewById(R.id.rv_shi);
        rvQu = view.findViewById(R.id.rv_qu);
        // Markers start blank on each binding, so confirm sends the nationwide value only after
        // select_guo is tapped in this popup.
        tv_selete_g.setText("");
        tv_selete_s.setText("");
        tv_selete_q.setText("");
        // Building the province column builds the first province's cities and that city's
        // districts, so all three adapters exist before any click reaches them.
        init_rv_sheng();
    }

    private void init_rv_sheng() {
        rvSheng.setLayoutManager(new LinearLayoutManager(context));
        shengList=data.getData();
        // get(0) needs at least one province; this row gets the browsed flag to match
        // init_rv_Shi(0) at the end of the method.
        shengList.get(0).setDianjisheng(true);
        shengAdapter=new ShengAdapter(shengList);
        rvSheng.setAdapter(shengAdapter);
        shengAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.sheng_item:
                        // The city and district columns are rebuilt for the tapped province first;
                        // the loop then moves the browsed flag so only that province shows as
                        // browsed.
                        init_rv_Shi(position);
                        /**
                         * 点击省
                         */
                        for (int i = 0; i < shengList.size(); i++) {
                            if (i==position){
                                shengList.get(i).setDianjisheng(true);
                            }else {
                                shengList.get(i).setDianjisheng(false);
                            }
                        }
                        // Browsing a province reverts the nationwide button from the red look
                        // select_guo gives it.
                        select_guo.setBackgroundResource(R.drawable.hui_yuanjiao_bg);
                        select_guo_t.setTextColor(Color.parseColor("#848180"));
                        shengAdapter.setNewData(shengList);
                        break;
                    case R.id.select_rl:
                        /**
                         * 选择省
                         */
                            for (int i = 0; i < shengList.size(); i++) {
                                if (position==i){
                                    // Unchecking a row also unchecks every node and sub-node
                                    // beneath it, so confirm cannot report a child under an
                                    // unchecked parent. The lists of the browsed rows are redrawn.
                                    if (shengList.get(i).isSelesheng()){
                                        shengList.get(i).setSelesheng(false);

                                        List<DiQuModle.DataBean.NodesBeanX> shiNodes=shengList.get(i).getNodes();
                                        for (int j = 0; j < shiNodes.size(); j++) {
                                            shiNodes.get(j).setSeleteShi(false);
                                            List<DiQuModle.DataBean.NodesBeanX.NodesBean> quNodes=shiNodes.get(j).getNodes();
                                            for (int k = 0; k < quNodes.size(); k++) {
                                                quNodes.get(k).setSeleteQu(false);
                                            }
                                        }
                                        quAdapter.setNewData(quList);
                                        shiAdapter.setNewData(shiList);

                                    }else {
                                        // Checking a province clears the nationwide tick, so
                                        // confirm switches from the nationwide value to the
                                        // serialized list.
                                        shengList.get(i).setSelesheng(true);
                                        tv_selete_g.setText("");
                                    }
                                }
                            }
                       shengAdapter.setNewData(shengList);
                        break;
                }
            }
        });
        // The first province is browsed by default, matching the flag set above.
        init_rv_Shi(0);
    }
    /**
     * Points shiList at the cities of province index and creates a new city adapter and listener,
     * so the index captured by the listener names the province whose cities are on screen.
     */
    private void init_rv_Shi(final int index) {
        shiList=shengList.get(index).getNodes();
        for (int i = 0; i < shiList.size(); i++) {
            // Only the first city is marked browsed, matching init_rvQu(0) below, which needs at
            // least one city to call get(0).
            shiList.get(i).setDianjishi(i == 0);
        }
        // Showing a new city column reverts the highlight select_sheng puts on the all-city
        // button.
        select_sheng.setBackgroundResource(R.drawable.hui_yuanjiao_bg);
        select_sheng_t.setTextColor(Color.parseColor("#848180"));
        rvShi.setLayoutManager(new LinearLayoutManager(context));
        shiAdapter=new ShiAdapter(shiList);
        rvShi.setAdapter(shiAdapter);
        shiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.sheng_item:
                        // Districts for the tapped city are rebuilt first, then the browsed flag
                        // moves to that row.
                        init_rvQu(position );
                        /**
                         * 点击市
                         */
                        for (int i = 0; i < shiList.size(); i++) {
                            if (i==position){
                                shiList.get(i).setDianjishi(true);
                            }else {
                                shiList.get(i).setDianjishi(false);
                            }
                        }
                        select_sheng.setBackgroundResource(R.drawable.hui_yuanjiao_bg);
                        select_sheng_t.setTextColor(Color.parseColor("#848180"));
                        shiAdapter.setNewData(shiList);
                        break;
                    case R.id.select_rl:
                        // A city toggles only while its province is checked; otherwise a toast
                        // names the province and no flag changes.
                        if (shengList.get(index).isSelesheng()){
                            for (int i = 0; i < shiList.size(); i++) {
                                if (position==i){
                                    // Unchecking a city also unchecks all its districts and
                                    // redraws the district column; checking one clears the
                                    // all-city tick.
                                    if (shiList.get(i).isSeleteShi()){
                                        shiList.get(i).setSeleteShi(false);
                                        List<DiQuModle.DataBean.NodesBeanX.NodesBean> nodes=shiList.get(i).getNodes();
                                        for (int j = 0; j < nodes.size(); j++) {
                                            nodes.get(j).setSeleteQu(false);
                                        }
                                        quAdapter.setNewData(quList);
                                    }else {
                                        shiList.get(i).setSeleteShi(true);
                                        tv_selete_s.setText("");
                                    }
                                }
                            }
                            shiAdapter.setNewData(shiList);
                        }else {
                            ToastUtils.show("请先选择"+shengList.get(index).getName());
                        }
                        break;
                }

            }
        });
        // The first city's districts are shown by default.
        init_rvQu(0);
    }
    /**
     * Points quList at the districts of city index in the current shiList and sets a new district
     * adapter; districts have no deeper level, so only select_rl clicks are handled.
     */
    private void init_rvQu(final int index) {
        quList=shiList.get(index).getNodes();
        rvQu.setLayoutManager(new LinearLayoutManager(context));
        quAdapter=new QuAdapter(quList);
        rvQu.setAdapter(quAdapter);
        quAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.select_rl){
                    // Same gate as for cities: a district toggles only while its city is checked,
                    // and checking one clears the all-district tick.
                    if (shiList.get(index).isSeleteShi()){
                        for (int i = 0; i < quList.size(); i++) {
                            if (position==i){
                                if (quList.get(i).isSeleteQu()){
                                    quList.get(i).setSeleteQu(false);
                                }else {
                                    quList.get(i).setSeleteQu(true);
                                    tv_selete_q.setText("");
                                }
                            }
                        }
                        quAdapter.setNewData(quList);
                    }else {
                        ToastUtils.show("请先选择"+shiList.get(index).getName());
                    }
                }
            }
        });

    }


    /**
     * Holds the last confirmed string; each confirm overwrites it before it is passed on.
     */
    private String dizhiStr="";
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dq_qeding:
                // While the nationwide tick shows, confirm sends the nationwide value and ignores
                // the tree.
                if (!tv_selete_g.getText().equals("")){
                    dizhiStr="全国";
                }else {
                    // Each checked province adds "province:city:district district " and a ";".
                    // Province P with checked city C and checked districts D1 and D2, plus checked
                    // province Q with no checked city, gives "P:C:D1 D2 ;Q:;", and "P:C:D1 D2 ;Q:"
                    // after the strip below.
                    StringBuilder shengbuilder=new StringBuilder();
                    for (int i = 0; i < shengList.size(); i++) {
                        StringBuilder stringBuilder=new StringBuilder();
                        if (shengList.get(i).isSelesheng()){
                            DiQuModle.DataBean bean=shengList.get(i);
                            stringBuilder.append(bean.getName());
                            stringBuilder.append(":");
                            // Cities are read only under a checked province and districts only
                            // under a checked city, so flags left on children of an unchecked
                            // parent are skipped.
                            for (int j = 0; j <bean.getNodes().size() ; j++) {
                                /**
                                 * 现在开始是市 区
                                 */
                                if (bean.getNodes().get(j).isSeleteShi()){
                                    DiQuModle.DataBean.NodesBeanX shibean=bean.getNodes().get(j);
                                    stringBuilder.append(shibean.getName());
                                    stringBuilder.append(":");
                                    for (int k = 0; k <shibean.getNodes().size() ; k++) {
                                        /**
                                         * 区
                                         */
                                        if (shibean.getNodes().get(k).isSeleteQu()){
                                            stringBuilder.append(shibean.getNodes().get(k).getName());
                                            stringBuilder.append(" ");
                                        }
                                    }
                                }
                            }
                            shengbuilder.append(stringBuilder.toString());
                            shengbuilder.append(";");
                        }
                    }
                    // strip the trailing separator, if any province was selected
                    if (shengbuilder.length() > 0) {
                        shengbuilder.deleteCharAt(shengbuilder.length()-1);
                    }
                    dizhiStr=shengbuilder.toString();
                    LogUtils.d(dizhiStr);
                }
                // With no tick and no checked province, the string sent is empty.
                RegisterActivity.setDiZhi(dizhiStr);
                RegisterActivity.dismissDq();
                break;
            case R.id.dq_quxiao:
                RegisterActivity.dismissDq();
                break;
            // Nationwide clears every check and browse flag in the whole tree, so no province
            // shows as browsed until one is tapped again.
            case R.id.select_guo:/**
             * 选择全国
             */
                for (int i = 0; i < shengList.size(); i++) {
                    shengList.get(i).setSelesheng(false);
                    shengList.get(i).setDianjisheng(false);
                    List<DiQuModle.DataBean.NodesBeanX> shiNodes=shengList.get(i).getNodes();
                    for (int j = 0; j < shiNodes.size(); j++) {
                        shiNodes.get(j).setSeleteShi(false);
                        List<DiQuModle.DataBean.NodesBeanX.NodesBean> quNodes=shiNodes.get(j).getNodes();
                        for (int k = 0; k < quNodes.size(); k++) {
                            quNodes.get(k).setSeleteQu(false);
                        }
                    }
                }
                shengAdapter.setNewData(shengList);
                // Passing null to setNewData empties these columns, while shiList and quList keep
                // pointing at the old lists.
                shiAdapter.setNewData(null);
                quAdapter.setNewData(null);
                tv_selete_g.setText("√");
                tv_selete_s.setText("");
                tv_selete_q.setText("");
                select_guo.setBackgroundResource(R.drawable.red_kong_bg);
                select_guo_t.setTextColor(Color.parseColor("#D80C24"));
                ToastUtils.show("已选择全国");
                break;

            case R.id.select_sheng:
                /**
                 * 选择全市
                 */
                int checkedSheng=0;
                for (int i = 0; i < shengList.size(); i++) {
                    if (shengList.get(i).isSelesheng()){
                        checkedSheng++;
                    }
                }
                if (checkedSheng>0){
                    // Clears the check and browse flags only for the cities in the browsed column
                    // and their districts, then ticks the all-city marker and empties the district
                    // column.
                    for (int i = 0; i < shiList.size(); i++) {
                        shiList.get(i).setSeleteShi(false);
                        shiList.get(i).setDianjishi(false);
                        List<DiQuModle.DataBean.NodesBeanX.NodesBean> nodes=shiList.get(i).getNodes();
                        for (int j = 0; j < nodes.size(); j++) {
                            nodes.get(j).setSeleteQu(false);
                        }
                    }
                    shiAdapter.setNewData(shiList);
                    quAdapter.setNewData(null);
                    tv_selete_s.setText("√");
                    tv_selete_q.setText("");
                    select_sheng.setBackgroundResource(R.drawable.red_kong_bg);
                    select_sheng_t.setTextColor(Color.parseColor("#D80C24"));
                    ToastUtils.show("已选择全市");
                }else {
                    ToastUtils.show("请先选择一个省");
                }

                break;
            case R.id.select_shi:
                /**
                 * 选择全区
                 */
                int checkedShi=0;
                for (int i = 0; i < shiList.size(); i++) {
                    if (shiList.get(i).isSeleteShi()){
                        checkedShi++;
                    }
                }
                if (checkedShi>0){
                    for (int i = 0; i < quList.size(); i++) {
                        quList.get(i).setSeleteQu(false);
                    }
                    quAdapter.setNewData(quList);
                    tv_selete_q.setText("√");
                }else {
                    ToastUtils.show("请选择一个市区");
                }

                break;
        }
    }
}
