/*
 * Drives a growth-potential screen where the user adjusts a growth rate and a monthly deposit and
 * sees the resulting range, along with glossary links and the account's auto-stash state. onStart
 * builds clickable glossary text, pushes the current rate and deposit to the view, adds a toolbar
 * only when autoStashEnabled is set, and then loads portfolio and auto-stash data together. The
 * combined result flows through onDataLoaded into updateAutoStashState. The change handlers keep
 * monthlyDeposit and growthRate as shared state and refresh the range with both. initialize and
 * attachView must be called before onStart; onStop resets the view holder and onDestroy disposes
 * the pending load.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.AutoStash
import com.velvomex.api.alnozo.model.AutoStashResponse
import com.velvomex.api.alnozo.model.CombinedResponse
import com.velvomex.api.alnozo.model.PortfolioResponse
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.integration.service.AutoStashService
import com.velvomex.base.integration.service.UserService
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.AutoStashFactory
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioDialogView
import com.velvomex.features.invest.portfolio.util.AutoStashCalculator
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.span.SpanTextFormatter
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PotentialPresenter(
    private val glossaryViewModelFactory: DialogFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val userService: UserService,
    private val autoStashService: AutoStashService,
    private val autoStashFactory: AutoStashFactory,
    private val potentialUtil: AutoStashCalculator,
    private val webViewModels: DestinationRegistry,
    private val spanUtils: SpanTextFormatter,
    private val viewUtils: ViewUtils
) : BasePresenter {

    /**
     * These three are read by onStart, so callers set them beforehand to seed the first display;
     * the change handlers later overwrite the first two.
     */
    var monthlyDeposit: Float = 0f
    var growthRate: Float = 0f
    var autoStashEnabled: Boolean = false
    /**
     * The current load subscription, handed back into subscribeWithProgress on each loadData call
     * and disposed in onDestroy.
     */
    private var dataDisposable: Disposable? = null
    lateinit var accountId: StashAccountId2
    private val lifecycleHolder: DelegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<PortfolioDialogView>(lifecycleHolder)
    internal var view: PortfolioDialogView by viewDelegate

    /**
     * Used as the Single.zip combiner: both responses go into one container and are read back by
     * class in onDataLoaded.
     */
    private fun createAutoStashResponse(
        portfolioResponse: PortfolioResponse,
        autostashResponse: AutoStashResponse
    ): CombinedResponse = CombinedResponse().apply {
        putResponse(portfolioResponse)
        putResponse(autostashResponse)
    }

    override fun onDestroy() {
        // Nulling after dispose means a repeated onDestroy has nothing left to dispose.
        dataDisposable?.dispose()
        dataDisposable = null
    }

    fun attachView(view: PortfolioDialogView) {
        this@PotentialPresenter.view = view
    }

    override fun onStart() {
        val growthText: String = resources.getString(PortfolioStrings.growthGlossaryText)
        // The whole string is both the text and the clickable part, so tapping anywhere in it
        // opens the glossary.
        val growthGlossary: CharSequence = spanUtils.makeClickable(
            growthText, growthText
        ) { onGrowthGlossaryClick() }

        val potentialText: String = resources.getString(PortfolioStrings.potentialGlossaryText)
        val potentialGlossary: CharSequence = spanUtils.makeClickable(
            potentialText, potentialText
        ) { onPotentialGlossaryClick() }

        view.showTitle(growthRate.toString())
        view.showRange(
            growthRate,
            monthlyDeposit
        )
        view.runOnDismiss { onDisclosureClick() }
        view.showConfirmDialog(potentialGlossary) { onPotentialGlossaryClick() }
        view.showAlertDialog(growthGlossary) { onGrowthGlossaryClick() }
        view.showSnackbar(monthlyDeposit.toString())
        view.showActionDialog(StringResources2.autoStashButton) { onAutoStashClick() }

        if (autoStashEnabled) {
            val toolbarTitle =
                resources.getString(PortfolioStrings.potentialToolbarTitle)
            view.onEvent(toolbarBinderFactory.makeFlatToolbar(toolbarTitle, NavigationIcon.BACK))
        }

        loadData()
    }

    fun loadData() {
        // Single.zip runs both requests and calls the combiner only after both succeed; if either
        // fails, the zip fails and this success lambda is not reached.
        dataDisposable = viewUtils.subscribeWithProgress(
            dataDisposable, Single.zip(
                userService.getPortfolio(accountId),
                autoStashService.getAutoStash(accountId),
                ::createAutoStashResponse
            ),
            {
                onDataLoaded(it)
            },
            view
        )
    }

    fun onDisclosureClick() {
        view.navigate(webViewModels.profileLink)
    }

    fun onAutoStashClick() {
        view.dismissDialog()
    }

    fun updateAutoStashState(stash: AutoStash?) {
        // A null auto stash is replaced by a default weekly one, so the view still gets a state
        // message.
        val autoStash: AutoStash = stash ?: autoStashFactory.createWeeklyAutoStash()

        // Only state 1 shows the "on" message and the amounts; every other state shows the "off"
        // message only.
        if (autoStash.state == 1) {
            view.showErrorResource(PortfolioStrings.autoStashOnMessage)
            // The allocated amount is first scaled by its frequency, then turned into a tier
            // amount both with and without fees.
            val actual: Float = potentialUtil.scaleByFrequency(
                autoStash.totalAllocatedAmount,
                autoStash.frequency
            )
            view.showToastResource(potentialUtil.tierAmountWithFees(actual))
            view.showCount(potentialUtil.tierAmount(actual))
        } else {
            view.showErrorResource(PortfolioStrings.autoStashOffMessage)
        }
    }

    internal fun onDataLoaded(combinedResponse: CombinedResponse) {
        // Without an error, both responses are expected in the container; the !! asserts throw if
        // either is missing.
        if (!combinedResponse.hasError()) {
            val portfolioResponse = combinedResponse.getResponse(PortfolioResponse::class.java)!!
            view.showProgress(portfolioResponse.portfolio.portfolioValue.rawValueAsFloat)

            val autoStashResponse = combinedResponse.getResponse(AutoStashResponse::class.java)!!
            updateAutoStashState(autoStashResponse.autoStash)
        } else {
            // With an error, the default auto stash is shown only when the auto-stash response
            // itself carries the error; otherwise nothing is updated.
            val autoStashResponse = combinedResponse.getResponse(AutoStashResponse::class.java)!!
            if (autoStashResponse.hasError()) {
                updateAutoStashState(null)
            }
        }
    }

    fun onGrowthRateChanged(rate: Float) {
        // The title and range are redrawn from the stored fields, so the range always uses the
        // latest deposit together with the new rate.
        growthRate = rate
        view.showTitle(growthRate.toString())
        view.showRange(
            growthRate,
            monthlyDeposit
        )
    }

    fun onGrowthGlossaryClick() {
        // The string is the key passed to the dialog factory to pick the growth glossary entry.
        view.onResult(glossaryViewModelFactory.fromKey("growth_potential"))
    }

    fun onMonthlyDepositChanged(monthlyDeposit: Float) {
        // Stored before refreshing, so a later rate change uses this deposit.
        this.monthlyDeposit = monthlyDeposit
        view.showSnackbar(monthlyDeposit.toString())
        view.showRange(
            growthRate,
            monthlyDeposit
        )
    }

    fun onPotentialGlossaryClick() {
        view.onResult(glossaryViewModelFactory.fromKey("potential_monthly_deposit"))
    }

    fun initialize(accountId: StashAccountId2) {
        this.accountId = accountId
    }

    override fun onStop() {
        // Resets the holder the view delegate was built on; the data subscription is left for
        // onDestroy to dispose.
        lifecycleHolder.reset()
    }
}
