/*
 * Runs an auto-stash strategy recommendation screen: it builds a StrategyReceiptData from the
 * amount, a switch state and a first transfer date, renders it as cells, and hands it to the flow
 * when the call-to-action is tapped. amount must be set, for example through updateAmount, before
 * onStart, because initAndBindCells reads it. Toggling the switch rebuilds both the model and the
 * cells. Picking a date only changes the current model and the cached date cell's text. The
 * picker's selection stream is subscribed when the date cell is tapped and again in onStart, and
 * disposed in onStop.
 */
package com.velvomex.features.autostash.home.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore as ExternalBankInfo
import com.velvomex.designcomponents.cells.model.CellModel
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.model.DatePickerResult
import com.velvomex.features.autostash.AutostashStrings
import com.velvomex.features.autostash.home.ui.factory.StrategyCellFactory
import com.velvomex.features.autostash.home.ui.mvp.contract.StrategyRecommendationContract
import com.velvomex.features.autostash.shared.model.StrategyReceiptData
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.internal.models.AmountModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.utils.DateHelper
import com.velvomex.utils.TextFormatUtils
import io.reactivex.disposables.Disposable
import java.time.LocalDate

class StrategyRecommendationPresenter(
    private val cellFactory: StrategyCellFactory,
    private val dateHelper: DateHelper,
    private val datePickerModelFactory: DatePickerModelFactory,
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val flow: AutoStashFlow,
    private val bankInfo: ExternalBankInfo,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: AutoStashEventFactory
) : MvpPresenter {

    /**
     * Holds the attached view until onDestroy clears it.
     */
    private val viewDelegate = ViewStore<StrategyRecommendationContract.View>()

    private val lifecycleObserver: ViewDelegate<StrategyRecommendationContract.View> =
        ViewDelegate(viewDelegate)

    var view: StrategyRecommendationContract.View by lifecycleObserver

    /**
     * At most one live picker subscription; replaced on each date tap and released in onStop.
     */
    private var disposable: Disposable? = null

    /**
     * Stays null until the first date tap, so the first onStart subscribes to nothing.
     */
    private var datePickerModel: DatePickerResult? = null

    /**
     * Cached so a picked date can update this cell's text without rebuilding the list; null if no
     * cell has that id.
     */
    private var firstTransferDateCell: CellModel? = null

    private var switchChecked = false

    lateinit var amount: AmountModel
    lateinit var strategyModel: StrategyReceiptData

    private fun trackScreenView() {
        mixpanelLogger.log(eventFactory.createEvent())
    }

    override fun attachView(view: StrategyRecommendationContract.View) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        view.bindToolbar(toolbarBinderFactory.createBinder())
        view.setCtaButton(AutostashStrings.strategyRecommendationCta) { onCtaClick() }
        // Reconnects to the last shown picker after a stop and start, so a date picked meanwhile
        // still reaches the model.
        disposable = datePickerModel?.selectedDates()?.c { picked ->
            onFirstTransferDateSelected(picked)
        }
        initAndBindCells()
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = null
    }

    override fun onDestroy() {
        viewDelegate.clear()
    }

    fun initAndBindCells() {
        // No linked bank account counts as not recommended.
        val isRecommended =
            bankInfo.bankAccount()?.isRecommended() ?: false
        // This replaces strategyModel on every bind, including switch toggles, and keeps the
        // first transfer date of the previous model, or tomorrow on the first bind.
        strategyModel = cellFactory.createStrategyModel(
            amount,
            switchChecked,
            if (::strategyModel.isInitialized) strategyModel.firstTransferDate
            else LocalDate.now().plusDays(1L),
            isRecommended
        )

        val cells = cellFactory.createCells(
            strategyModel,
            switchChecked,
            isRecommended,
            { checked -> onSwitchChecked(checked) },
            { onTransferDateClick() }
        )

        // Must be read again after every createCells call, since the old cell objects are no
        // longer shown.
        firstTransferDateCell =
            cells.firstOrNull { it.id == "SetScheduleFirstTransferDate" } as CellModel?

        view.setCells(cells)
    }

    internal fun onCtaClick() {
        // Passes the current model, including any picked date and the switch state.
        flow.continueWithStrategy(strategyModel)
    }

    internal fun onFirstTransferDateSelected(localDate: LocalDate) {
        // Re-picking the same date returns early and skips the refresh.
        if (strategyModel.firstTransferDate.isEqual(localDate)) return
        // Changes the model in place, so a later switch toggle keeps this date when
        // initAndBindCells rebuilds.
        strategyModel.firstTransferDate = localDate
        firstTransferDateCell
            ?.dropdownModel()
            ?.updateText(
                textFormatUtils.formatDisplayDate(
                    strategyModel.firstTransferDate
                )
            )
        // Uses refreshCells rather than setCells because only one cell's text changed.
        view.refreshCells()
    }

    internal fun onSwitchChecked(isChecked: Boolean) {
        switchChecked = isChecked
        initAndBindCells()
    }

    internal fun onTransferDateClick() {
        // Opens the picker preset to the model's current first transfer date.
        datePickerModel = view.showDatePicker(
            datePickerModelFactory.createDatePickerModel(
                resources.getString(AutostashStrings.firstTransferDatePickerTitle),
                1,
                60,
                dateHelper.toDateString(strategyModel.firstTransferDate)
            )
        )

        // Disposes the earlier subscription first so that only the newest picker feeds
        // onFirstTransferDateSelected.
        disposable?.dispose()
        disposable = datePickerModel!!
            .selectedDates()
            .c { onFirstTransferDateSelected(it) }
    }

    fun updateAmount(amount: AmountModel) {
        // Only stores the value; the cells show it after the next initAndBindCells.
        this.amount = amount
    }

    companion object
}
