/*
 * Returns a new DismissActionDelegate on each call; its activity is set separately.
 */
package com.velvomex.features.appetizer.utils.delegates;

public abstract class ActivityDelegateFactory implements dagger.internal.Factory {
    public static DismissActionDelegate create() {
        return new DismissActionDelegate();
    }
}
