/*
 * Shows one video record as a list of players, lets the user toggle a collect flag, and offers
 * sharing to a WeChat chat, the WeChat timeline or QQ from a bottom popup. initView reads the
 * video id, the login id and the token, and builds the share SDK clients. getData then starts the
 * detail request and installs the adapter that the response later fills. Collect and share taps
 * arrive through OnClick, and a share is reported back with FxcallbackUtils. Playback is released
 * when the playing row scrolls away and again in onDestroy.
 */
package com.bravalio.redcoral.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.VideoAdapter;
import com.bravalio.redcoral.api.KeepApi;
import com.bravalio.redcoral.api.YsinfoVideoApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.commonPopup.CommonPopupWindow;
import com.bravalio.redcoral.modle.KeepModle;
import com.bravalio.redcoral.modle.YsinfoVideoModle;
import com.bravalio.redcoral.utils.FxcallbackUtils;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.video_rv)
    RecyclerView videoRv;
    @BindView(R.id.btn_collect)
    ImageView btnCollect;

    /**
     * Video to show, read from the "video_id" extra with 0 when absent. It is sent to the detail
     * request, the collect request and the share report.
     */
    private int videoId;
    private SharedPreferencesUtils preferencesUtils;
    /**
     * Login id and token read from stored preferences in initView. Every request here sends them,
     * with 0 and the empty string as the defaults when nothing is stored.
     */
    private int u_id;
    private String token;

    /**
     * Built anew on each share tap in createShare and dismissed by ShareInterface once a target is
     * chosen.
     */
    private CommonPopupWindow popupWindow;
    /**
     * These become req.scene in shareWc, so btn_wechat sends to a chat and btn_wechat_q sends to
     * the timeline.
     */
    private int WSS = SendMessageToWX.Req.WXSceneSession;
    private int WST = SendMessageToWX.Req.WXSceneTimeline;
    /**
     * Callback handed to shareToQQ; only its success path reports the share to the server.
     */
    private MyIUiListener mIUiListener;
    private Tencent mTencent;
    private IWXAPI mWxApi;

    /**
     * Empty until the detail response arrives, then replaced by the response list and pushed into
     * the adapter.
     */
    private List<YsinfoVideoModle.DataBean.ListBean> dataBeans;
    private VideoAdapter adapter;
    private FxcallbackUtils fxcallbackUtils;

    @Override
    protected void initView() {
        baseTv.setText("视频专区");
        videoRv.setLayoutManager(new LinearLayoutManager(this));
        videoId = getIntent().getIntExtra("video_id",0);
        preferencesUtils = new SharedPreferencesUtils(this);
        u_id = (int) SharedPreferencesUtils.getData("login_u_id",0);
        token = (String) SharedPreferencesUtils.getData("login_token","");
        mIUiListener = new MyIUiListener();
        // The QQ client and the registered WeChat API are kept in fields for later use by
        // shareToQQ and shareWc.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
        mWxApi.registerApp("YOUR_WX_APP_ID");

        fxcallbackUtils = new FxcallbackUtils(this);


    }


    @Override
    protected void getData() {
        postVideoNet();
        // The adapter starts with the current dataBeans value. The success callback of
        // postVideoNet swaps in the fetched list with setNewData, so the adapter must already be
        // assigned when that callback runs.
        adapter = new VideoAdapter(dataBeans,this);
        videoRv.setAdapter(adapter);

        videoRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only the row whose player holds the URL that JZMediaManager is currently playing
                // triggers a release; other rows detaching leave playback alone. A current player
                // in fullscreen mode is exempt, so fullscreen playback keeps going.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    //获取视频详情
    private void postVideoNet() {
        // The dialog opened here is closed in both onSuccess and onError.
        showProgressDialo("");
        BaseApi.getRetrofit().create(YsinfoVideoApi.class)
                .ysinfoVideo(u_id,token,videoId)
                .compose(BaseRxSchedulers.<YsinfoVideoModle>compose())
                .subscribe(new BaseObserver<YsinfoVideoModle>() {
                    @Override
                    protected void onSuccess(YsinfoVideoModle modle) {
                        dismissProgressDialo();
                        dataBeans = modle.getData().getList();

                        // A value of 1 shows the collected icon and 0 the plain one; any other
                        // value leaves the icon as the layout set it.
                        int is_collect = modle.getData().getIs_collect();

                        if (is_collect == 1){
                            btnCollect.setImageResource(R.drawable.sc_selet);
                        }else if (is_collect == 0){
                            btnCollect.setImageResource(R.drawable.iv_collect);
                        }

                        adapter.setNewData(dataBeans);

                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * One handler serves the three bound views; the binding class wires each view to it through a
     * debouncing listener.
     */
    @OnClick({R.id.base_back, R.id.btn_share,R.id.btn_collect})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_share:
                createShare();
                break;
            case R.id.btn_collect:
                keep();
                break;
        }
    }


    //创建分享
    private void createShare() {
        // A new popup is built on every tap: it uses the share layout at full width, dims the
        // background to 0.5 and closes on an outside touch. ShareInterface receives the inflated
        // view so it can hook up the three buttons.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popu_share)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(0)
                .setOutsideTouchable(true)
                .setViewOnclickListener(new ShareInterface())
                .create();

        // The popup is anchored at the bottom of the window that holds the share button.
        popupWindow.showAtLocation(findViewById(R.id.btn_share), Gravity.BOTTOM, 0, 0);
    }


    //收藏
    private void keep() {
        showProgressDialo("");
        BaseApi.getRetrofit().create(KeepApi.class).keep(videoId,u_id,token,2)
                .compose(BaseRxSchedulers.<KeepModle>compose())
                .subscribe(new BaseObserver<KeepModle>() {
                    @Override
                    protected void onSuccess(KeepModle modle) {
                        dismissProgressDialo();

                        ToastUtils.show(modle.getMsg());

                        // The server toggles the flag, and the icon follows the exact message
                        // text. The collect-success text selects sc_selet, the cancel-success text
                        // restores iv_collect, and any other message only shows as a toast.
                        if(modle.getMsg().equals("收藏成功")){
                            btnCollect.setImageResource(R.drawable.sc_selet);
                        }else if(modle.getMsg().equals("取消收藏成功")){
                            btnCollect.setImageResource(R.drawable.iv_collect);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        dismissProgressDialo();
                        ToastUtils.show(msg);
                    }
                });
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still running when the screen closes, including a fullscreen one
        // that the detach listener skipped.
        Jzvd.releaseAllVideos();
    }


    /**
     * Receives the popup's view through getChildView and routes each of the three buttons to a
     * share call. The popup is dismissed after each call.
     */
    private class ShareInterface implements CommonPopupWindow.ViewInterface, View.OnClickListener {

        private LinearLayout btnWc;
        private LinearLayout btnWcQ;
        private LinearLayout btnQQ;

        @Override
        public void getChildView(View view, int layoutResId) {
            btnWc = (LinearLayout) view.findViewById(R.id.btn_wechat);
            btnWcQ = (LinearLayout) view.findViewById(R.id.btn_wechat_q);
            btnQQ = (LinearLayout) view.findViewById(R.id.btn_qq);
            btnWc.setOnClickListener(this);
            btnWcQ.setOnClickListener(this);
            btnQQ.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_qq:
                    shareToQQ();
                    popupWindow.dismiss();
                    break;
                // WeChat shares are reported right after sendReq without waiting for a result. QQ
                // shares are reported only from MyIUiListener.onComplete.
                case R.id.btn_wechat:
                    shareWc(WSS);
                    fxcallbackUtils.getFxcall(videoId,2); //分享回调
                    popupWindow.dismiss();
                    break;
                case R.id.btn_wechat_q:
                    shareWc(WST);
                    fxcallbackUtils.getFxcall(videoId,2); //分享回调
                    popupWindow.dismiss();
                    break;
            }
        }

    }

    /**
     * onComplete is the only path that reports the share; error and cancel just show a toast.
     */
    private class MyIUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtils.show("分享成功");//分享成功之后的回调
            fxcallbackUtils.getFxcall(videoId,2); //分享回调
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show("分享失败");//分享失败之后的回调

        }

        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");//分享取消之后的回调
        }
    }


    //微信分享
    private void shareWc(int type) {
        String url = "http://www.qq.com/news/1.html";
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "分享标题";
        msg.description = "要分享的摘要";
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
        msg.thumbData = bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction gives each request a millisecond-based id, such as "webpage" followed by
        // the current millis.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        mWxApi.sendReq(req);
    }

    /**
     * Encodes the bitmap as PNG and returns the bytes for thumbData. Closing a
     * ByteArrayOutputStream has no effect, so the catch only logs.
     */
    private byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private String buildTransaction(final String type) {
        // With type "webpage" at millis 1234 this returns "webpage1234"; a null type returns just
        // "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //QQ分享
    private void shareToQQ() {
        // Uses the default QQ share type with a title, a summary, a target URL and an image URL;
        // the result arrives on mIUiListener.
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "标题");//标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "要分享的摘要");//摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://www.qq.com/news/1.html");//内容地址
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");//网络图片地址　
        params.putString("cflag", "其它附加功能");//附加功能
        mTencent.shareToQQ(this, params, mIUiListener);
    }


}
