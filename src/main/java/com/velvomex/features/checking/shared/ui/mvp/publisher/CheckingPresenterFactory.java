/*
 * Static factory that builds a new CheckingPublisher on each create() call and leaves its logger
 * for the injector to set.
 */
package com.velvomex.features.checking.shared.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class CheckingPresenterFactory implements Factory {

    public static CheckingPublisher create() {
        return new CheckingPublisher();
    }
}
