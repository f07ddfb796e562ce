/*
 * Static provider that turns an AccountTypePublisher into the AccountTypeListener contract through
 * FeaturePublisherContractModule.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.publisher.AccountTypePublisher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.AccountTypeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountTypeListenerProvider implements Factory {
    /**
     * Whatever provideExitContract returns is passed back unchanged, except that a null result
     * makes checkNotNullFromProvides throw NullPointerException.
     */
    public static AccountTypeListener provideContractFromAccountTypePublisher(FeaturePublisherContractModule instance, AccountTypePublisher publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideExitContract(publisher));
    }
}
