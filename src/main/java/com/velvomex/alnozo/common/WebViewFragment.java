/*
 * Builds its view from a layout that holds a WebView and a progress bar. It installs a
 * WebViewClient that ties the bar's visibility to page-load callbacks, then loads the URL that
 * newInstance stored in its arguments. The analytics logger is injected when the fragment
 * attaches.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;

import javax.inject.Inject;

/**
 * Shows the page at the URL argument; links it follows open in the same view, and the progress
 * bar shows while a page loads.
 */
public class WebViewFragment extends Fragment {

    public static final String TAG = WebViewFragment.class.getSimpleName();
    /**
     * Argument key shared by newInstance, which writes the URL, and onCreateView, which reads it.
     */
    public static final String ARG_URL = "arg_url";

    @Inject
    AnalyticLogger analyticLogger;

    /**
     * The URL goes into the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before onCreateView.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.web_view_fragment, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.web_view);
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.web_view_progress_bar);

        // The client is set before loadUrl so the first page's start and finish callbacks reach
        // it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every page start, including links followed inside this view, so the bar
                // reappears for each load.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Needs the arguments set by newInstance. The URL is loaded each time the view is created,
        // so a recreated view loads the page again.
        webView.loadUrl(getArguments().getString(ARG_URL));

        return rootView;
    }
}
