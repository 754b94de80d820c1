/*
 * Shows Constant.webViewUrl in an in-app WebView with JavaScript and DOM storage on, mixed HTTP
 * content blocked and remote debugging off. Page load progress drives the BaseFragment progress
 * indicator, and the WebView is destroyed along with the fragment view.
 */
package com.syvomex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvomex.base.BaseFragment;
import com.syvomex.databinding.FragmentWebViewBinding;
import com.syvomex.utils.Constant;

public class WebViewFragment extends BaseFragment {

    private FragmentWebViewBinding binding;
    private WebView webView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (binding == null) {
            binding = FragmentWebViewBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView must have inflated the binding before this runs. The WebView reference is
        // held separately so onDestroyView can still reach it after clearing the binding.
        webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setInitialScale(100);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The indicator stays up until progress reaches 100.
                if (newProgress < 100) showProgress();
                else hideProgress();
            }
        });

        // load url from constant
        webView.loadUrl(Constant.webViewUrl);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) binding = null;
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
