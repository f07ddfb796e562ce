/*
 * Describes one render of the account agreement screen. Only toolbarModel is required, and every
 * other field defaults to null or false. A state built with just a toolbar therefore has no
 * progress, content or button, and no pending event. Fields wrapped in ConsumableEvent are
 * one-time signals: an alert, a cell refresh, a PDF or web view to open, or completion with the
 * next step.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

internal data class AccountAgreementUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val toolbarModel: AppBarModel,
    val agreementModel: AccountAgreementModel? = null,
    val primaryButton: Cta2? = null,
    val enableAgreeButton: Boolean = false,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val navigateToPdf: ConsumableEvent<PdfModel>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val accountAgreementComplete: ConsumableEvent<OnboardingNextStep>? = null,
)
