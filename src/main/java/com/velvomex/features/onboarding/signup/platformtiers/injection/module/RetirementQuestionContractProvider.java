/*
 * Static provider that exposes a RetirementQuestionPresenter as the RetirementQuestionView
 * contract through RetirementQuestionContractModule.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementQuestionView;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.RetirementQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetirementQuestionContractProvider implements Factory {
    /**
     * BooleanListenerProvider uses the same module type; here, a null from
     * provideRetirementQuestionContract throws NullPointerException.
     */
    public static RetirementQuestionView provideRetirementQuestionContract(RetirementQuestionContractModule instance, RetirementQuestionPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetirementQuestionContract(presenter));
    }
}
