/*
 * Static factory that returns a new ToolbarFactoryHolder on each call.
 */
package com.velvomex.features.appetizer.utils;

public abstract class AppetizerHelperFactory implements dagger.internal.Factory {
    public static ToolbarFactoryHolder create() {
        return new ToolbarFactoryHolder();
    }
}
