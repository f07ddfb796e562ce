/*
 * Hosts the full-screen views a WebView hands out, such as video, in a FrameLayout supplied by the
 * caller. It tells the owner through the two callbacks when such a view appears and when it goes
 * away.
 */
package com.velvomex.features.learn.ui.compose

import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout

internal class CustomViewChromeClient(
    private val onCustomViewShown: () -> Unit,
    private val customViewContainer: FrameLayout,
    private val onCustomViewHidden: () -> Unit,
) : WebChromeClient() {

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Only full-screen frame views (e.g. video) are moved into the container
        if (view is FrameLayout) {
            onCustomViewShown()
            view.setBackgroundColor(Color.BLACK)
            customViewContainer.addView(view)
        }
    }

    override fun onHideCustomView() {
        // This runs even when nothing was added, because views that are not frames are ignored on
        // show.
        onCustomViewHidden()
        customViewContainer.removeAllViews()
    }
}
