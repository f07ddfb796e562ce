/*
 * Describes what a submit-card screen shows at one moment: the toolbar, cells, footer text, and an
 * optional skip button and progress. It also carries ConsumableEvent fields for alerts, hiding the
 * keyboard, navigation, cell refresh and completion, and every one of these defaults to null.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

data class SubmitCardUiState(
    val skipCta: Cta2? = null,
    val footerDisclosure: CharSequence,
    val toolbarModel: AppBarModel,
    val cells: List<CellModel> = emptyList(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val navigateToPdf: ConsumableEvent<java.net.URI>? = null,
    val submitCardComplete: ConsumableEvent<SubmitCardUiAction>? = null
) {

    /**
     * Outcome sent through submitCardComplete. Confirmed and Declined are its only cases, so a
     * when over it needs no else branch.
     */
    sealed interface SubmitCardUiAction {
        object Confirmed : SubmitCardUiAction
        object Declined : SubmitCardUiAction
    }

}
