/*
 * Connects the micro-intro view model to its screen. Button clicks go to the view model, and the
 * view model's continue and link-instantly state fields are turned into the caller's navigation
 * callbacks. Navigation therefore happens only after the view model signals it through state, not
 * directly on click.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.MicroIntroViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/** Micro-intro screen. */

// region Micro-Intro
@Composable
internal fun MicroIntroScreen(
    model: MicroIntroViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onLinkInstantly: () -> Unit,
    onContinue: () -> Unit
) {
    // By default this collects only while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()

    // Forward one-shot navigation events to the caller.
    LaunchOnEvent(state.continueState) { onContinue() }
    LaunchOnEvent(state.linkInstantlyState) { onLinkInstantly() }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(onClick = onNavigateBack)
        },
        content = {
            MicroIntroContent(
                onContinueClick = { model.onPrimaryClick() },
                onLinkInstantlyClick = { model.onSecondaryClick() }
            )
        }
    )
}
