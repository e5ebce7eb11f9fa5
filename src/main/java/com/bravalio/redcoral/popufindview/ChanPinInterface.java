/*
 * Backs a product picker popup: getChildView wires the cancel and confirm buttons and fills a
 * RecyclerView with the product groups through ChanPinAdapter. On confirm, onClick walks every
 * group's drug list, joins the names and ids of the drugs flagged true into comma lists, passes
 * both to RegisterActivity and dismisses the popup. getChildView must run before onClick, since it
 * creates the name builder and binds the listeners.
 */
package com.bravalio.redcoral.popufindview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.activity.RegisterActivity;
import com.bravalio.redcoral.adapter.ChanPinAdapter;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.ChanPinModle;
import com.bravalio.redcoral.utils.LogUtils;

import java.util.List;

public class ChanPinInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener {

    private CommonPopupWindow popupWindow;
    private Context context;
    private List<ChanPinModle.DataBean> dataBeans;
    private RecyclerView rvCp;
    private ChanPinAdapter adapter;

    public ChanPinInterface(CommonPopupWindow popupWindow, Context context, List<ChanPinModle.DataBean> dataBeans) {
        this.popupWindow = popupWindow;
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        TextView cp_qx = view.findViewById(R.id.cp_quxiao);
        TextView cp_qd = view.findViewById(R.id.cp_qeding);
        cp_qd.setOnClickListener(this);
        cp_qx.setOnClickListener(this);
        rvCp = view.findViewById(R.id.rv_chanpin);
        rvCp.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same dataBeans list, so onClick reads the selection flags straight
        // off these beans at click time.
        adapter = new ChanPinAdapter(dataBeans,context);
        rvCp.setAdapter(adapter);
        // The name builder lives in a field created here, so onClick depends on getChildView
        // having bound the view first.
        stringBuilder = new StringBuilder();

    }
    private StringBuilder stringBuilder;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cp_quxiao:
                RegisterActivity.dissmisCp();
                break;
            case R.id.cp_qeding:
                StringBuilder idBuilder=new StringBuilder();
                // Groups and drugs are scanned in list order. Checked drugs named X and Y with ids
                // 3 and 7 give "3,7," and "X,Y,", and the trailing comma is removed below.
                for (int i = 0; i <dataBeans.size() ; i++) {
                    List<ChanPinModle.DataBean.DrugBean > drugBeans=dataBeans.get(i).getDrug();
                    for (int j = 0; j < drugBeans.size(); j++) {
                        // Each checked drug adds its name and its id in the same step, so within
                        // one confirm the two lists line up entry for entry.
                        if (drugBeans.get(j).isTrue()){
                            stringBuilder.append(drugBeans.get(j).getDrugname());
                            stringBuilder.append(",");
                            idBuilder.append(drugBeans.get(j).getDrugcpid());
                            idBuilder.append(",");
                        }
                    }
                }
                // strip the trailing separator, if anything was selected
                if (idBuilder.length() > 0) {
                    idBuilder.deleteCharAt(idBuilder.length()-1);
                }
                LogUtils.d(idBuilder.toString());
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length()-1);
                }
                // The result reaches RegisterActivity through static methods, and the popup is
                // closed right after.
                RegisterActivity.setChanPinStr(stringBuilder.toString(),idBuilder.toString());
                RegisterActivity.dissmisCp();
                break;
        }
    }
}
