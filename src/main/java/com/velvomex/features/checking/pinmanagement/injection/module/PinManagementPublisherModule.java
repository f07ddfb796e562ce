/*
 * Exposes PinResultPublisher as a PinResultHandler through PinPublisherModule.providePublisher.
 * Dagger's checkNotNullFromProvides rejects a null result by throwing a NullPointerException.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher;
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinManagementPublisherModule implements Factory {
    public static PinResultHandler provideContract(PinPublisherModule pinPublisherModule, PinResultPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(pinPublisherModule.providePublisher(publisher));
    }
}
