/*
 * Creates a new ResultPublisher on each call; its logger can be set separately by
 * RoboPublisherCrashBinder.
 */
package com.velvomex.features.transfer.robo.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class RoboPublisherModule implements Factory {
    public static ResultPublisher createPublisher() {
        return new ResultPublisher();
    }
}
