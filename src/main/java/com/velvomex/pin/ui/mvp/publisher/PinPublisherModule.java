/*
 * Creates a new ResultPublisher each time providePublisher is called, with no caching.
 */
package com.velvomex.pin.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class PinPublisherModule implements Factory {

    public static ResultPublisher providePublisher() {
        return new ResultPublisher();
    }
}
