/*
 * Dagger member-injection helpers that write a Context and a Resources straight into the matching
 * fields of an existing ToolbarModelFactory; each call overwrites whatever that field held before.
 */
package com.velvomex.toolbar;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ToolbarMembersInjector implements MembersInjector {
    public static void injectContext(ToolbarModelFactory toolbarModelFactory, Context context) {
        toolbarModelFactory.context = context;
    }

    public static void injectResources(ToolbarModelFactory toolbarModelFactory, Resources resources) {
        toolbarModelFactory.resources = resources;
    }
}
