/*
 * Members injector that writes a Resources instance into a DividerDecorationFactory's resources
 * field after it has been constructed.
 */
package com.velvomex.designcomponents.recyclerview.decoration;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ItemDecorationMembersInjector implements MembersInjector<DividerDecorationFactory> {
    public static void injectResources(DividerDecorationFactory factory, Resources resources){
        factory.resources = resources;
    }
}
