/*
 * Returns a fresh PinCreateFlowNavigator on each call, with no instance caching here.
 */
package com.velvomex.pin.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class PinFlowViewModule implements Factory {

    public static PinCreateFlowNavigator provideFlowView() {
        return new PinCreateFlowNavigator();
    }
}
