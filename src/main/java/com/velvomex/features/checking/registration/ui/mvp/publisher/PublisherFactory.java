/*
 * Gives Dagger a static way to get a new CompletionPublisher from its no-argument constructor.
 */
package com.velvomex.features.checking.registration.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class PublisherFactory implements Factory {
    public static CompletionPublisher newInstance() {
        return new CompletionPublisher();
    }
}
