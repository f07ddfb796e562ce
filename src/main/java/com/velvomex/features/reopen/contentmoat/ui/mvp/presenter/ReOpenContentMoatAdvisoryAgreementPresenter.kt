/*
 * Drives the advisory agreement screen of the content moat account reopen flow. onStart requests
 * the agreement through viewUtils.subscribeWithDefaultProgress, and the Either result either
 * builds and shows the agreement cells or shows a retry alert. The view's content is shown only
 * while both terms checkboxes are checked, and this is rechecked on every terms click. Submitting
 * sends the reactivation agreement; on success it logs Mixpanel and Segment events, marks the user
 * as reactivated and tells the flow it is complete. attachView must come before onStart, since
 * requestAdvisoryAgreement already reads view.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.onboarding.shared.factory.ClientAgreementCellFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.model.agreement.AdvisoryAgreement
import com.velvomex.features.reopen.contentmoat.analytics.ReOpenContentMoatEventFactory
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ReOpenContentMoatAdvisoryAgreementContract
import com.velvomex.features.reopen.contentmoat.ui.mvp.flow.ContentMoatAccountReOpenFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AdvisoryEsigSubmittedProperties
import com.velvomex.product.v1.AdvisoryEsigViewedProperties
import com.velvomex.product.v1.advisoryEsigViewedEvent
import com.velvomex.product.v1.buildAdvisoryEsigSubmittedEvent
import com.velvomex.repo.shared.error.StashError
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class ReOpenContentMoatAdvisoryAgreementPresenter constructor(
    private val subscriberContentService: SubscriberContentService,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val cellFactory: ClientAgreementCellFactory,
    private val flow: ContentMoatAccountReOpenFlowPresenter,
    private val mixpanelEventFactory: ReOpenContentMoatEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val userPreferences: UserPreferences,
) : BasePresenter {

    /**
     * Request and submit share this one slot: the previous value is handed to
     * subscribeWithDefaultProgress and replaced by its return, so onDestroy only reaches the
     * latest subscription.
     */
    private var disposable: Disposable? = null


    private val lifecycleHelper = DelegateHolder()
    /**
     * The view is held through lifecycleHelper, which onStop resets.
     */
    private val viewDelegate = LateInitProperty<BasePresenter, ReOpenContentMoatAdvisoryAgreementContract.View>(
        lifecycleHelper
    )
    internal var view: ReOpenContentMoatAdvisoryAgreementContract.View by viewDelegate
    /**
     * Built only on the first successful load; later loads reuse these cells even if the agreement
     * content differs.
     */
    lateinit var cells: List<@JvmSuppressWildcards Cell<*>>

    /**
     * Right means the signature was accepted; Left carries the errors shown in a retry alert that
     * re-submits.
     */
    internal fun onSubmitReactivationAdvisoryAgreementResponse(response: Either<List<StashError>, UserEsignature>) {
        when (response) {
            is Either.Right -> onSubmitSuccess(response.value)
            is Either.Left -> onSubmitReactivationAdvisoryAgreementFailure(response.value)
        }
    }

    /**
     * Events are tracked and the reactivated flag is saved before the flow is told it is complete,
     * so both happen before the flow moves on.
     */
    fun onSubmitSuccess(userEsignature: UserEsignature) {
        trackSubmitEvent()

        userPreferences.isReactivatedUser = true

        flow.notifyFlowComplete()
    }


    internal fun requestAdvisoryAgreement() {
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            subscriberContentService.requestAdvisoryAgreement(),
            ::onRequestAdvisoryAgreementResponse,
            view
        )
    }

    internal fun submitAdvisoryAgreement() {
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            subscriberContentService.submitReactivationAdvisoryAgreement(),
            ::onSubmitReactivationAdvisoryAgreementResponse,
            view
        )
    }

    /**
     * all runs over the two checkbox states, so [true, true] shows the content and [true, false]
     * hides it.
     */
    fun updateSubmitButtonState() {
        if (getCheckedStates().all { it }) {
            view.showContent()
        } else {
            view.hideContent()
        }
    }

    fun attachView(view: ReOpenContentMoatAdvisoryAgreementContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    // Checked states of the terms checkbox and the core terms checkbox
    fun getCheckedStates(): List<Boolean> {
        // Both checkbox cells are looked up by itemId and cast to nullable CheckBoxRowModel. If
        // either is missing, the !! below throws. If cells is not yet initialized, the lateinit
        // access throws.
        return with(cells.find { it.itemId == "contacts_stash_terms_checkbox_cell_tag" } as CheckBoxRowModel?) {
            listOf(this, cells.find { it.itemId == "contacts_stash_terms_checkbox_core_cell_tag" } as CheckBoxRowModel?)
        }.map {
            it!!.isChecked
        }
    }

    override fun onStart() {
        this.requestAdvisoryAgreement()
    }

    /**
     * Runs on every successful load. It tracks the view event, sets the toolbar and binds the
     * submit action each time.
     */
    fun initAndBindCells(agreement: AdvisoryAgreement) {
        trackViewEvent()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())

        // This guard keeps cells built on an earlier load, so their checked states survive a
        // reload.
        if (this::cells.isInitialized.not()) {
            cells = cellFactory.buildScreenCells(
                agreement.header,
                agreement.subheader,
                agreement.agreements,
                agreement.disclosureStatement,
                agreement.coreDisclosureStatement,
                { showNextScreen() },
                this::onAgreementClick,
                this::onPdfClick,
                this::onAgreementTermsClick
            )
        }

        view.setClickAction(StringResources2.SUBMIT_BUTTON, this::submitAdvisoryAgreement)
        // Runs before showItems so the content visibility matches the current checkbox states.
        updateSubmitButtonState()
        view.showItems(cells)
    }

    fun trackSubmitEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.acceptAdvisoryAgreementEvent()
        )

        segmentLogger.trackEvent(
            Events.buildAdvisoryEsigSubmittedEvent(
                flowType = AdvisoryEsigSubmittedProperties.FlowType.CONTENT_MOAT,
                origin = AdvisoryEsigSubmittedProperties.Origin.REACTIVATION
            )
        )
    }

    fun trackViewEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.viewAdvisoryAgreementEvent()
        )

        segmentLogger.trackEvent(
            Events.advisoryEsigViewedEvent(
                flowType = AdvisoryEsigViewedProperties.FlowType.CONTENT_MOAT,
                origin = AdvisoryEsigViewedProperties.Origin.REACTIVATION
            )
        )
    }

    /**
     * Passed to the cell factory as its first callback; it closes the screen rather than routing
     * anywhere.
     */
    fun showNextScreen() {
        view.closeScreen()
    }

    internal fun onAgreementClick(webViewModel: WebViewModel) {
        view.showRoute(webViewModel)
    }

    /**
     * The checked argument is not read; the state is re-read from both cells so that both boxes
     * count.
     */
    internal fun onAgreementTermsClick(checked: Boolean) {
        updateSubmitButtonState()
    }

    internal fun onPdfClick(pdfModel: PdfModel) {
        view.showPdf(pdfModel)
    }

    fun onRequestAdvisoryAgreementFailure(errors: List<StashError>) {
        // The retry action repeats the same request, which again goes through the shared
        // disposable.
        val alertModel = alertModelFactory.errorsRetryAlert(errors,::requestAdvisoryAgreement)
        view.showAlert(alertModel)
    }

    internal fun onRequestAdvisoryAgreementResponse(response: Either<List<StashError>,AdvisoryAgreement>) {
        when (response) {
            is Either.Right -> onAdvisoryAgreementLoaded(response.value)
            is Either.Left -> onRequestAdvisoryAgreementFailure(response.value)
        }
    }

    /**
     * Separate from initAndBindCells so the Right branch of the load response has one entry point.
     */
    fun onAdvisoryAgreementLoaded(agreements: AdvisoryAgreement) {
        initAndBindCells(agreements)
    }

    fun onSubmitReactivationAdvisoryAgreementFailure(errors: List<StashError>) {
        // The retry action re-runs submitAdvisoryAgreement with the same service call.
        val alertModel = alertModelFactory.errorsRetryAlert(errors,::submitAdvisoryAgreement)
        view.showAlert(alertModel)
    }

    /**
     * Does not dispose the subscription; that happens only in onDestroy.
     */
    override fun onStop() {
        lifecycleHelper.reset()
    }
}
