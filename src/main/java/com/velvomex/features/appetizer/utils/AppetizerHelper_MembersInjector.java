/*
 * Static setter that assigns a ToolbarModelFactory to a ToolbarFactoryHolder's
 * toolbarBinderFactory field, replacing any earlier value.
 */
package com.velvomex.features.appetizer.utils;

import com.velvomex.toolbar.ToolbarModelFactory;

public abstract class AppetizerHelper_MembersInjector implements dagger.MembersInjector {
    public static void injectToolbarHelper(ToolbarFactoryHolder instance, ToolbarModelFactory toolbarBinderFactory) {
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }
}
