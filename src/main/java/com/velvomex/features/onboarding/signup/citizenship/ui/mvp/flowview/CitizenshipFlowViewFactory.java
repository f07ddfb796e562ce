/*
 * Static Dagger factory helper whose create returns a new CitizenshipFlowViewLateInit on every
 * call; its fields are set separately through CitizenshipFlowViewMembersInjector.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CitizenshipFlowViewFactory implements Factory<CitizenshipFlowViewLateInit> {
    public static CitizenshipFlowViewLateInit create() {
        return new CitizenshipFlowViewLateInit();
    }
}
