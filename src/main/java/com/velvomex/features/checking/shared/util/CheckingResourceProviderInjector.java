/*
 * Field injector that stores the Android Resources in a LabelProvider, which is meant for
 * instances built by the matching factory.
 */
package com.velvomex.features.checking.shared.util;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class CheckingResourceProviderInjector implements MembersInjector {

    public static void injectResources(LabelProvider labelProvider, Resources resources) {
        labelProvider.resources = resources;
    }
}
