/*
 * Static provider that adapts a FlagPublisher into the BooleanListener contract through
 * RetirementQuestionContractModule.provideRetirementPublisherContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BooleanListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BooleanListenerProvider implements Factory {
    /**
     * The module's result is returned as it is; a null result throws NullPointerException from
     * checkNotNullFromProvides.
     */
    public static BooleanListener provideContractFromFlagPublisher(RetirementQuestionContractModule instance, FlagPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetirementPublisherContract(publisher));
    }
}
