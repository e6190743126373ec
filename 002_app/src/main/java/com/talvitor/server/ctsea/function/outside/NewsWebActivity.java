/*
 * Shows a news page in a WebView. start puts url and title extras into an intent, and setupViews
 * reads them back, loads the url with JavaScript enabled and sets the title. Every link the page
 * tries to follow is intercepted with a confirmation dialog, and only the positive button opens it
 * in an outside viewer.
 */
package com.talvitor.server.ctsea.function.outside;

import com.talvitor.server.ctsea.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import databinding.ActivityNewsWebBinding;

public class NewsWebActivity extends BaseBindingActivity<ActivityNewsWebBinding> implements View.OnClickListener {

    /**
     * setupViews reads these extras back by the same keys; a null or empty title falls back to a
     * string resource.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, NewsWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setFlags(335544320);
        context.startActivity(intent);
    }

    @Override
    public final void preInit() {
    }

    @Override
    public final void setupViews() {
        String pageUrl = getIntent().getStringExtra("url");
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading the link
        // itself, so a clicked link can only leave through the dialog below.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String linkUrl) {
                NewsWebActivity activity = NewsWebActivity.this;
                // Links leave the page only after the user confirms
                Runnable openInBrowser = new Runnable() {
                    @Override
                    public final void run() {
                        Context context = NewsWebActivity.this;
                        Uri uri = Uri.parse(linkUrl);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.putExtra("com.android.browser.application_id", context.getPackageName());
                        // If no app can handle the link, the exception is printed and nothing
                        // opens.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The negative button's listener does nothing, so that button only closes the
                // dialog; the positive button runs openInBrowser.
                new AlertDialog.Builder(activity)
                        .setMessage("\u60a8\u5c06\u6253\u5f00\u5916\u90e8\u94fe\u63a5\uff0c\u5185\u5bb9\u4e0d\u53d7\u6211\u4eec\u63a7\u5236")
                        .setNegativeButton("\u53d6\u6d88", new NoOpClickListener())
                        .setPositiveButton("\u786e\u5b9a", new RunnableClickListener(openInBrowser)).show();
                return true;
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(pageUrl);
        binding.back.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        } else {
            // Used when the title extra is null or empty.
            binding.title.setText(2114846915);
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
