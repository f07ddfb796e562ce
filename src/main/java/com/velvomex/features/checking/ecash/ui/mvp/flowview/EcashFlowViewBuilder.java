/*
 * Static factory that returns a brand-new ECashFlowView from its no-argument constructor on every
 * call.
 */
package com.velvomex.features.checking.ecash.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class EcashFlowViewBuilder implements Factory<ECashFlowView> {
    public static ECashFlowView newEcashFlowView() {
        return new ECashFlowView();
    }
}
