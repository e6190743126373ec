/*
 * Shows a remote guide page in a WebView and swaps in an offline layout when loading fails.
 * initView starts the work: it configures the WebView, installs the chrome and page clients,
 * starts the load, and wires the retry button inside the offline layout. Both clients share the
 * isFailedState flag: onPageStarted clears it, onReceivedError sets it, and onProgressChanged
 * reads it before hiding the offline layout. canGoBack and goBack expose the WebView's history to
 * code outside the fragment.
 */
package com.talvitor.server.ctsea.function.home.thor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.talvitor.server.ctsea.databinding.LbesecFragmentDiscoverBinding;
import com.kwai.video.ksvodplayerkit.Utils.NetworkUtils;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.common.base.BaseViewModel;

import java.util.Objects;

import toast.ToastHelper;

import text.StringUtil;

import statusbar.StatusBarUtil;

public final class FoundFragment extends BaseFragment<BaseViewModel, LbesecFragmentDiscoverBinding> {
    /**
     * The only address this fragment loads by itself; later navigation inside the page goes
     * through the page client.
     */
    private final String FOUND_URL = "http://cdn.site.example/static_html/guide/index.html";
    /**
     * True from an error until the next page start; while it is set, progress updates leave the
     * offline layout on screen.
     */
    private boolean isFailedState;

    /**
     * Retry handler: reloads only when a network is reported as connected; otherwise it shows a
     * toast asking the user to connect and try again, and the offline layout stays as it is.
     */
    private static final void initView$lambda_0(FoundFragment foundFragment, View view) {
        if (NetworkUtils.isNetworkConnected(foundFragment.getContext())) {
            foundFragment.getBinding().webviewGuide.reload();
        } else {
            ToastHelper.INSTANCE.showToast(foundFragment.getContext(), "请您联网后重试");
        }
    }

    /**
     * Both clients must be installed before the first load starts, which is why loadUrl is the
     * final step.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setUpWebView() {
        getBinding().webviewGuide.getSettings().setJavaScriptEnabled(true);
        getBinding().webviewGuide.getSettings().setCacheMode(2);
        getBinding().webviewGuide.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webviewGuide.getSettings().setTextZoom(100);
        getBinding().webviewGuide.getSettings().setDefaultTextEncodingName("UTF-8");
        getBinding().webviewGuide.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hide the offline layout once the page has mostly loaded without an error
                if (!FoundFragment.this.isFailedState && newProgress > 60) {
                    FoundFragment.this.getBinding().noNetLayout.setVisibility(8);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once and returning true means no dialog is shown and the page's
                // script continues as if the user had pressed OK.
                result.confirm();
                return true;
            }
        });
        getBinding().webviewGuide.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clearing the flag at each start lets a reload after a failure hide the offline
                // layout again once progress passes 60.
                FoundFragment.this.isFailedState = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The flag is set before the layout is shown, so later progress callbacks from the
                // same load do not hide it.
                FoundFragment.this.isFailedState = true;
                FoundFragment.this.getBinding().noNetLayout.setVisibility(0);
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean overridden = false;
                // Returning false for a null URL lets the WebView handle the load itself.
                if (url == null) {
                    return false;
                }
                // Non-web schemes are handed to other apps
                if (!StringUtil.startsWith(url, "http://", false, 2, null) && !StringUtil.startsWith(url, "https://", false, 2, null)) {
                    // Other schemes open through an ACTION_VIEW intent; if starting the activity
                    // throws, the stack trace is printed and returning false hands the URL back to
                    // the WebView.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.setFlags(805306368);
                        FoundFragment.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    // From API 26, returning false lets the WebView load http and https links
                    // itself; on older versions the URL is loaded explicitly and true stops the
                    // default handling.
                    if (Build.VERSION.SDK_INT >= 26) {
                        return overridden;
                    }
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }
        });
        getBinding().webviewGuide.loadUrl(this.FOUND_URL);
    }

    /**
     * Returns false while there is no binding, so callers may ask before the view exists.
     */
    public final boolean canGoBack() {
        if (getBinding() == null) {
            return false;
        }
        return getBinding().webviewGuide.canGoBack();
    }

    /**
     * Does nothing when the binding or its WebView is null.
     */
    public final void goBack() {
        WebView webView;
        LbesecFragmentDiscoverBinding binding = getBinding();
        if (binding != null && (webView = binding.webviewGuide) != null) {
            webView.goBack();
        }
    }

    @Override
    public int getBindLayout() {
        return 2131493315;
    }

    /**
     * The retry button is looked up by id inside the offline layout, so that layout must contain a
     * view with this id or the call throws.
     */
    @Override
    public void initView() {
        setUpWebView();
        ((LbesecFragmentDiscoverBinding) getBinding()).noNetLayout.findViewById(2131296460).setOnClickListener(view -> initView$lambda_0(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment is not attached to an activity, before any
        // status bar change is made.
        Objects.requireNonNull(activity);
        statusBarUtil.setStatusBarStyle(activity, true, true);
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
