/*
 * newInstance only calls FootNotesFormatter's no-argument constructor and sets none of its fields.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory;

import dagger.internal.Factory;

public abstract class PlatformTiersFactoryProvider implements Factory {
    public static FootNotesFormatter newInstance() {
        return new FootNotesFormatter();
    }
}
