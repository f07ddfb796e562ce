/*
 * Returns a new BrazeActionDelegate on each call; its logger is set separately.
 */
package com.velvomex.features.appetizer.utils.delegates;

public abstract class BrazeDelegateFactory implements dagger.internal.Factory {
    public static BrazeActionDelegate create() {
        return new BrazeActionDelegate();
    }
}
