package com.velvomex.pin.injection.module

import com.velvomex.pin.ui.mvp.contract.PinFlowAttachable
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher
import dagger.Provides

/**
 * Provides objects that publish results.
 */
class PinPublisherBindingsModule {

    /**
     * Provide an object that publishes results.
     *
     * @param publisher The publisher to bind.
     */
    @Provides
    fun providePinPublisher(publisher: ResultPublisher): PinFlowAttachable = publisher
}
