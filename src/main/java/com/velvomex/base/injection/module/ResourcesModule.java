/*
 * Obtains Android Resources for a Context via AndroidServicesProvider.createResources, throwing
 * NullPointerException through Dagger's check if that returns null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourcesModule implements Factory {
    public static Resources provideResources(AndroidServicesProvider androidServicesProvider, Context context) {
        return Preconditions.checkNotNullFromProvides(androidServicesProvider.createResources(context));
    }
}
