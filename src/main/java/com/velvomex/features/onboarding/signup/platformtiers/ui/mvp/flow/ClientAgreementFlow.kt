/*
 * Relays plan-tier selections and tier errors to an attached PlanTiersView, and passes onboarding
 * next steps on to flowCompletionListener. submitAccountTypes and showSelectedTiers both end in
 * the same view call. Call attachView and assign flowCompletionListener before any other method.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlanTiersView
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class ClientAgreementFlow : BasePresenter {

    /**
     * Backs view through lateInitProperty; onStop resets this holder, and attachView sets view
     * again.
     */
    private val delegateHolder = DelegateHolder()
    private val lateInitProperty = LateInitProperty<PlanTiersView>(delegateHolder)

    var view: PlanTiersView by lateInitProperty

    /**
     * Read by onNextStep; if it is called before this is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowCompletionListener: NextStepView

    override fun onStart() {}

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {}

    fun attachView(view: PlanTiersView) {
        this.view = view
    }

    fun onNextStep(nextStep: OnboardingNextStep) {
        flowCompletionListener.showNextStep(nextStep)
    }

    fun showSelectedTiers(
        stashAccountTypes: Set<StashAccountType>,
        account1099Required: Boolean
    ) {
        view.showSelectedTiers(stashAccountTypes, account1099Required)
    }

    fun submitAccountTypes(
        stashAccountTypes: Set<StashAccountType>,
        account1099Required: Boolean
    ) {
        showSelectedTiers(stashAccountTypes, account1099Required)
    }

    fun onTiersError() {
        view.showTiersError()
    }

}
