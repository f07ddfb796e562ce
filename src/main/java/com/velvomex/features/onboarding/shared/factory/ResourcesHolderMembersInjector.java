/*
 * Sets the resources field of the given StringResolver by writing to it directly, so a null
 * resolver throws NullPointerException and a null Resources is stored as is.
 */
package com.velvomex.features.onboarding.shared.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ResourcesHolderMembersInjector implements MembersInjector<StringResolver> {
    public static void injectResources(StringResolver stringResolver, Resources resources) {
        stringResolver.resources = resources;
    }
}
