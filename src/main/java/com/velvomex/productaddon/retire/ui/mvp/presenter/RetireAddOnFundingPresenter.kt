/*
 * Drives a screen where the user picks a recurring funding amount and frequency for an add-on,
 * then hands control back to the add-on flow. On start it hides the toolbar, logs a screen view to
 * Mixpanel and Braze, binds the two buttons and the subtitle, and gives the view three cells: a
 * header, the amount and frequency picker, and a spacer. The picker is seeded from the shared
 * AddOnFlowModel and calls back into this presenter to format its options and to track changes.
 * Both buttons write to that shared model before calling the flow, and attachView has to run
 * before onStart because every step reads view.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.applegacy.R
import com.velvomex.android.recyclerview.Cell
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireSubtitleView
import com.velvomex.productaddon.retire.ui.viewmodel.AddOnFundingScheduleAmountViewModel
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy

/**
 * Presenter for Retire Account AddOn Funding Screen.
 */

internal class RetireAddOnFundingPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val retireAddOnFactory: RetireAddOnScreenFactory,
    private val addOnFactory: AddOnCellFactory,
    private val resources: Resources,
    private val addOnFlow: AddOnFlow,
    private val addOnFlowModel: AddOnFlowModel,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: BrazeProductAddOnEventFactory,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) : BasePresenter {

    private val disposables = DelegateHolder()

    /**
     * Set by attachView and backed by a LateInitProperty tied to disposables, the holder that
     * onStop resets.
     */
    var view: RetireSubtitleView by LateInitProperty(disposables)

    /**
     * Frequency options for the picker, in the order given here.
     */
    val frequencies: List<SetScheduleFrequency> by lazy {
        listOf(SetScheduleFrequency.WEEKLY, SetScheduleFrequency.BI_WEEKLY, SetScheduleFrequency.MONTHLY)
    }

    /**
     * Amount options come from an integer resource array, each mapped to float money, so an entry
     * of 50 becomes MoneyLegacy(50.0f); lazy means the resource is read only on first use.
     */
    val amounts: List<MoneyLegacy> by lazy {
        resources.getIntArray(R.array.add_on_funding_amount_options)
            .map { MoneyLegacy(it.toFloat()) }
    }

    /**
     * Assigned only in populateViewModels and read by onPrimaryCtaClick, so that click needs
     * setupScreen to have run, or Kotlin throws for the uninitialized lateinit.
     */
    lateinit var fundingCell: AddOnFundingScheduleAmountViewModel

    override fun onStart() {
        setupToolbar()
        trackScreenView()
        setupScreen()
    }

    override fun onStop() = disposables.reset()

    override fun onDestroy() = Unit

    fun attachView(view: RetireSubtitleView) {
        this.view = view
    }

    fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeHidden())
    }

    fun setupScreen() {
        view.setClickAction(R.string.add_on_funding_screen_approve_button, ::onPrimaryCtaClick)
        view.scheduleAction(R.string.add_on_funding_screen_skip_button, ::onSecondaryCtaClick)
        view.setSubtitle(resources.getString(R.string.add_on_funding_screen_subtitle))

        populateViewModels()
    }

    /**
     * Uses the selected model's name in the title when one is set, otherwise the placeholder
     * string.
     */
    fun buildFundingCell(): HeaderViewModel {
        val title = addOnFlowModel.selectedModel?.let {
            resources.getString(R.string.add_on_delay_funding_title, it.name)
        } ?: resources.getString(R.string.add_on_funding_title_placeholder)

        val subtitle = resources.getString(R.string.add_on_funding_subtitle)

        return addOnFactory.titleSubtitleCell(title, subtitle)
    }

    /**
     * Rebuilds the whole list each time, so amount and frequency saved earlier in addOnFlowModel
     * become the picker's starting values.
     */
    fun populateViewModels() {
        val items: MutableList<Cell<*>> = mutableListOf(buildFundingCell())

        // Passes presenter methods as function references, which become the picker's formatters
        // and listeners.
        fundingCell = retireAddOnFactory.createFundingScheduleAmountViewModel(
            addOnFlowModel.amount,
            addOnFlowModel.frequency,
            amounts,
            ::amountFormatter,
            frequencies,
            ::frequencyFormatter,
            ::onFundingScheduleCellUpdate,
            ::onAmountChangedListener,
            ::onFrequencyChangedListener
        )

        items.add(fundingCell)
        items.add(addOnFactory.space6xCell())
        view.showItems(items)
    }

    internal fun amountFormatter(amount: MoneyLegacy): String {
        return moneyUtils.formatLegacyMoneyOptional(amount, true)
    }

    /**
     * Converts the API frequency to the domain frequency before the label lookup, the same path
     * trackFrequencyChanged takes, so logged labels match the labels shown.
     */
    internal fun frequencyFormatter(frequency: SetScheduleFrequency): String {
        return setScheduleUtils.getFrequencyLabel(
            setScheduleFrequencyMapper.toDomainFrequency(frequency)
        )
    }

    /**
     * Any update from the cell closes the screen; cellModel itself is not read.
     */
    internal fun onFundingScheduleCellUpdate(cellModel: AddOnFundingScheduleAmountViewModel) {
        view.closeScreen()
    }

    internal fun onAmountChangedListener(amount: MoneyLegacy) {
        trackAmountChanged(amount)
    }

    internal fun onFrequencyChangedListener(frequency: SetScheduleFrequency) {
        trackFrequencyChanged(frequency)
    }

    /**
     * Copies the picker's current amount and frequency into the shared model and sets isReady to
     * false before tracking and calling the flow.
     */
    internal fun onPrimaryCtaClick() {
        addOnFlowModel.isReady = false
        addOnFlowModel.amount = fundingCell.getAmount()
        addOnFlowModel.frequency = fundingCell.getFrequency()
        trackPrimaryCtaClick()
        addOnFlow.showFetchError()
    }

    /**
     * Skip leaves amount and frequency as they were and sets isReady to true.
     */
    internal fun onSecondaryCtaClick() {
        addOnFlowModel.isReady = true
        trackSecondaryCtaClick()
        addOnFlow.showFetchError()
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setScheduleViewEvent())
        // The Braze screen-view event goes through attachListener rather than a track call.
        brazeLogger.attachListener(brazeEventFactory.retireFundingScreenView())
    }

    /**
     * Mixpanel Analytics
     */

    fun trackAmountChanged(amount: MoneyLegacy) {
        // Logs the raw numeric value, not the formatted string.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setScheduleAmountEvent(amount.value))
    }

    fun trackFrequencyChanged(frequency: SetScheduleFrequency) {
        val frequencyLabel = setScheduleUtils.getFrequencyLabel(
            setScheduleFrequencyMapper.toDomainFrequency(frequency)
        )
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setScheduleFrequencyEvent(frequencyLabel))
    }

    fun trackPrimaryCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setScheduleContinueEvent())
    }

    fun trackSecondaryCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setScheduleExitEvent())
    }
}
