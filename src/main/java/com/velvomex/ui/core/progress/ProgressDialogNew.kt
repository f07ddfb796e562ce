/*
 * Shows a full-screen loading dialog built with Compose instead of an XML layout. The model drives
 * it: click interception sets whether outside taps cancel, withDelay holds the loader back for 500
 * ms, the back flag swallows back presses, and the message becomes the loader's icon text.
 */
package com.velvomex.ui.core.progress

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.tokenexpress.compose.BaseTheme
import kotlinx.coroutines.delay

internal class ProgressDialogNew(
    context: Context,
    @StyleRes style: Int,
    val model: ProgressViewModel,
    private val showBar: Boolean,
) : AppCompatDialog(context, style) {

    init {
        // Outside taps cancel only when clicks are not intercepted, as in the XML dialog.
        setCanceledOnTouchOutside(!model.isInterceptClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            ComposeView(context).apply {
                setContent {
                    BaseTheme {
                        // The loader starts hidden each time this content is first composed, so
                        // the enter animation plays once the effect sets it to true.
                        var visible by remember { mutableStateOf(false) }

                        // Shows the loader, after a short delay when the model asks for one
                        LaunchedEffect(visible) {
                            // The effect is keyed on visible, so after visible turns true it runs
                            // once more. That run waits again when withDelay is set and then
                            // reassigns the same value.
                            if (model.withDelay) delay(500L)
                            visible = true
                        }

                        // While enabled, back presses are consumed without any action
                        BackHandler(model.isInterceptBackButtonClick) { }

                        // The box fills the dialog and centres the loader. The behind-draw paints
                        // only a transparent rectangle, so nothing visible is drawn behind the
                        // loader.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .drawBehind { drawRect(Color.Transparent) },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The loader fades and scales in when visible becomes true.
                            AnimatedVisibility(visible = visible, enter = fadeIn() + scaleIn()) {
                                // With no message, the icon is null.
                                IndeterminateLoader(
                                    icon = model.message?.let { rememberAnnotatedText(it) },
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}
