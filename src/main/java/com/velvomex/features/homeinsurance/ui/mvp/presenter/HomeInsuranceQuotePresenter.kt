/*
 * Shows one home insurance quote as a list of cells. onQuoteLoaded must store the quote before
 * onStart, which logs the screen, shows the step and calls bindView to build cells from it.
 * Reading the quote earlier throws because it is lateinit. Clicks on the sample policy cell open
 * the quote's sample URL, and the coverage button passes the quote's id, monthly premium and title
 * to the registration flow.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.ui.factory.HomeInsuranceCellFactory
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceSwitchContract
import com.velvomex.features.homeinsurance.ui.mvp.flow.HomeInsuranceRegistrationFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.IntentLauncher
import java.util.Collections

class HomeInsuranceQuotePresenter(
    private val homeInsuranceRegistrationFlow: HomeInsuranceRegistrationFlowPresenter,
    private val resources: Resources,
    private val cellFactory: HomeInsuranceCellFactory,
    private val redirectUtils: IntentLauncher,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    private val disposables = DelegateHolder()
    internal var view: HomeInsuranceSwitchContract by LateInitProperty<HomeInsuranceSwitchContract>(disposables)

    lateinit var viewModels: List<Any>

    lateinit var quote: HomeInsuranceQuote

    fun attachView(view: HomeInsuranceSwitchContract) {
        this.view = view
    }

    fun bindView() {
        // The method reference lets the factory's cells trigger onSamplePolicyClick, which reads
        // the current quote.
        viewModels = cellFactory.buildQuoteCells(quote, ::onSamplePolicyClick)
        view.showItems(viewModels)
        view.showTitle(resources.getString(HomeInsuranceStrings.quoteTitle))
    }

    override fun onStart() {
        mixpanelLogger.trackWithProperties("Lemonade", Collections.singletonMap("ScreenName", "Coverage"))
        view.showStep(HomeInsuranceStrings.quoteStepTitle)
        bindView()
    }

    override fun onStop() {
        // Resets the holder that the view delegate was created with.
        disposables.reset()
    }

    override fun onDestroy() {
    }

    fun onQuoteLoaded(quote: HomeInsuranceQuote) {
        this.quote = quote
    }

    fun onSamplePolicyClick() {
        // Converts the sample policy URL to a string; the quote must already be loaded.
        redirectUtils.openUrl(quote.samplePolicyUrl.toString())
    }

    fun onCoverageCtaClick() {
        mixpanelLogger.trackWithProperties("Lemonade", Collections.singletonMap("Action", "CoverageCTA"))
        homeInsuranceRegistrationFlow.showQuoteSummary(quote.id, quote.monthlyPremium, quote.title)
    }
}
