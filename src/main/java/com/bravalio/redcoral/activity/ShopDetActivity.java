/*
 * Shows one goods item fetched by its id. getData reads the id from the launching intent, and
 * postInfoNet requests the item with the stored user id and token. On success it fills the image
 * banner, name, price and a WebView page, and keeps the size and color lists. Tapping either spec
 * label opens a popup whose grids let the user pick one size and one color, and confirming copies
 * the picks into the labels and into colorID, ggID and money. The exchange button refuses while
 * the spec label is still unconfirmed; otherwise it passes the item and those picks to
 * ShopCatActivity.
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.ShopColorAdapter;
import com.bravalio.redcoral.adapter.ShopGuiGeAdapter;
import com.bravalio.redcoral.api.GoodsinfoApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.GoodsinfoModle;
import com.bravalio.redcoral.utils.BannerImageLoader;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopDetActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_guige)
    TextView tvGuiGe;
    @BindView(R.id.tv_yanse)
    TextView tvColor;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_jifen)
    TextView tvJiFen;
    @BindView(R.id.webview)
    WebView webView;


    /**
     * Full image URLs for the banner, built in onSuccess by putting the fixed host prefix before
     * each relative image path; it is only ever appended to.
     */
    private List<String> list=new ArrayList<>();
    private int gid;//商品id
    private int u_id;
    private String token;

    /**
     * Detail page address. It stays empty until the goods response supplies it, and setWebView is
     * only called after that.
     */
    private String url="";
    private SharedPreferencesUtils preferencesUtils;
    /**
     * First entry of the response data, sent whole to ShopCatActivity under shop_bean.
     */
    private GoodsinfoModle.DataBean dataBean;
    private ShopGuiGeAdapter guiGeAdapter;
    private ShopColorAdapter colorAdapter;
    /**
     * Size and color options from the response. Each popup's adapters are built over these same
     * lists, so the selected flags set in one opening persist into the next and are what the OK
     * button reads.
     */
    private List<GoodsinfoModle.DataBean.SizeBean> sizeList;

    private List<GoodsinfoModle.DataBean.ColorBean> colorList;
    /**
     * Like ggID and money, colorID keeps its last value until OK in the popup finds a selected
     * item.
     */
    private int colorID=0;//颜色id
    private int ggID;//尺码id
    private CommonPopupWindow popupWindow;
    /**
     * Price of the confirmed size, shown in tvJiFen after OK and sent on as shop_money.
     */
    private int money;

    @Override
    protected int setLayout() {
        return R.layout.activity_shop_det;
    }

    @Override
    protected void initView() {
        preferencesUtils=new SharedPreferencesUtils(this);
        // User id and token saved at login go into the goods request; 0 and an empty token are the
        // fallbacks when nothing was saved.
        u_id= (int) SharedPreferencesUtils.getData("login_u_id",0);
        token= (String) SharedPreferencesUtils.getData("login_token","");
        // The exchange button checks for this exact prompt text to know that no spec has been
        // confirmed yet.
        tvGuiGe.setText("请选择规格");


    }

    /**
     * Configures the WebView and loads url, so url must already hold the address from the
     * response.
     */
    private void setWebView(){
        WebSettings webSettings= webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //点击起效
        webView.setWebViewClient(new WebViewClient(){
            // Loads every clicked link inside this same WebView, and returns true so the system
            // does not hand the link elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 返回true 特点知识为 我自己消化这个网络请求
                // 返回false 特点知识为 交给系统处理这个网络请求
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });

        webView.loadUrl(url);

    }


    @Override
    protected void getData() {
       // The goods id comes from the launching screen and is 0 when the extra is missing; it is
       // sent as is.
       gid=getIntent().getIntExtra("shop_gid",0);
       postInfoNet();
    }

    //网络请求数据
    private void postInfoNet() {
        // Both onSuccess and onError dismiss this dialog, so either outcome closes it.
        showProgressDialo("");
        BaseApi.getRetrofit().create(GoodsinfoApi.class)
                .goodsInfo(u_id,token,gid)
                .compose(BaseRxSchedulers.<GoodsinfoModle>compose())
                .subscribe(new BaseObserver<GoodsinfoModle>() {
                    @Override
                    protected void onSuccess(GoodsinfoModle modle) {
                        dismissProgressDialo();
                        // Only the first element of the data list is used; on an empty list get(0)
                        // throws IndexOutOfBoundsException.
                        dataBean=modle.getData().get(0);
                        List<String> images= dataBean.getImages();
                        for (int i = 0; i <images.size() ; i++) {
                            list.add("http://shop.example"+images.get(i));
                        }
                        setBanner();
                        shopName.setText(dataBean.getGname());
                        // Concatenating with an empty string turns the numeric price into label
                        // text.
                        tvJiFen.setText(dataBean.getPrice()+"");
                        url=dataBean.getWebview();

                        setWebView();

                       // These lists are only assigned here, so the spec popup relies on this
                       // response having arrived first.
                       sizeList= dataBean.getSize();
                       colorList=dataBean.getColor();
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }

    //滚动图片

    private void setBanner() {
        banner.setBannerStyle(2);  //设置指示器
        banner.setImageLoader(new BannerImageLoader());

        // The image list must be set before start(), which builds the slides from it.
        banner.setImages(list);
        //设置轮播时间
        banner.isAutoPlay(true);
        // With auto-play on, slides change every 5000 ms, which is every five seconds.
        banner.setDelayTime(5000);       //设置指示器位置
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    protected void statusBarColor() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @OnClick({R.id.btn_back,R.id.btn_duihuan,R.id.tv_guige,R.id.tv_yanse})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_duihuan:
                String guigeText= tvGuiGe.getText().toString().trim();

                // After OK, the label holds the size wrapped in curly quotes. So "“”" means OK was
                // pressed with no size selected, and both that and the initial prompt are
                // rejected.
                if (guigeText.equals("请选择规格")||guigeText.equals("“”")){
                    ToastUtils.show("请选择规格");
                }else {
                    // Sends the whole item plus the confirmed size id, color id and size price.
                    Intent intent=new Intent(this,ShopCatActivity.class);
                    intent.putExtra("shop_bean",dataBean);
                    intent.putExtra("shop_guige",ggID);
                    intent.putExtra("shop_color",colorID);
                    intent.putExtra("shop_money",money);
                    startActivity(intent);
                }
                break;
            // Both labels open the same popup, which holds the size and color grids together.
            case R.id.tv_guige:
            case R.id.tv_yanse:
                creatPopu();
                break;
                default:
                    break;
        }
    }

    /**
     * Builds a new popup on every tap, with GuiGeListener filling in its content, and shows it at
     * the bottom of shop_rl.
     */
    private void creatPopu() {
        popupWindow=new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_guige)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(0)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new GuiGeListener())
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(findViewById(R.id.shop_rl), Gravity.BOTTOM,0,0);

    }

    //设置popuWindow界面
    private  class GuiGeListener implements CommonPopupWindow.ViewInterface,View.OnClickListener {
        private RecyclerView popuRv;
        private RecyclerView colorRv;
        private TextView btn_ok;
        private TextView btn_qx;


        //设置获取popupWindow里面的界面
        @Override
        public void getChildView(View view, int layoutResId) {
            btn_qx=view.findViewById(R.id.btn_qx);
            btn_ok=view.findViewById(R.id.btn_ok);
            popuRv=view.findViewById(R.id.popu_rv);
            colorRv=view.findViewById(R.id.color_rv);
            btn_qx.setOnClickListener(this);
            btn_ok.setOnClickListener(this);
            // setRv needs popuRv and colorRv, so it runs only after both are found.
            setRv();
        }

        private void setRv() {

            popuRv.setLayoutManager(new GridLayoutManager(ShopDetActivity.this,3));
            // A new adapter is created for each popup over the shared sizeList, which still
            // carries selections from earlier openings.
            guiGeAdapter=new ShopGuiGeAdapter(sizeList);
            popuRv.setAdapter(guiGeAdapter);
            guiGeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice. Example: with three sizes and position 1 tapped, the flags
                    // become false, true, false.
                    for (int i = 0; i <sizeList.size() ; i++) {
                        if (position==i){
                            sizeList.get(i).setSelete(true);
                        }else {
                            sizeList.get(i).setSelete(false);
                        }
                    }
                                    // The same list is passed back so the grid redraws with the
                                    // new flags.
                                    guiGeAdapter.setNewData(sizeList);
                }
            });


            colorRv.setLayoutManager(new GridLayoutManager(ShopDetActivity.this,3));
            colorAdapter=new ShopColorAdapter(colorList);
            colorRv.setAdapter(colorAdapter);
            colorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same single-choice rule for colors: only the tapped position keeps its flag.
                    for (int i = 0; i <colorList.size() ; i++) {
                        if (position==i){
                            colorList.get(i).setSelete(true);
                        }else {
                            colorList.get(i).setSelete(false);
                        }
                    }
                    colorAdapter.setNewData(colorList);

                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_qx:
                    popupWindow.dismiss();
                    break;
                case R.id.btn_ok:
                    String guige="";
                    String color="";
                    // With one selected color the loop picks it. If none is selected, color stays
                    // empty and colorID keeps its previous value.
                    for (int i = 0; i <colorList.size() ; i++) {
                        if (colorList.get(i).isSelete()){
                            color = colorList.get(i).getColor_name();
                            colorID=colorList.get(i).getId();
                        }
                    }
                    // When no size is selected, guige stays empty, so the label reads “” and the
                    // exchange button blocks; ggID and money keep their previous values.
                    for (int i = 0; i <sizeList.size() ; i++) {
                        if (sizeList.get(i).getSelete()){
                            guige = sizeList.get(i).getSize();
                            ggID=sizeList.get(i).getId();
                            money=sizeList.get(i).getMoney();
                        }
                    }

                    // Wrapping in curly quotes is what the exchange button's "“”" check relies on.
                    tvGuiGe.setText("“"+guige+"”");
                    tvColor.setText("“"+color+"”");
                    // The chosen size's price replaces the goods price that was shown from the
                    // response.
                    tvJiFen.setText(money+"");

                    popupWindow.dismiss();
                    break;
            }
        }
    }



    @Override
    protected void onDestroy() {
        // Destroys the WebView after the base teardown has run, then drops the reference.
        super.onDestroy();
        //在页面销毁的时候将WebView移除
        webView.destroy();
        webView=null;
    }
}
