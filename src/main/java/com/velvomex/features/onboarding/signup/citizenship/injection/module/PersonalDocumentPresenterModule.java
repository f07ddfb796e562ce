/*
 * Supplies a CitizenshipResultStreamProvider by passing a BrokerageCitizenshipStepResolver to
 * RouterModule.provideFirstRouter, and fails fast if the router comes back null.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider;
import com.velvomex.features.onboarding.signup.citizenship.util.BrokerageCitizenshipStepResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersonalDocumentPresenterModule implements Factory {

    public static CitizenshipResultStreamProvider providePersonalDocumentPresenter(RouterModule provider,
                                                                                   BrokerageCitizenshipStepResolver codeProvider) {
        // Of the three router modules in this package, only this one uses provideFirstRouter; the
        // Tax and Visa modules call the second and third factories with other resolver types.
        return Preconditions.checkNotNullFromProvides(provider.provideFirstRouter(codeProvider));
    }

}
