/*
 * Supplies a CitizenshipResultStreamProvider from RouterModule.provideThirdRouter, using a
 * UserAwareBrokerageStepResolver, and rejects null.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module;

import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider;
import com.velvomex.features.onboarding.signup.citizenship.util.UserAwareBrokerageStepResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VisaDocumentPresenterModule implements Factory {

    public static CitizenshipResultStreamProvider provideVisaDocumentPresenter(RouterModule provider,
                                                                               UserAwareBrokerageStepResolver codeProvider) {
        // This is the third router variant; it differs from the personal-document and tax modules
        // only in the factory method and resolver type used.
        return Preconditions.checkNotNullFromProvides(provider.provideThirdRouter(codeProvider));
    }

}
