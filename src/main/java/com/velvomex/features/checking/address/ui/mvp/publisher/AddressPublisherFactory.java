package com.velvomex.features.checking.address.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class AddressPublisherFactory implements Factory {

    /**
     * Creates a new {@link ResultPublisher}.
     *
     * @return a new publisher instance.
     */
    public static ResultPublisher newPublisher() {
        // The publisher's logger stays unset until
        // AddressPublisherMembersInjector.injectCrashLogger runs.
        return new ResultPublisher();
    }
}
