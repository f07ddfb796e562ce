/*
 * Provides the RoboPresenter binding: provideRoboContract asks PublisherContractModule to adapt
 * the given ResultPublisher through asContract, and checkNotNullFromProvides throws if that call
 * yields null instead of returning it.
 */
package com.velvomex.features.transfer.robo.injection.module;

import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboPresenter;
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RoboModule implements Factory {

    public static RoboPresenter provideRoboContract(PublisherContractModule contractsModule, ResultPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(contractsModule.asContract(publisher));
    }
}
