/*
 * Builds a new AtmLocatorFlowView on every create call, with no arguments passed to its
 * constructor.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class AtmLocatorFlowViewFactory implements Factory<AtmLocatorFlowView> {

    public static AtmLocatorFlowView create() {
        return new AtmLocatorFlowView();
    }
}
