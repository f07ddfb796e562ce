/*
 * Obtains an Android NfcManager from AndroidServicesProvider for the given Context.
 */
package com.velvomex.base.injection.module;

import android.content.Context;
import android.nfc.NfcManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NfcManagerModule implements Factory {
    public static NfcManager provideNfcManager(AndroidServicesProvider androidServicesProvider, Context context) {
        // Because of the cast, a non-null result of another type throws ClassCastException.
        return (NfcManager) Preconditions.checkNotNullFromProvides(androidServicesProvider.createNfcManager(context));
    }
}
