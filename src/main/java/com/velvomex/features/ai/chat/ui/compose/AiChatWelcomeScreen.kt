/*
 * Places the welcome content under a toolbar in a scaffold and connects it to
 * AiChatWelcomeViewModel. A continue tap goes to the view model, not straight to navigation. The
 * onContinueClick parameter runs only through LaunchOnEvent, keyed on the navigationEvent in the
 * view model's state.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.features.ai.chat.AiChatStrings
import com.velvomex.features.ai.chat.ui.mvvm.viewmodel.AiChatWelcomeViewModel
import com.velvomex.ui.compose.legacy.CommonToolbarChild
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun AiChatWelcomeScreen(
    viewModel: AiChatWelcomeViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // Collection is tied to the lifecycle, so the state is not collected while the screen is in
    // the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LaunchOnEvent(uiState.navigationEvent) {
        onContinueClick()
    }

    Scaffold(
        topBar = {
            CommonToolbarChild(
                title = rememberText(stringResource(AiChatStrings.toolbarTitle)),
                onNavigationClicked = onNavigateBack,
            )
        },
        content = {
            AiChatWelcomeContent(onContinueClick = viewModel::onContinueClick)
        },
    )
}
