/*
 * Drives the advisory-agreement onboarding screen. On start it fetches the agreement; on success
 * it binds a toolbar, a cell list and a submit action to the view, and on failure it shows a retry
 * alert. The cell list is built once and then kept, and every checkbox change rechecks the terms
 * boxes to switch the view between showPrimer and showDocuments. Submitting logs Mixpanel and
 * Segment events, sends the agreement and, on success, hands control to the BackView. Both
 * requests share one disposable that onDestroy releases, and attachView must run before onStart
 * reads view.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.onboarding.shared.factory.ClientAgreementCellFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.model.agreement.AdvisoryAgreement
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BackView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ProfilePrimerView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.buildAdvisoryAgreementSubmittedEvent
import com.velvomex.product.v1.buildAdvisoryAgreementViewedEvent
import com.velvomex.repo.shared.error.Error
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class OnboardingAdvisoryAgreementPresenter(
    private val subscriberContentService: SubscriberContentService,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val advisoryAccountFactory: AdvisoryAccountFactory,
    private val alertModelFactory: AlertModelFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val cellFactory: ClientAgreementCellFactory,
    private val completeListener: BackView
) : BasePresenter {

    private val stateHolder = DelegateHolder()
    /**
     * Backed by stateHolder, so the reset in onStop acts on the same state this property reads.
     */
    internal var view by LateInitProperty<ProfilePrimerView>(stateHolder)
    /**
     * Shared by the fetch and the submit, and replaced with whatever each subscribeShowingProgress
     * call returns, so onDestroy disposes only the latest subscription.
     */
    private var disposable: Disposable? = null
    /**
     * Read before the first successful load, this throws UninitializedPropertyAccessException, so
     * getCheckedStates and updateSubmitState depend on bindAgreement having run.
     */
    lateinit var cells: List<Cell<*>>

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStop() {
        stateHolder.reset()
    }

    fun attachView(view: ProfilePrimerView) {
        this.view = view
    }

    override fun onStart() {
        // Each start fetches again, but bindAgreement keeps the cells from the first load.
        requestAdvisoryAgreement()
    }

    internal fun requestAdvisoryAgreement() {
        disposable = viewUtils.subscribeShowingProgress(
            disposable = disposable,
            single = subscriberContentService.requestAdvisoryAgreement(),
            onComplete = ::onRequestAdvisoryAgreementResponse,
            view = view
        )
    }

    internal fun onRequestAdvisoryAgreementResponse(
        result: Either<List<Error>, AdvisoryAgreement>
    ) {
        when (result) {
            is Either.Left -> onRequestAdvisoryAgreementFailure(result.value)
            is Either.Right -> onAdvisoryAgreementLoaded(result.value)
        }
    }

    fun onRequestAdvisoryAgreementFailure(errors: List<Error>) {
        // The retry callback points back at requestAdvisoryAgreement, so retrying repeats the same
        // fetch through the same disposable field.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::requestAdvisoryAgreement
            )
        )
    }

    fun onAdvisoryAgreementLoaded(agreements: AdvisoryAgreement) {
        bindAgreement(agreements)
    }

    fun bindAgreement(agreement: AdvisoryAgreement) {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())

        // Building only once keeps the user's checkbox states across restarts and retries, but a
        // later load's header and agreement text do not replace the cells that are shown.
        if (!::cells.isInitialized) {
            cells = cellFactory.buildScreenCells(
                header = agreement.header,
                sequence = agreement.subheader,
                agreements = agreement.agreements,
                disclosureStatement = agreement.disclosureStatement,
                paragraph = agreement.coreDisclosureStatement,
                accordionStateListener = { onCompleteRequested() },
                agreementClickListener = ::onAgreementClick,
                termsClickListener = ::onPdfClick,
                agreementCheckChanged = ::onAgreementTermsClick
            )
        }

        view.setClickAction(StringResources2.actionButtonText, ::submitAdvisoryAgreement)

        // Runs before showItems so the view is already in the right mode when the cells appear.
        updateSubmitState()

        view.showItems(cells)
        // Logged on every successful load, so repeated starts log repeated impressions.
        logViewedAnalytics()
    }

    fun updateSubmitState() {
        val cellsChecked = getCheckedStates()
        // all on an empty list is true, so with neither tagged checkbox present the view takes the
        // showPrimer branch. With states [true, false], it takes showDocuments.
        val allCellsChecked = cellsChecked.all { it }

        if (allCellsChecked) {
            view.showPrimer()
        } else {
            view.showDocuments()
        }
    }

    internal fun submitAdvisoryAgreement() {
        // Logged before the request starts, so a failed or retried submit still counts as a
        // submission.
        logSubmitAnalytics()

        disposable = viewUtils.subscribeShowingProgress(
            disposable = disposable,
            single = subscriberContentService.submitAdvisoryAgreement(),
            onComplete = ::onSubmitAdvisoryAgreementResponse,
            view = view
        )
    }

    internal fun onSubmitAdvisoryAgreementResponse(
        result: Either<List<Error>, UserEsignature>
    ) {
        when (result) {
            is Either.Left -> onSubmitAdvisoryAgreementFailure(result.value)
            is Either.Right -> onSubmitAdvisoryAgreementSuccess(result.value)
        }
    }

    fun onSubmitAdvisoryAgreementFailure(errors: List<Error>) {
        // The retry calls submitAdvisoryAgreement again, which also logs the submit events again.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::submitAdvisoryAgreement
            )
        )
    }

    fun onSubmitAdvisoryAgreementSuccess(userEsignature: UserEsignature) {
        // The returned signature is not used; success only signals the listener.
        completeListener.onBack()
    }

    fun logSubmitAnalytics() {
        mixpanelLogger.trackAnalyticsEvent(
            advisoryAccountFactory.advisoryEsigAgreeButton()
        )
        segmentLogger.trackEvent(Events.buildAdvisoryAgreementSubmittedEvent())
    }

    fun logViewedAnalytics() {
        mixpanelLogger.trackAnalyticsEvent(
            advisoryAccountFactory.advisoryEsigImpression()
        )
        segmentLogger.trackEvent(Events.buildAdvisoryAgreementViewedEvent())
    }

    fun onCompleteRequested() {
        view.closeScreen()
    }

    internal fun onAgreementClick(webViewModel: WebViewModel) {
        view.navigateTo(webViewModel)
    }

    internal fun onAgreementTermsClick(isChecked: Boolean) {
        // The new value is ignored; the state is read back from the cell models instead.
        updateSubmitState()
    }

    internal fun onPdfClick(pdfModel: PdfModel) {
        view.showPdf(pdfModel)
    }

    // Checked states of the terms checkboxes that are present in the cell list.
    fun getCheckedStates(): List<Boolean> {
        // listOfNotNull drops a tag that no cell carries, so the list holds zero, one or two
        // entries. A cell with a matching tag that is not a CheckBoxRowModel makes the cast throw.
        return listOfNotNull(
            cells.firstOrNull { it.itemId == "contacts_stash_terms_checkbox_cell_tag" } as CheckBoxRowModel?,
            cells.firstOrNull { it.itemId == "contacts_stash_terms_checkbox_core_cell_tag" } as CheckBoxRowModel?
        ).map { it.isChecked }
    }
}
