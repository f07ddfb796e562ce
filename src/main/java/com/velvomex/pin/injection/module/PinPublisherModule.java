/*
 * Static provider that passes the ResultPublisher to
 * PinPublisherBindingsModule.providePinPublisher, exposes the result as a PinFlowAttachable, and
 * throws NullPointerException if it is null.
 */
package com.velvomex.pin.injection.module;

import com.velvomex.pin.ui.mvp.contract.PinFlowAttachable;
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinPublisherModule implements Factory {

    public static PinFlowAttachable provideAttachmentContract(
            PinPublisherBindingsModule module,
            ResultPublisher resultPublisher
    ){
        return Preconditions.checkNotNullFromProvides(module.providePinPublisher(resultPublisher));
    }

}
