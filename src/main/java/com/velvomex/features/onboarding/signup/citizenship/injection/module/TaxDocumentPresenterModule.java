/*
 * Supplies a CitizenshipResultStreamProvider from RouterModule.provideSecondRouter, using a
 * UserAwareCitizenshipStepResolver, and fails fast on null.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider;
import com.velvomex.features.onboarding.signup.citizenship.util.UserAwareCitizenshipStepResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TaxDocumentPresenterModule implements Factory {

    public static CitizenshipResultStreamProvider provideTaxDocumentPresenter(
        RouterModule provider, UserAwareCitizenshipStepResolver codeProvider) {
        // Pairs the second router factory with the user-aware citizenship resolver. Swapping the
        // resolver type would change which router the binding yields.
        return Preconditions.checkNotNullFromProvides(provider.provideSecondRouter(codeProvider));
    }

}
