/*
 * Returns a new MixPanelActionDelegate on each call; its logger is set separately.
 */
package com.velvomex.features.appetizer.utils.delegates;

public abstract class MixpanelDelegateFactory implements dagger.internal.Factory {
    public static MixPanelActionDelegate create() {
        return new MixPanelActionDelegate();
    }
}
