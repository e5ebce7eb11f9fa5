/*
 * Offers three share targets from one click handler: a WeChat chat, the WeChat timeline, and QQ.
 * Both SDK clients are created in initView and reused on every tap, and getData loads nothing. A
 * WeChat share is a web-page card pointing at base_url, with a fixed title, a description and the
 * app icon as its thumbnail; the two WeChat buttons differ only in the scene they pass. A QQ share
 * carries the same text and URL and reports completion, error or cancel by toast.
 */
package com.bravalio.redcoral.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.utils.ToastUtils;

import java.io.ByteArrayOutputStream;

/**
 * Shares the app to a WeChat chat, the WeChat timeline or QQ, with the SDK calls VideoActivity
 * makes.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;

    /**
     * Created in initView. The click handlers rely on initView having run before any button is
     * tapped.
     */
    private Tencent mTencent;
    private IWXAPI mWxApi;

    @Override
    protected int setLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        baseTv.setText("分享");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // The third argument asks the WeChat SDK to check the app signature. registerApp runs once
        // here, before any sendReq.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void getData() {
    }

    @OnClick({R.id.base_back, R.id.btn_wechat, R.id.btn_wechat_q, R.id.btn_qq})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_wechat:
                // The same card goes to both WeChat buttons; WXSceneSession targets a single chat
                // and WXSceneTimeline targets the timeline.
                shareWc(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.btn_wechat_q:
                shareWc(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.btn_qq:
                shareToQQ();
                break;
        }
    }

    //微信分享
    private void shareWc(int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = getString(R.string.base_url);
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "红星营";
        msg.description = "邀请你一起学习产品知识";
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The icon is re-decoded and compressed on every share. The quality value 100 has no
        // effect for PNG, which is lossless, and the resulting bytes become the card thumbnail.
        BitmapFactory.decodeResource(getResources(), R.mipmap.icon).compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix makes each request's transaction string different, so a reply can
        // be matched to the send that caused it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mWxApi.sendReq(req);
    }

    //QQ分享
    private void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, "红星营");
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "邀请你一起学习产品知识");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, getString(R.string.base_url));
        // The listener only shows a toast for each outcome; nothing else on this screen changes
        // after a share.
        mTencent.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.show("取消分享");
            }
        });
    }
}
