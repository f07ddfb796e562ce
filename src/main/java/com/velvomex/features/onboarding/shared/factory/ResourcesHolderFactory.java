/*
 * Builds a new StringResolver on every create() call, through a static method, so the abstract
 * class itself needs no instance.
 */
package com.velvomex.features.onboarding.shared.factory;

import dagger.internal.Factory;

public abstract class ResourcesHolderFactory implements Factory<StringResolver> {
    public static StringResolver create() {
        return new StringResolver();
    }
}
