/*
 * Hosts an Android WebView inside Compose to show a post that is either an HTML string or a URL.
 * The view is inflated from a layout that also holds a full-screen container. A chrome client
 * moves WebView custom views into that container and reports when they appear and disappear.
 */
package com.velvomex.features.learn.ui.compose

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.velvomex.features.learn.LearnIds
import com.velvomex.features.learn.LearnLayouts
import com.velvomex.features.learn.domain.model.PostBody

@Composable
fun WebViewContent(
    data: PostBody,
    userAgent: String,
    webViewClient: WebViewClient,
    onCustomViewShown: () -> Unit,
    onCustomViewHidden: () -> Unit,
) {
    // The factory runs once per view, so userAgent, webViewClient and both callbacks are read only
    // at that point. Update runs after creation and again whenever data changes, and it reloads
    // the page each time.
    AndroidView(
        factory = { context ->
            createWebView(
                context = context,
                userAgent = userAgent,
                webViewClient = webViewClient,
                onCustomViewShown = onCustomViewShown,
                onCustomViewHidden = onCustomViewHidden,
            )
        },
        modifier = Modifier.fillMaxSize(),
        update = { view -> loadContent(data, view) },
    )
}

private fun createWebView(
    context: Context,
    userAgent: String,
    webViewClient: WebViewClient,
    onCustomViewShown: () -> Unit,
    onCustomViewHidden: () -> Unit,
): View {
    val view = LayoutInflater.from(context)
        .inflate(LearnLayouts.webViewLayout, null, false)
    // requireViewById throws if an id is missing, so the layout must contain both the WebView and
    // the container.
    val webView = view.requireViewById<WebView>(LearnIds.webView)
    val layout = view.requireViewById<FrameLayout>(LearnIds.fullscreenContainer)

    val chromeClient = FullscreenChromeClient(
        onCustomViewShown = onCustomViewShown,
        layout = layout,
        onCustomViewHidden = onCustomViewHidden,
    )

    webView.settings.javaScriptEnabled = true
    webView.settings.userAgentString = userAgent
    webView.webChromeClient = chromeClient
    webView.webViewClient = webViewClient

    // Start from an empty page; the post itself is loaded in the update callback
    webView.loadUrl("about:blank")

    // The inflated root is returned rather than the WebView, so loadContent has to find the
    // WebView again by id.
    return view
}

private fun loadContent(data: PostBody, view: View) {
    val webView = view.requireViewById<WebView>(LearnIds.webView)
    when (data) {
        is PostBody.PostBodyContent -> {
            webView.loadDataWithBaseURL(
                null,
                data.value,
                "text/html; charset=utf-8",
                "UTF-8",
                null,
            )
        }

        is PostBody.PostBodyUrl -> {
            webView.loadUrl(data.url.toString())
        }

        else -> {
            // Any other PostBody kind clears the view to an empty page.
            webView.loadUrl("about:blank")
        }
    }
}

private class FullscreenChromeClient(
    private val onCustomViewShown: () -> Unit,
    private val layout: FrameLayout,
    private val onCustomViewHidden: () -> Unit,
) : WebChromeClient() {

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A custom view that is not a FrameLayout is ignored: nothing is added and
        // onCustomViewShown is not called.
        if (view is FrameLayout) {
            onCustomViewShown()

            // Use a black background in the full-screen custom view
            view.setBackgroundColor(Color.BLACK)

            layout.addView(view)
        }
    }

    override fun onHideCustomView() {
        onCustomViewHidden()
        // This removes every child of the container, not only the custom view that was added
        // earlier.
        layout.removeAllViews()
    }
}
