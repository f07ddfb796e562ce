/*
 * Shows a frequency spinner and a list of amount options; a tapped amount goes to the auto-stash
 * flow together with the frequency selected at that moment. selectedFrequency starts at
 * DEFAULT_FREQUENCY, changes only through setFrequency, and is used both to preselect the spinner
 * on each start and to pair with the chosen amount. The presenter itself is the amount listener
 * handed to the option factory. initialize or attachView must run before onStart.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.AmountOptionFactory
import com.velvomex.features.custodian.registration.ui.mvp.contract.FrequencyView
import com.velvomex.features.custodian.registration.ui.mvp.contract.ListView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianAutoStashFlow
import com.velvomex.features.custodian.registration.ui.util.FrequencyItemsProvider
import com.velvomex.features.custodian.registration.ui.util.ItemIndexFinder
import com.velvomex.features.custodian.registration.ui.viewmodel.AmountItemViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory

internal class IntentionAmountSelectorPresenter(
    private val spinnerItemFactory: FrequencyItemsProvider,
    private val cellFactory: AmountOptionFactory,
    private val spinnerItemUtils: ItemIndexFinder,
    private val flow: CustodianAutoStashFlow,
    private val toolbarBinderFactory: ToolbarBinderFactory,
) : FrequencyView,
    AmountItemViewModel.OnAmountSelectListener {

    private val delegateHolder = DelegateHolder()
    var view: ListView by LateInitProperty<ListView>(delegateHolder)

    /**
     * Kept across starts, so after a restart the spinner reopens on the frequency chosen last.
     */
    private var selectedFrequency: AutoStashFrequency = DEFAULT_FREQUENCY

    fun attachView(view: ListView) {
        this.view = view
    }

    override fun onStart() {
        // Spinner items are rebuilt on every start.
        val spinItems = spinnerItemFactory.buildFrequencyItems()
        with(view) {
            onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))

            // The list is emptied before both sets of items are shown, so repeated starts do not
            // stack entries.
            showEmptyList()

            showPosition(CustodianStringIds.stringIdJ)
            // The index of selectedFrequency within spinItems picks the preselected entry; before
            // any setFrequency call that is the WEEKLY entry.
            showItems(
                spinItems,
                spinnerItemUtils.indexOfValue(
                    spinItems,
                    selectedFrequency,
                ),
            )
            // Passing this presenter as the listener routes amount taps to onAmountSelected.
            showItems(cellFactory.createAmountOptions(this@IntentionAmountSelectorPresenter))

            // Loading is turned off only after both the spinner and the amount options are set.
            setLoading(false)
        }
    }

    override fun onStop() {
    }

    override fun showFrequencyPicker() {
        // no-op
    }

    override fun setFrequency(frequency: AutoStashFrequency) {
        // Used for the next amount selection.
        selectedFrequency = frequency
    }

    override fun onAmountSelected(amount: Int) {
        // If setFrequency was never called, choosing an amount of 20 sends 20 with WEEKLY.
        flow.selectAutoStash(amount, selectedFrequency)
    }

    override fun onSkip() {
        // Skipping only calls onRetry on the view; nothing is sent to the flow.
        view.onRetry()
    }

    override fun onNext() {
        // no-op
    }

    override fun initialize(args: PresenterArgs) {
        // The args object is the view itself; an argument that is not a ListView throws
        // ClassCastException.
        attachView(args as ListView)
    }

    override fun onDestroy() {
        // Clears the holder behind view, so attachView must run again before the view is used.
        delegateHolder.reset()
    }

    companion object {
        /**
         * Frequency used until the user picks one from the spinner.
         */
        private val DEFAULT_FREQUENCY = AutoStashFrequency.WEEKLY
    }

}
