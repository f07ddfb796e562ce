/*
 * Supplies a new PinResultPublisher through a static method that needs no dependencies to build
 * it.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class PublisherFactory implements Factory<PinResultPublisher> {
    public static PinResultPublisher create() {
        return new PinResultPublisher();
    }
}
