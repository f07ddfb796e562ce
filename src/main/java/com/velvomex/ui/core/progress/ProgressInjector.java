/*
 * Assigns a Resources object into a ProgressFactory's public field, replacing any earlier value.
 */
package com.velvomex.ui.core.progress;

import android.content.res.Resources;

public abstract class ProgressInjector implements dagger.MembersInjector {

    public static void injectResources(ProgressFactory progressFactory, Resources resources) {
        progressFactory.resources = resources;
    }
}
