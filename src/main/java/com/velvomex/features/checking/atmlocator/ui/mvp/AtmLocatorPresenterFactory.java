/*
 * Supplies FlowResultRelay objects through a static create method that builds a new one on every
 * call.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp;

import dagger.internal.Factory;

public abstract class AtmLocatorPresenterFactory implements Factory<FlowResultRelay> {


    public static FlowResultRelay create() {
        return new FlowResultRelay();
    }
}
