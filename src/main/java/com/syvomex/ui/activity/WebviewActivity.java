package com.syvomex.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.syvomex.base.BaseActivity;
import com.syvomex.databinding.FragmentWebViewBinding;
import com.syvomex.utils.Constant;

/**
 * Shows the page at Constant.webViewUrl, e.g. a virtual syvomex.
 */
public class WebviewActivity extends BaseActivity<FragmentWebViewBinding> {

    @Override
    public FragmentWebViewBinding getViewBinding(LayoutInflater inflater) {
        return FragmentWebViewBinding.inflate(inflater);
    }

    @Override
    protected void InitView(Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen rather than in another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Constant.webViewUrl);
    }
}
