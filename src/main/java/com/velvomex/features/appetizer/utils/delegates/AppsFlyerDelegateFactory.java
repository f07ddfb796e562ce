/*
 * Returns a new AppsFlyerActionDelegate on each call; its logger is set separately.
 */
package com.velvomex.features.appetizer.utils.delegates;

public abstract class AppsFlyerDelegateFactory implements dagger.internal.Factory {
    public static AppsFlyerActionDelegate create() {
        return new AppsFlyerActionDelegate();
    }
}
