/*
 * Fills the home insurance value proposition sheet. initialize casts its arguments to the sheet
 * view and attaches it. The resources and the two analytics loggers are lateinit fields that must
 * be assigned before onStart, which logs the screen and sets the icon, header, description and
 * footer. Hiding the sheet logs the CTA action and asks the view for its skeleton state.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.BaseStrings
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.homeinsurance.HomeInsuranceDrawables
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetContract
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs

class HomeInsuranceValuePropPresenter : ValuePropSheetPresenter {

    private val disposables = DelegateHolder()
    var view: ValuePropSheetView by LateInitProperty<ValuePropSheetView>(disposables)
    /**
     * These are assigned from outside, and onStart throws if any of these three is still unset.
     */
    lateinit var resources: Resources
    lateinit var brazeLogger: BrazeAnalyticsListener
    lateinit var mixpanelLogger: MixpanelLogger

    override fun onStart() {
        brazeLogger.setUserId("lemonade_value_prop")
        mixpanelLogger.trackWithProperties("Lemonade", mapOf("ScreenName" to "ValueProp"))
        view.setIconRes(HomeInsuranceDrawables.homeInsuranceIconPrimary)
        view.setHeaderText(resources.getString(HomeInsuranceStrings.valuePropHeader))
        view.showDescriptionText(resources.getString(HomeInsuranceStrings.valuePropDescription))
        view.showFooterText(resources.getString(BaseStrings.footerText))
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun initialize(presenterArgs: PresenterArgs) {
        // The arguments object itself must be the sheet view; any other type fails this cast with
        // a ClassCastException.
        presenterArgs as ValuePropSheetView
        attachView(presenterArgs)
    }

    override fun onDestroy() {
    }

    fun attachView(view: ValuePropSheetView) {
        this.view = view
    }

    /**
     * Key object that identifies this presenter as a value prop sheet presenter.
     */
    object Tag : ValuePropSheetContract.PresenterKey

    override fun onSheetShown() {
    }

    override fun onSheetHidden() {
        mixpanelLogger.trackWithProperties("Lemonade", mapOf("Action" to "ValuePropCTA"))
        view.showSkeleton()
    }
}
