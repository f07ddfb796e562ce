/*
 * Chooses the step after the citizenship screen for an existing account, and computes it lazily
 * inside a Single. Every dependency is a field-injected lateinit property, so the stream must not
 * be subscribed before injection has run. The account is fetched by the form's accountId, and its
 * completeness is checked before the screen state.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipStepFactory
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import io.reactivex.Single
import javax.inject.Inject

class CustodianCitizenshipStepResolver @Inject constructor() : CitizenshipResultStreamProvider {

    @Inject
    lateinit var accountsManager: InvestAccountsStore

    @Inject
    lateinit var custodianCitizenshipStepFactory: CitizenshipStepFactory

    @Inject
    lateinit var flowStateModel: CitizenshipFormState

    @Inject
    lateinit var flowCompletePredicate: FlowCompletePredicate

    override fun getResultStream(): Single<CitizenshipStepModel> =
        Single.fromCallable { resolveStepForAccount() }

    private fun resolveStepForAccount(): CitizenshipStepModel {
        val account = accountsManager.getAccountById(flowStateModel.accountId)
        return when {
            // A complete account returns ReviewEdit whatever the screen state is, so it overrides
            // the Loading check below.
            flowCompletePredicate.test(account) ->
                CitizenshipStepModel(CitizenshipStep.ReviewStep.ReviewEdit, false)
            // This is an equality test, not a type check, so only the Loading value itself
            // matches; every other state, null included, yields CompleteSuccess.
            flowStateModel.contractView == CitizenshipScreenState.Loading ->
                custodianCitizenshipStepFactory.create(CitizenshipStep.CompleteStep.CompleteFailure)
            else ->
                custodianCitizenshipStepFactory.create(CitizenshipStep.CompleteStep.CompleteSuccess)
        }
    }
}
