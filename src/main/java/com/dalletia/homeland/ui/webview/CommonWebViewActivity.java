/*
 * Shows a web page in a WebView, taking the address and screen title from the launching intent's
 * "url" and "title" extras. Because initData loads url, initParam must have filled the fields
 * before it runs. The Chrome client and the nested CustomWebViewClient share the progress bar: it
 * appears when a page starts, tracks load progress while shown, and hides when the page finishes
 * or an HTTP error arrives. Back presses walk the WebView history before leaving, and the activity
 * passes its pause, resume and destroy events on to the WebView.
 */
package com.dalletia.homeland.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalletia.homeland.R;
import com.dalletia.homeland.databinding.ActivityCommonWebViewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonWebViewActivity extends BaseActivity<ActivityCommonWebViewBinding, BaseViewModel> {
    /**
     * Read from the intent in initParam; either is null when its extra is absent.
     */
    String title;
    String url;

    @Override
    protected String getActivityStringTitle() {
        return title;
    }

    @Override
    public void initParam() {
        super.initParam();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        // WebChromeClient reports progress as 0 to 100, so this maximum lets newProgress go
        // straight into the bar.
        binding.pb.setMax(100);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress is applied only while the bar is shown, i.e. between onPageStarted and
                // the finish or error callback, so late callbacks do not move a hidden bar.
                if (binding.pb.getVisibility() == View.VISIBLE) {
                    binding.pb.setProgress(newProgress);
                }
            }
        });
        // Without this client the page-start and page-finish hooks that show and hide the bar, and
        // the tel: handling, would not run.
        binding.webview.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        binding.webview.setHapticFeedbackEnabled(false);
        binding.webview.loadUrl(url);

        // The listener returns true, which consumes every long press so the WebView's own
        // long-press handling does not run.
        binding.webview.setLongClickable(true);
        binding.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back steps through pages already visited in the WebView; only with no history left does
        // it close the activity.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webview.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the WebView after the activity is torn down; the view must not be used after this.
        binding.webview.destroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_web_view;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Resets the bar to 0 only when it was hidden, so a redirect that starts a new load
            // while it is shown keeps the current progress.
            if (binding.pb.getVisibility() == View.GONE) {
                binding.pb.setVisibility(View.VISIBLE);
                binding.pb.setProgress(0);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (binding.pb.getVisibility() == View.VISIBLE) {
                binding.pb.setVisibility(View.GONE);
            }
        }


        /**
         * The bar is hidden on an HTTP error as well, so it does not stay on screen for a failed
         * page.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (binding.pb.getVisibility() == View.VISIBLE) {
                binding.pb.setVisibility(View.GONE);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // tel: links leave the page, handed to an ACTION_VIEW intent; the WebView follows
            // every other link and redirect itself.
            if (request.getUrl().toString().startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                startActivity(intent);
                return true;
            }
            return false;
        }
    }
}
