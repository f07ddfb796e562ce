/*
 * newInstance returns a new VerifyCodeFieldFactory from its no-argument constructor on each call.
 */
package com.velvomex.flows.phoneverification.ui.factory;

import dagger.internal.Factory;

public abstract class PublisherFactoryProvider implements Factory {

    public static VerifyCodeFieldFactory newInstance() {
        return new VerifyCodeFieldFactory();
    }
}
