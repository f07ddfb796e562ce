/*
 * Constructs a fresh MiSnapLauncher on every call, with no dependencies or caching.
 */
package com.velvomex.features.checking.mrdc.misnap;

import dagger.internal.Factory;

public abstract class MisnapFactoryModule implements Factory {

    public static MiSnapLauncher createCaptureHelper() {
        return new MiSnapLauncher();
    }
}
