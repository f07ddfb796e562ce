/*
 * Static provider that adapts a NextStepPublisher into the NextStepListener contract through
 * PublisherContractModule.provideNoticeContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.publisher.NextStepPublisher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NextStepListenerProvider implements Factory {
    /**
     * Passes the module's result through; if it is null, checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static NextStepListener provideContractFromNextStepPublisher(PublisherContractModule instance, NextStepPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideNoticeContract(publisher));
    }
}
