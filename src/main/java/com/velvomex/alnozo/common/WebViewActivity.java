/*
 * Carries a title and a URL in intent extras. onCreate sets the window title and adds a
 * WebViewFragment for that URL as the window's content.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.util.FragmentUtil;

/**
 * Shows a web page under a title, in a WebViewFragment.
 */
public class WebViewActivity extends PinProtectedActivity {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    /**
     * Both values travel as string extras; a null URL is handed on to the fragment unchanged.
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips setup when super.onCreate has already finished the activity.
        if (!isFinishing()) {
            setTitle(getIntent().getStringExtra(EXTRA_TITLE));
            // The fragment goes into android.R.id.content, so this activity inflates no layout of
            // its own.
            FragmentUtil.add(getSupportFragmentManager(), android.R.id.content,
                    WebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_URL)));
        }
    }
}
