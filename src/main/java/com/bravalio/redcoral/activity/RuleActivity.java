/*
 * Shows the backend's points-rules page inside this screen's WebView, with a header title, a
 * progress bar driven by WebActivity.followProgress, and a back button that closes the screen.
 */
package com.bravalio.redcoral.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravalio.redcoral.R;
import com.bravalio.redcoral.base.BaseActivity;

/**
 * Points rules page, served by the backend under the base_url setting.
 */
public class RuleActivity extends BaseActivity {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.probar)
    ProgressBar progressBar;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        baseTv.setText("积分规则");
        // A plain WebViewClient keeps link taps loading inside this WebView instead of an external
        // browser. Unlike WebActivity, JavaScript stays at the WebView default, which is off.
        webView.setWebViewClient(new WebViewClient());
        WebActivity.followProgress(webView, progressBar);
    }

    @Override
    protected void getData() {
        // The path is joined straight onto base_url, so base_url must end with a slash.
        webView.loadUrl(getString(R.string.base_url) + "api/index/rule");
    }

    @OnClick(R.id.base_back)
    public void OnClick() {
        finish();
    }
}
