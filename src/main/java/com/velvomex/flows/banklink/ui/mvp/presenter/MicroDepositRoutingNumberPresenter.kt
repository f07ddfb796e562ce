/*
 * Runs the routing-number step of the micro-deposit flow. On start it shows a back toolbar and
 * info text, builds the form and logs a screen event. One lazily built form field is shared by the
 * validators, the cells and the submit path. Submission comes from the keyboard Done action or
 * from onSubmitRequested, and both validate through the shared ValidatorGroup. A valid trimmed
 * value goes to the flow presenter; an invalid one is reported to Segment. attachView must run
 * before onStart, and onViewDestroyed releases the view.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.flows.banklink.state.ExperimentStateMapper
import com.velvomex.flows.banklink.state.MicrosExperimentState
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkInfoView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.externalAccountLinkSetupFailed
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ValidatorGroup

internal class MicroDepositRoutingNumberPresenter(
    private val microCellFactory: BankLinkAccountCellFactory,
    private val validatorFactory: FilterFactory,
    private val flowPresenter: MicroDepositFlowPresenter,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val routingNumberValidators: ValidatorGroup,
    private val microsRegistrationEntryPointExperimentFactory: ExperimentStateMapper,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
) : BasePresenter {

    // Holds the view reference until the view is released.
    private val disposables = DelegateHolder()

    /**
     * Stored through a LateInitProperty registered in disposables, so it is set by attachView and
     * released when onViewDestroyed resets the holder.
     */
    internal var view: BankLinkInfoView by LateInitProperty(disposables)

    /**
     * Built on first access and then reused, so repeated createAndBindForm calls bind the same
     * field; its starting text is whatever the flow presenter held for the routing number at that
     * moment.
     */
    val formViewModel: FormFieldEditViewModel by lazy {
        microCellFactory.createRoutingNumberField(
            EditorInfo.IME_ACTION_DONE,
            editorActionListener(),
            flowPresenter.getRoutingNumber()
        )
    }

    fun attachView(view: BankLinkInfoView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        view.showInfo(resources.getString(StringResources.routingNumberInfo))
        createAndBindForm()
        trackFormShown()
    }

    /**
     * The validator group is emptied before refilling, so running onStart again does not stack
     * duplicate filters; both filters take formViewModel as both of their arguments.
     */
    fun createAndBindForm() {
        routingNumberValidators.clear()
        routingNumberValidators.clear()
        routingNumberValidators.addAll(
            validatorFactory.createMerchantFilter(formViewModel, formViewModel),
            validatorFactory.createCurrencyFilter(formViewModel, formViewModel)
        )

        // The experiment state resolved from the flow origin picks the cell layout: Variant1 uses
        // createRoutingCells, Control uses createRoutingSectionCells, and both route tooltip taps
        // to onTooltipClick.
        val cells = when (microsRegistrationEntryPointExperimentFactory.resolveExperimentState(flowPresenter.getOrigin())) {
            MicrosExperimentState.Variant1 -> microCellFactory.createRoutingCells(formViewModel) { onTooltipClick() }
            MicrosExperimentState.Control -> microCellFactory.createRoutingSectionCells(formViewModel) { onTooltipClick() }
        }
        view.showItems(cells)
    }

    /**
     * Only IME_ACTION_DONE is consumed, by returning true after submitting; any other action
     * returns false and is left to the framework.
     */
    fun editorActionListener(): TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            return@OnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitRoutingNumber()
                    true
                }
                else -> false
            }
        }

    /**
     * The view is emptied and closed before the validation result is branched on, so both outcomes
     * close the screen.
     */
    fun submitRoutingNumber() {
        view.showEmpty()
        val isRoutingNumberValid = routingNumberValidators.validateAll(true)
        view.closeScreen()

        if (isRoutingNumberValid) {
            // The value is trimmed before it is handed on; a null value would throw here at the
            // non-null assertion.
            flowPresenter.onRoutingNumberEntered(formViewModel.value?.trim()!!)
        } else {
            trackValidationError()
        }
    }

    /**
     * Called only from the invalid branch of submitRoutingNumber; it reports a validation error
     * for a micro-deposit connection.
     */
    fun trackValidationError() {
        segmentLogger.trackEvent(
            Events.externalAccountLinkSetupFailed(
                ExternalAccountLinkSetupFailedProperties.ErrorType.VALIDATION_ERROR,
                ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            )
        )
    }

    /**
     * The Mixpanel event is built from the flow origin, as are all the other track methods here.
     */
    fun trackFormShown() {
        val event = eventFactory.buildRoutingScreenEvent(flowPresenter.getOrigin())
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * This logs the close event but does not release the view; that happens separately in
     * onViewDestroyed.
     */
    override fun onDestroy() {
        trackRoutingNumberViewed()
    }

    fun trackRoutingNumberViewed() {
        val event = eventFactory.buildRoutingNumberCloseEvent(flowPresenter.getOrigin())
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackTooltipShown() {
        val event = eventFactory.buildRoutingPrimaryCtaEvent(flowPresenter.getOrigin())
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackTooltipDismissed() {
        val event = eventFactory.buildRoutingTooltipEvent(flowPresenter.getOrigin())
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * The primary-CTA event is logged first, then the same submit path as the keyboard Done action
     * runs.
     */
    fun onSubmitRequested() {
        trackTooltipShown()
        submitRoutingNumber()
    }

    /**
     * The tooltip event is logged, then the view's layout is replaced with a bottom-sheet model
     * from the cell factory.
     */
    internal fun onTooltipClick() {
        trackTooltipDismissed()
        view.setLayout(microCellFactory.createBottomSheetModel())
    }

    fun onViewDestroyed() {
        disposables.reset()
    }
}
