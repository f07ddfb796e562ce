/*
 * Static provider that builds the RUM resource attributes provider through
 * PicassoModule.provideRumTracker from the given PicassoRumAttributes, and throws
 * NullPointerException if that call returns null.
 */
package com.velvomex.picasso.injection.module;

import com.velvomex.picasso.PicassoRumAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PicassoRumModule implements Factory {

    public static com.datadog.android.rum.RumResourceAttributesProvider provideRumMonitor(
            PicassoModule picassoModule,
            PicassoRumAttributes picassoRumAttributes
    ){
        return Preconditions.checkNotNullFromProvides(picassoModule.provideRumTracker(picassoRumAttributes));
    }

}
