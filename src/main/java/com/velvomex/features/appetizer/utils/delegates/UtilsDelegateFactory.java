/*
 * Returns a new ReferActionDelegate on each call; its contactUtil is set separately.
 */
package com.velvomex.features.appetizer.utils.delegates;

public abstract class UtilsDelegateFactory implements dagger.internal.Factory {
    public static ReferActionDelegate create() {
        return new ReferActionDelegate();
    }
}
