/*
 * Shows a web page full screen under a title bar. The title and URL come from the launching
 * Intent's "title" and "url" extras, and the back arrow closes the page. The system back key first
 * steps back through the WebView's history. BaseActivity runs initWidget before initData, so the
 * WebView field is already set when the URL is loaded.
 */
package com.garbeza.eeyes.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.YsxyWebviewPresenter;

/**
 * 用户服务协议 / 隐私政策
 */
public class YsxyWebviewActivity extends MvpBaseActivity<YsxyWebviewActivity, YsxyWebviewPresenter> implements MvpView {

    private WebView webView;

    @Override
    protected YsxyWebviewActivity createView() {
        return this;
    }

    @Override
    protected YsxyWebviewPresenter createPresenter() {
        return new YsxyWebviewPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back falls through to finishing the activity only once the page history is used up.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
