/*
 * Static Dagger factory helper whose create builds a new CitizenshipFlow on every call; the
 * abstract class itself cannot be instantiated.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class CitizenshipFlowFactory implements Factory<CitizenshipFlow> {
    public static CitizenshipFlow create() {
        return new CitizenshipFlow();
    }
}
