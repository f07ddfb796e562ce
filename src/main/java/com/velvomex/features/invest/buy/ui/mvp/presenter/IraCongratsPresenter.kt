/*
 * Runs the IRA congratulations screen for the contribution year taken from the buy flow's
 * extraData. On start it writes a subtitle with the formatted buy amount and the year. It then
 * asks the limit calculator how much room is left for that year. With no room, it shows a
 * limit-reached hint and names another year with room if one exists. Otherwise it shows the
 * remaining amount. The button is enabled according to the user's IRA eligibility, and pressing it
 * cancels the flow.
 */
package com.velvomex.features.invest.buy.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.base.util.ContributionLimitCalculator
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyInputView
import com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.MoneyFormatter2

class IraCongratsPresenter internal constructor(
    private val iraConfiguration: ContributionLimitCalculator,
    private val resources: Resources,
    private val buyFlow: BuyFlow,
    private val buyFlowModel: BuyFlowState,
    private val userManager: UserManager,
) : BasePresenter {

    private val disposables = DelegateHolder()
    /**
     * Captured once at construction, so later changes to extraData are not seen.
     */
    private val year = buyFlowModel.extraData?.year
    /**
     * Stays null until setContributions is called, and is passed to the calculator as is.
     */
    private var contributions: List<Contribution>? = null

    internal var view by LateInitProperty<BuyInputView>(disposables)

    fun attach(view: BuyInputView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    fun onContinueClick() {
        buyFlow.onCancelFlow()
    }

    override fun onStart() {
        showSubtitle()
        updateAmount()

        // Eligibility is read again here and again in showSubtitle, not stored.
        view.setButtonEnabled(userManager.requireUser().isIraEligible)
    }

    fun setContributions(contributions: List<Contribution>?) {
        this.contributions = contributions
    }

    /**
     * Falls back to the no-year message when contributions is null or the calculator finds no year
     * with room.
     */
    fun showYearText() {
        val message =
            contributions?.let { iraConfiguration.findYearWithRoom(it, year) }?.let { newYear ->
                resources.getString(
                    BuyStrings.iraContributionYear,
                    newYear.toString()
                )
            }
                ?: resources.getString(BuyStrings.iraNoContributionYear)
        view.setError(message)
    }

    fun showSubtitle() {
        val message = MoneyFormatter2.formatAmount(buyFlowModel.buyAmount).let { formattedAmount ->
            resources.getString(
                if (userManager.requireUser().isIraEligible) {
                    BuyStrings.iraCongratsSubtitleEligible
                } else {
                    BuyStrings.iraCongratsSubtitle
                },
                formattedAmount,
                year.toString()
            )
        }
        view.setHint(message)
    }

    fun updateAmount() {
        // Zero or negative room takes the limit-reached branch. For example, a remaining value of
        // 0f clears the input and shows year text.
        val remaining = iraConfiguration.getRemainingLimit(contributions, year)
        // Adds error for no contribution room left.
        if (remaining <= 0f) {
            view.setHint(resources.getString(BuyStrings.iraContributionLimitReached, year.toString()))
            showYearText()
            view.clearInput()
        } else {
            // Positive room, for example 1500, is formatted and written into the amount field.
            view.setError(resources.getString(BuyStrings.iraContributionRemaining, year.toString()))
            view.setAmount(MoneyFormatter2.formatAmount(remaining))
            view.showKeyboard()
        }
        view.hideKeyboard()
    }

    override fun onStop() {
        disposables.reset()
    }
}
