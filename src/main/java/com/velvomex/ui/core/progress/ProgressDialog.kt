/*
 * Shows a full-screen loading dialog built from an XML layout, and the model's delay setting picks
 * the layout. When showBar is set, the window sits at the bottom and its progress bar appears half
 * a second after each start.
 */
package com.velvomex.ui.core.progress

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProgressDialog(
    context: Context,
    @StyleRes style: Int,
    private val model: ProgressViewModel,
    private val showBar: Boolean,
) : AppCompatDialog(context, style) {

    init {
        // Tapping outside dismisses the dialog only when the model does not intercept clicks.
        setCanceledOnTouchOutside(!model.isInterceptClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            @Suppress("MagicNumber")
            when (model.withDelay) {
                // A withDelay of true picks the full load layout, and false picks the plain
                // loading one.
                true -> R.layout.layout_full_load_progress_new
                false -> R.layout.layout_progress_loading_new
            },
        )

        if (showBar) {
            val loadImgBar = window?.apply {
                setGravity(Gravity.BOTTOM)
            }?.findViewById<ContentLoadingProgressBar?>(R.id.img_bar)

            // Reveals the bar after a short delay each time the dialog is started
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The block is cancelled if the dialog stops within 500 ms, so a brief load
                    // never shows the bar.
                    delay(500L)
                    loadImgBar?.apply {
                        visibility = View.VISIBLE
                        show()
                    }
                }
            }
        }
    }
}
