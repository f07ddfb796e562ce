/*
 * Returns a new NextTransferFactory on each call, leaving its resources and text formatter to be
 * set afterwards.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import dagger.internal.Factory;

public abstract class FeedbackHolderFactory implements Factory<NextTransferFactory> {
    public static NextTransferFactory newInstance() {
        return new NextTransferFactory();
    }
}
