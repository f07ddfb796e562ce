/*
 * Writes a Context and a Resources straight into a SetScheduleCellsBuilder's fields after it is
 * built. The two setters are independent, and calling one again overwrites the earlier value.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ContextResourcesHolderMembersInjector implements MembersInjector<SetScheduleCellsBuilder> {
    public static void injectContext(SetScheduleCellsBuilder setScheduleCellsBuilder, Context context) {
        setScheduleCellsBuilder.context = context;
    }

    public static void injectResources(SetScheduleCellsBuilder setScheduleCellsBuilder, Resources resources) {
        setScheduleCellsBuilder.resources = resources;
    }
}
