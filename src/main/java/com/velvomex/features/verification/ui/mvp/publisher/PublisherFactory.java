/*
 * Returns a new VerificationStatusPublisher on every newInstance call; nothing is cached or
 * injected here.
 */
package com.velvomex.features.verification.ui.mvp.publisher;

public abstract class PublisherFactory implements dagger.internal.Factory {

    public static VerificationStatusPublisher newInstance() {
        return new VerificationStatusPublisher();
    }
}
