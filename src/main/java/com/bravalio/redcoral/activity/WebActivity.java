package com.bravalio.redcoral.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.api.KeepApi;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.baseUrl.BaseObserver;
import com.bravalio.redcoral.baseUrl.BaseRxSchedulers;
import com.bravalio.redcoral.modle.KeepModle;
import com.bravalio.redcoral.utils.SharedPreferencesUtils;
import com.bravalio.redcoral.utils.ToastUtils;

/**
 * Shows "web_title" and loads "web_url"; a value that is not an http(s) URL is shown as HTML. With
 * a "web_id" the menu icon toggles the article favourite.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.base_menu_iv)
    ImageView baseMenuIv;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.probar)
    ProgressBar progressBar;

    /**
     * 0 is the default when the extra is absent and leaves the menu icon's visibility untouched.
     * Any other value is sent as the first argument of the favourite request.
     */
    private int webId;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        baseTv.setText(getIntent().getStringExtra("web_title"));
        webId = getIntent().getIntExtra("web_id", 0);
        if (webId != 0) {
            baseMenuIv.setVisibility(View.VISIBLE);
            baseMenuIv.setImageResource(R.drawable.iv_collect);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        followProgress(webView, progressBar);
    }

    /** The progress bar follows the page load and hides when it is done. */
    static void followProgress(WebView webView, final ProgressBar progressBar) {
        // Setting a WebChromeClient replaces any one set earlier on this WebView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Example: at 40 the bar shows 40 and stays visible; at 100 it hides. A later load
                // that reports less than 100 shows it again.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void getData() {
        String url = getIntent().getStringExtra("web_url");
        if (url != null && url.matches("(?i)https?://.*")) {
            webView.loadUrl(url);
        } else {
            // With a null base URL the content is treated as coming from about:blank, so any
            // relative links in it do not resolve to a server.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @OnClick({R.id.base_back, R.id.base_menu_iv})
    public void OnClick(View view) {
        if (view.getId() == R.id.base_back) {
            finish();
            return;
        }
        // Every click other than back reaches this point, and each one sends one request with 1 as
        // its last argument.
        new SharedPreferencesUtils(this);
        showProgressDialo("");
        BaseApi.getRetrofit().create(KeepApi.class)
                .keep(webId, (int) SharedPreferencesUtils.getData("login_u_id", 0), (String) SharedPreferencesUtils.getData("login_token", ""), 1)
                .compose(BaseRxSchedulers.<KeepModle>compose())
                .subscribe(new BaseObserver<KeepModle>() {
                    @Override
                    protected void onSuccess(KeepModle modle) {
                        dismissProgressDialo();
                        ToastUtils.show(modle.getMsg());
                        // The icon changes only on these two exact reply texts. Any other message
                        // is just toasted and leaves the icon as it was, so the favourite state
                        // shown comes from the server's reply and is not tracked on the client.
                        if ("收藏成功".equals(modle.getMsg())) {
                            baseMenuIv.setImageResource(R.drawable.sc_selet);
                        } else if ("取消收藏成功".equals(modle.getMsg())) {
                            baseMenuIv.setImageResource(R.drawable.iv_collect);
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
