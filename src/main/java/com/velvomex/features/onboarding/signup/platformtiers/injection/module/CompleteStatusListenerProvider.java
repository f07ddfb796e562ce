/*
 * Static provider that passes a ProfilePrimerStatusPublisher to
 * PublisherContractModule.providePlanSelectionContract and returns the result as a
 * CompleteStatusListener.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.publisher.ProfilePrimerStatusPublisher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.CompleteStatusListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompleteStatusListenerProvider implements Factory {
    /**
     * The result passes through unchanged unless it is null, in which case
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static CompleteStatusListener provideContractFromProfilePrimerStatusPublisher(PublisherContractModule instance, ProfilePrimerStatusPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(instance.providePlanSelectionContract(publisher));
    }
}
