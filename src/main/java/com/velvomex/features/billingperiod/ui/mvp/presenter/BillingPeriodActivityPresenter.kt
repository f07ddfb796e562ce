/*
 * Stores the billing period unit chosen through selectBillingPeriod and, when the presenter
 * starts, reports it to the attached listener. attachView and selectBillingPeriod must both run
 * before onStart, because onStart reads the view delegate and the lateinit selectedBillingPeriod,
 * which throws if it was never set.
 */
package com.velvomex.features.billingperiod.ui.mvp.presenter

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodUnitListener
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter that hands the selected billing period unit to its view.
 */
class BillingPeriodActivityPresenter : BasePresenter{

    private val vsHolder = DelegateHolder()
    internal var view: BillingPeriodUnitListener by LateInitProperty(vsHolder)

    lateinit var selectedBillingPeriod: BillingPeriodUnitKey

    fun attachView(view: BillingPeriodUnitListener) {
        this.view = view
    }

    override fun onDestroy() {}

    override fun onStart() {
        view.onBillingPeriodUnitSelected(selectedBillingPeriod)
    }

    fun selectBillingPeriod(period: BillingPeriodUnitKey){
        selectedBillingPeriod = period
    }

    override fun onStop() {
        // Resets the holder backing the view delegate when the presenter stops.
        vsHolder.reset()
    }

}
