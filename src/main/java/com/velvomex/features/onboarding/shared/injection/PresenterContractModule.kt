/*
 * Exposes five onboarding publishers under the contract interfaces they implement. Each method
 * returns its argument unchanged, so code that asks for a contract receives that same publisher
 * object. The class holds no state.
 */
package com.velvomex.features.onboarding.shared.injection

import com.velvomex.features.onboarding.shared.publisher.ActionPublisher
import com.velvomex.features.onboarding.shared.publisher.CompletionPublisher
import com.velvomex.features.onboarding.shared.publisher.NamePublisher
import com.velvomex.features.onboarding.shared.publisher.SignalPublisher
import com.velvomex.features.onboarding.shared.publisher.StatusPublisher
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingActionListener
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingCompletionListener
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingModelContract
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingRetryContract
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingTextContract

class PresenterContractModule {
    fun bindPrimaryContract(publisher: ActionPublisher): OnboardingActionListener =
        publisher
    fun bindSecondaryContract(publisher: NamePublisher): OnboardingTextContract =
        publisher
    /**
     * Pairings follow the parameter types, not the ordinal names: SignalPublisher serves as the
     * completion listener and, below, CompletionPublisher serves as the retry contract.
     */
    fun bindTertiaryContract(publisher: SignalPublisher): OnboardingCompletionListener =
        publisher
    fun bindQuaternaryContract(publisher: StatusPublisher): OnboardingModelContract =
        publisher
    fun bindQuinaryContract(publisher: CompletionPublisher): OnboardingRetryContract =
        publisher
}
