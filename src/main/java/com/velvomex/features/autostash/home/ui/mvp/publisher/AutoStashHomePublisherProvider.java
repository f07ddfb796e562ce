/*
 * Creates a new AutoStashResultPublisher on every call; no instance is cached or shared here.
 */
package com.velvomex.features.autostash.home.ui.mvp.publisher;

public abstract class AutoStashHomePublisherProvider implements dagger.internal.Factory {

    public static AutoStashResultPublisher providePublisher() {
        return new AutoStashResultPublisher();
    }
}
