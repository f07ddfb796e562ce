/*
 * Static provider that turns a PrimerCompletePublisher into the BackView contract through
 * PublisherContractModule.provideHeaderContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.features.onboarding.signup.platformtiers.publisher.PrimerCompletePublisher;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PublisherContractProvider implements Factory {
    /**
     * The module's result is returned unchanged; a null result makes checkNotNullFromProvides
     * throw NullPointerException.
     */
    public static BackView provideContractFromPrimerCompletePublisher(PublisherContractModule instance, PrimerCompletePublisher publisher) {
        return Preconditions.checkNotNullFromProvides(instance.provideHeaderContract(publisher));
    }
}
