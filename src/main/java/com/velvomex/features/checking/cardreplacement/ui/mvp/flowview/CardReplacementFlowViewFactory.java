/*
 * Builds a new CardReplacementFlowViewImpl on every create() call and caches nothing.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CardReplacementFlowViewFactory implements Factory {

    public static CardReplacementFlowViewImpl create() {
        return new CardReplacementFlowViewImpl();
    }

}
