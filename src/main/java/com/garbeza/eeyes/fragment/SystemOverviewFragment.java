/*
 * Shows a monitoring web page in a WebView once the presenter supplies a serial string, with
 * swipe-to-refresh and a progress bar that follows page loading. updateSnData builds the page URL
 * from the stored token and that serial and loads it. It then installs the page clients and a
 * script bridge. When a page finishes, a text view gets a click handler that snapshots the WebView
 * and opens the image in another activity.
 */
package com.garbeza.eeyes.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.activity.BigBitmapActivity;
import com.garbeza.eeyes.base.mvp.view.MvpBaseFragment;
import com.garbeza.eeyes.base.mvp.view.MvpView;
import com.garbeza.eeyes.present.SystemOverviewPresenter;
import com.garbeza.eeyes.util.Util;

import java.io.ByteArrayOutputStream;

public class SystemOverviewFragment
        extends MvpBaseFragment<SystemOverviewFragment, SystemOverviewPresenter>
        implements MvpView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_ceshi)
    TextView tvCeshi;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;

    Unbinder unbinder;

    @Override
    protected SystemOverviewPresenter createPresenter() {
        return new SystemOverviewPresenter();
    }

    @Override
    protected SystemOverviewFragment createView() {
        return this;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_system_overview;
    }

    @Override
    protected void initWidget(View view, Bundle savedInstanceState) {
        initSwipe(swipeRefresh);
        initView();
    }

    @Override
    protected void initData() {
        showDialogOnRefreshDataToPresent();
    }

    @Override
    public void onRefreshDataToPresent() {
        getPresenter().getSnData();
    }

    @Override
    public void showDialogOnRefreshDataToPresent() {
        showProgressDialog();
        onRefreshDataToPresent();
    }

    @Override
    public void onRefresh() {
        onRefreshDataToPresent();
    }

    /**
     * Turns zoom controls off and disables the HTTP cache, so each load goes to the network. Wide
     * viewport with overview mode fits the page to the screen width, and scripts and DOM storage
     * are on. Mixed content is allowed, so a secure page may load plain-HTTP resources.
     */
    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//安卓和js进行交互
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * Receives the serial from the presenter and closes both progress indicators before loading.
     */
    @SuppressLint("JavascriptInterface")
    public void updateSnData(String sn) {
        this.dismissProgressDialog();
        swipeRefresh.setRefreshing(false);

        String url = "http://www.sample-host.example:8921" + "/monitor.html";
        // The query carries the token, then the serial; for token t and serial A1 the result ends
        // in monitor.html?token=t&sn=A1. String.concat throws NullPointerException if sn is null.
        String stringBuffer = url.concat("?token=" + Util.getToken()).concat("&sn=").concat(sn);
        webview.loadUrl(stringBuffer);

        // Exposes the hosting activity to page scripts under the name android; this bridge and
        // both clients are set again on every update, after loadUrl has been called.
        webview.addJavascriptInterface(getActivity(), "android");
        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(webViewClient);
    }

    /**
     * Page events can arrive after unbinding has nulled the bound fields, so each callback checks
     * them for null first.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webview", "拦截url:" + url);
            // One fixed address is blocked with a toast; returning true tells the WebView the load
            // was handled so it does not navigate.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(getActivity(), "国内不能访问google,拦截该url", Toast.LENGTH_LONG)
                        .show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            if (tvCeshi == null) {
                return;
            }
            // Installed again after every finished page, replacing the previous listener.
            tvCeshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The snapshot is sent as PNG bytes under bitmap, with the boolean hp set; PNG
                    // is lossless, so the quality value 100 has no effect. NEW_TASK is required
                    // because the activity is started from the application context, not from an
                    // activity.
                    Bitmap bitmap = Util.createViewBitmap(webview);
                    Intent intent = new Intent(MyApp.getContext(), BigBitmapActivity.class);

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    intent.putExtra("bitmap", bos.toByteArray());
                    intent.putExtra("hp", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webview", "网页标题:" + title);
        }

        // The WebView's 0 to 100 progress maps directly onto the bar.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        // Replaces the script alert with a native dialog and confirms the result at once, so the
        // script resumes without waiting for the button; returning true suppresses the WebView's
        // own alert.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Nulls the bound views, which is why the web clients check those fields before use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
