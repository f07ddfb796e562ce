/*
 * Static Dagger factory helper whose create returns a new CitizenshipFlavorSelector on every call.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import dagger.internal.Factory;

public abstract class CitizenshipMapHolderFactory implements Factory<CitizenshipFlavorSelector> {
    public static CitizenshipFlavorSelector create() {
        return new CitizenshipFlavorSelector();
    }
}
