package com.velvomex.android.sds.compose.components.sheet.floatingsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Full-screen dialog with a centered floating sheet positioned in the center of the screen.
 * The sheet auto-sizes its height based on content, up to a maximum of 85% of screen height.
 *
 * This sheet is highly customizable allowing you to pass in a header, body content,
 * button pattern, and content padding. The implementer has to pass the [AnimatedDialogFlow]
 * to this function for managing the sheet's visibility externally.
 *
 * @param animatedDialogFlow The control model for centered dialogs.
 * @param title The title of the dialog. Defaults to "Dialog".
 * @param dismissible Whether back press and outside click dismiss the dialog.
 * @param contentPadding The padding values applied to the dialog content.
 * @param header Optional header content displayed at the top of the dialog.
 * @param buttonPattern The button pattern displayed at the bottom of the dialog, callback functions
 * to be called on button click should be set from here.
 * @param content The content of the dialog.
 */
@Composable
@Suppress("LongParameterList")
fun FloatingSheet(
    animatedDialogFlow: AnimatedDialogFlow,
    title: String = "Dialog",
    dismissible: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SdsTheme.spatial.contentHorizontal.size,
        vertical = SdsTheme.spatial.contentVertical.size
    ),
    header: @Composable (() -> Unit)? = null,
    buttonPattern: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // The sheet is capped at 85% of the screen height, e.g. 800dp gives 680dp.
    val maxSheetHeight = screenHeight * 0.85f

    val animateTrigger = remember { mutableStateOf(false) }

    // Set up dismiss flow listener and trigger enter animation on first composition
    LaunchedEffect(Unit) {
        launch {
            // Flipped here, after the first composition, so AnimatedVisibility first sees false
            // and plays scaleIn; starting the state at true would show the sheet with no enter
            // animation.
            animateTrigger.value = true
            // With collectLatest, a new emission cancels a dismissal still waiting in its delay,
            // so onDismiss is called only for the latest one.
            animatedDialogFlow.onDismissFlow.asSharedFlow().collectLatest {
                startDismissWithExitAnimation(animateTrigger, animatedDialogFlow.onDismiss)
            }
        }
    }

    Dialog(
        // Plays the exit animation before calling the dismiss callback
        onDismissRequest = {
            animatedDialogFlow.coroutineScope.launch {
                // onDismissRequest is not a suspend context, so the delayed dismissal is launched
                // in the flow's own scope. Back press and outside click only reach here when
                // dismissible is true.
                startDismissWithExitAnimation(animateTrigger, animatedDialogFlow.onDismiss)
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible
        )
    ) {
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Accessibility services announce the dialog by this title.
                paneTitle = title
            },
            contentAlignment = Alignment.Center
        ) {
            AnimatedVisibility(
                visible = animateTrigger.value,
                enter = scaleIn(
                    animationSpec = tween(durationMillis = 250)
                ),
                exit = scaleOut(
                    animationSpec = tween(durationMillis = 250)
                )
            ) {

                Surface(
                    shape = CornerRadius.sheetShape,
                    color = SdsTheme.colors.sheetBackground,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier
                            .heightIn(max = maxSheetHeight),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // A null header is left out entirely, so no empty space is reserved.
                        if (header != null){
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ){
                                header()
                            }
                        }
                        // Body - content sizes to wrap, limited to the remaining height
                        Box(
                            modifier = Modifier
                                .padding(contentPadding)
                                .weight(1f, fill = false)
                        ) {
                            content()
                        }

                        // Header and buttonPattern carry no weight, so they keep their full
                        // height; only the weighted body shrinks when the cap is reached.
                        buttonPattern()
                    }
                }
            }
        }
    }
}

/**
 * Triggers the exit animation and waits for it to complete before calling onDismiss.
 */
suspend fun startDismissWithExitAnimation(animateTrigger: MutableState<Boolean>, onDismiss: () -> Unit) {
    animateTrigger.value = false
    // This delay must equal the 250 ms exit tween above; a shorter one runs onDismiss and removes
    // the dialog before scaleOut finishes, and a longer one leaves it up after the sheet has
    // vanished.
    delay(250)
    onDismiss()

}
