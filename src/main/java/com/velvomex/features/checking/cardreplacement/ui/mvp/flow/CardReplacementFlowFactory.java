/*
 * Builds a new CardReplacementFlow on every create() call and caches nothing.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class CardReplacementFlowFactory implements Factory {

    public static CardReplacementFlow create() {
        return new CardReplacementFlow();
    }

}
