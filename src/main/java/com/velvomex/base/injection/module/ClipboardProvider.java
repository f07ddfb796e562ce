/*
 * Returns the ClipboardManager that AndroidServicesProvider.provideClipboardManager obtains from
 * the given Context, and throws a NullPointerException if that result is null.
 */
package com.velvomex.base.injection.module;

import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardProvider implements dagger.internal.Factory {

    public static ClipboardManager provideClipboard(
        AndroidServicesProvider androidServicesProvider, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidServicesProvider.provideClipboardManager(context));
    }
}
