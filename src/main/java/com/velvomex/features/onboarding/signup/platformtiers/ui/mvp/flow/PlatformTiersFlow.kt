/*
 * Turns the funded account types chosen for a platform tier into an e-signature request on an
 * ESigView. When an IRA is chosen, the flow first shows that an e-signature is required. It then
 * subscribes to retirementSelectorCompletePublisher and shows the e-signature once a retirement
 * account type is published. The flow also acts as the NextStepView for the client agreement step,
 * forwarding next steps to onCompleteListener. The subscription is kept in disposable until
 * onDestroy releases it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.features.onboarding.signup.platformtiers.publisher.AccountTypePublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ESigView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepView
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

internal class PlatformTiersFlow(
    private val onCompleteListener: NextStepListener,
    private val retirementSelectorCompletePublisher: AccountTypePublisher
) : BasePresenter, NextStepView {

    private var disposable: Disposable? = null

    private val delegateHolder = DelegateHolder()
    private val lateInitProperty = LateInitProperty<ESigView>(delegateHolder)

    var view: ESigView by lateInitProperty

    override fun onStart() {}

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // Setting the field to null after disposing makes a repeated onDestroy do nothing.
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    fun attachView(view: ESigView) {
        this.view = view
    }

    override fun showNextStep(nextStep: OnboardingNextStep) {
        onCompleteListener.onNextStep(nextStep)
    }

    fun onPlatformTiersSelected(
        accountTypes: List<ProductTypes.FundedAccount>,
        platformTierType: PlatformTierType,
        fundedRetirementAccount1099: Boolean
    ) {
        // The IRA check comes first, so a list holding both IRA and PersonalBrokerage takes the
        // IRA path. A list with neither, including an empty one, shows the e-signature with no
        // account types but keeps the given 1099 flag.
        when {
            accountTypes.contains(ProductTypes.FundedAccount.IRA) -> requireIraEsig()
            accountTypes.contains(ProductTypes.FundedAccount.PersonalBrokerage) -> {
                view.showEsig(setOf(StashAccountType.PERSONAL_BROKERAGE), fundedRetirementAccount1099)
            }
            else -> {
                view.showEsig(emptySet(), fundedRetirementAccount1099)
            }
        }
    }

    fun requireIraEsig() {
        // The published type arrives later through onIraAccountType. The handle is stored so
        // onDestroy can dispose of the subscription.
        disposable = retirementSelectorCompletePublisher.subscribeAccountType { onIraAccountType(it) }
        view.showEsigRequired()
    }

    fun onIraAccountType(iraAccountType: StashAccountType) {
        // Only TRADITIONAL_IRA passes through unchanged; every other published type,
        // PERSONAL_BROKERAGE included, becomes ROTH_IRA. The 1099 flag is fixed to false on this
        // path.
        view.showEsig(
            setOf(
                when (iraAccountType) {
                    StashAccountType.TRADITIONAL_IRA -> StashAccountType.TRADITIONAL_IRA
                    else -> StashAccountType.ROTH_IRA
                }
            ), false
        )
    }
}
