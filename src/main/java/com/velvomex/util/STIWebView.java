/*
 * Wraps a WebView inside a RelativeLayout that inflates its own layout, injects dependencies and
 * configures the WebView at construction; every constructor ends in the three-argument one. A
 * custom WebViewClient handles navigation. Links starting with tel: and mailto: links are handed
 * to other apps through intents. Other links show a loading indicator, which is hidden when a page
 * finishes. HTTP authentication requests are cancelled, and load errors appear as a short toast.
 */
package com.velvomex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.widgets.misc.ADLoader;

public class STIWebView extends RelativeLayout{

    @BindView(R.id.web_view)
    protected WebView mWebView;

    public STIWebView(Context context) {
        this(context, null);
    }

    public STIWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public STIWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.sti_webview, this);
        App.getInstance().getAppComponent().inject(this);

        // Binding fills mWebView, so it must run before setupWebView dereferences it.
        ButterKnife.bind(this);

        setupWebView();
    }

    public void setupWebView() {
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        Log.e("", "User agent:" + mWebView.getSettings().getUserAgentString());

        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Cancelling means pages behind HTTP authentication never load in this view.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                ADLoader.hideLoader();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Dial and send links open an external app and return true, so the WebView itself
                // does not navigate.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));

                    getContext().startActivity(intent);
                } else if (MailTo.isMailTo(url)) {
                    MailTo mt = MailTo.parse(url);

                    Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(url));
                    intent.setType("message/rfc822");
                    // The address, subject and body come from parsing the mailto URL.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    intent.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    intent.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    getContext().startActivity(intent);
                } else {
                    // The cast requires this view to live in an Activity context; any other
                    // context throws ClassCastException.
                    ADLoader.showLoader((Activity) getContext());

                    // The default client's decision is returned, so the WebView loads the URL
                    // itself while the loader is showing.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                return true;
            }
        });
    }

    public void loadUrl(String url) {

        mWebView.loadUrl(url);
    }
}
