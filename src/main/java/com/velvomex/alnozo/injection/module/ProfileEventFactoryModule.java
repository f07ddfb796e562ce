package com.velvomex.alnozo.injection.module;

import com.velvomex.mobile.shared.analytics.braze.profile.ProfileEventFactory;

import dagger.internal.i;

abstract public class ProfileEventFactoryModule implements dagger.internal.Factory {

    /**
     * Supplies the ProfileEventFactory built by the profile module, through i.d.
     */
    public static ProfileEventFactory provideProfileEventFactory(ProfileModule module) {
        return i.d(module.provideProfileEventFactory());
    }
}
