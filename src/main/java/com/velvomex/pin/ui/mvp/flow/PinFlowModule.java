/*
 * Supplies a new PinCreateFlowPresenter on every call, and nothing here caches instances.
 */
package com.velvomex.pin.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class PinFlowModule implements Factory {

    public static PinCreateFlowPresenter provideFlow() {
        return new PinCreateFlowPresenter();
    }
}
