package com.velvomex.alnozo.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;

import dagger.internal.Preconditions;

abstract public class UserProfileEventFactoryModule implements dagger.internal.Factory {

    /**
     * Supplies the UserProfileEventFactory built by the same profile module, also through Preconditions.checkNotNullFromProvides.
     */
    public static UserProfileEventFactory provideUserProfileEventFactory(ProfileModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideUserProfileEventFactory());
    }
}
