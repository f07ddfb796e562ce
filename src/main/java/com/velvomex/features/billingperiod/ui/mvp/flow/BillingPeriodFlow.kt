/*
 * Presenter for the billing period flow that passes navigation requests on to an attached
 * BillingPeriodView. The view lives in a LateInitProperty tied to lifecycleHolder, so attachView
 * must run before navigateToManagement. onDestroy resets the holder, which clears that binding.
 */
package com.velvomex.features.billingperiod.ui.mvp.flow

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class BillingPeriodFlow : BasePresenter {

    // Holds the lifecycle-bound delegates; reset in onDestroy
    private val lifecycleHolder: DelegateHolder = DelegateHolder()

    internal var view: BillingPeriodView by LateInitProperty(lifecycleHolder)

    fun attachView(view: BillingPeriodView) {
        this.view = view
    }

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() {
        lifecycleHolder.reset()
    }

    fun navigateToManagement(
        addToBackStack: Boolean,
        selectedBillingPeriod: BillingPeriodUnitKey,
    ) {
        // This throws if no view has been attached since the last onDestroy.
        view.showBillingPeriodUnit(addToBackStack, selectedBillingPeriod)
    }
}
