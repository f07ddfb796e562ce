/*
 * Provides PinManagementModelListener by passing PinResultFlowPublisher to
 * VirtualPinModule.providePublisher. If that module returns null, checkNotNullFromProvides stops
 * it at once with a NullPointerException.
 */
package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementModelListener;
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinPublisherModule2 implements Factory {
    public static PinManagementModelListener provideContract(VirtualPinModule virtualPinModule, PinResultFlowPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(virtualPinModule.providePublisher(publisher));
    }
}
