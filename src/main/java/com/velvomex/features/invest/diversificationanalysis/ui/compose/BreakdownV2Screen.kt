package com.velvomex.features.invest.diversificationanalysis.ui.compose

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.BreakdownV2ViewModel
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/**
 * Breakdown v2 entry: a title bar whose back button calls [onBackPressed], over the scrollable
 * content. Without a [viewModel] argument the model comes from the local ViewModelStoreOwner.
 */
@Composable
fun BreakdownV2Screen(
    viewModel: BreakdownV2ViewModel = viewModel(),
    onBackPressed: () -> Unit = {},
) {
    // Collected so the screen follows the model's state; the state itself is not drawn yet.
    viewModel.uiState.collectAsStateWithLifecycle()
    ToastScaffold(
        topBar = {
            ToolbarIconButton(
                title = rememberAnnotatedText(stringResource(DiversificationAnalysisStrings.stringLabel23)),
                onClick = onBackPressed,
            )
        },
        content = { ScrollableContent(rememberScrollState()) },
    )
}
