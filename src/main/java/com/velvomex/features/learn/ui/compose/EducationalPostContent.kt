/*
 * Embeds a WebView in Compose to show an educational post. The factory inflates the layout once
 * and wires its WebView to a CustomViewChromeClient that uses the layout's own container for
 * full-screen views. It also enables JavaScript, sets the given user agent and starts on a blank
 * page. The update step then loads inline HTML, a URL or a blank page, depending on the post data.
 */
package com.velvomex.features.learn.ui.compose

import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.velvomex.features.learn.LayoutIds
import com.velvomex.features.learn.WebViewIds
import com.velvomex.features.learn.domain.model.EducationalPostData

/**
 * Any EducationalPostData case other than Html or Url falls through to the else branch and loads a
 * blank page.
 */
@Composable
internal fun EducationalPostContent(
    data: EducationalPostData,
    userAgent: String,
    webViewClient: WebViewClient,
    onCustomViewShown: () -> Unit,
    onCustomViewHidden: () -> Unit,
) {
    // The factory builds the view hierarchy only once, so the user agent, client and callbacks it
    // captures stay fixed for that view. The update block runs again on recomposition and reloads
    // the content each time.
    AndroidView(
        factory = { ctx ->
            val rootView = LayoutInflater.from(ctx).inflate(
                LayoutIds.educationalPost,
                null,
                false,
            )
            val webView = rootView.findViewById<WebView>(WebViewIds.webView)
            val customContainer = rootView.findViewById<FrameLayout>(
                WebViewIds.customViewContainer,
            )

            val chromeClient = CustomViewChromeClient(
                onCustomViewShown = onCustomViewShown,
                customViewContainer = customContainer,
                onCustomViewHidden = onCustomViewHidden,
            )

            webView.settings.apply {
                javaScriptEnabled = true
                userAgentString = userAgent
            }
            webView.webChromeClient = chromeClient
            webView.webViewClient = webViewClient
            webView.loadUrl("about:blank")

            rootView
        },
        update = { rootView ->
            val webView = rootView.findViewById<WebView>(WebViewIds.webView)
            when (data) {
                is EducationalPostData.Html ->
                    webView.loadDataWithBaseURL(
                        null,
                        data.html,
                        "text/html; charset=utf-8",
                        "UTF-8",
                        null,
                    )
                is EducationalPostData.Url ->
                    webView.loadUrl(data.url.toString())
                else ->
                    webView.loadUrl("about:blank")
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
