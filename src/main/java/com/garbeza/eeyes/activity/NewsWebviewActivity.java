/*
 * Shows one news item in a WebView. The "url" extra is loaded as a web address when it is an http
 * or https URL, and is otherwise rendered as an HTML string. Back steps through the WebView's own
 * history before it leaves the screen.
 */
package com.garbeza.eeyes.activity;

import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garbeza.eeyes.R;
import com.garbeza.eeyes.base.mvp.view.MvpBaseActivity;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.NewsWebviewPresenter;

/**
 * 首页资讯详情：内容是链接时打开网页，否则按HTML正文显示
 */
public class NewsWebviewActivity extends MvpBaseActivity<NewsWebviewActivity, NewsWebviewPresenter> implements MvpView {

    private WebView webView;

    @Override
    protected NewsWebviewActivity createView() {
        return this;
    }

    @Override
    protected NewsWebviewPresenter createPresenter() {
        return new NewsWebviewPresenter();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initWidget() {
        ((TextView) findViewById(R.id.tv_title)).setText("资讯");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link clicks loading inside this WebView instead of passing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("url");
        if (URLUtil.isNetworkUrl(content)) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links in the HTML have nothing to resolve against. A
            // missing extra (null content) also takes this branch, because isNetworkUrl(null) is
            // false.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // The screen is left only once the WebView has no earlier page.
        super.onBackPressed();
    }

    @Override
    public void onRefreshDataToPresent() {

    }

    @Override
    public void showDialogOnRefreshDataToPresent() {

    }
}
