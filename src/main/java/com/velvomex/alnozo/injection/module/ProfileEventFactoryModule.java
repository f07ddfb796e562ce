/*
 * Exposes the profile module's ProfileEventFactory through a static provider that receives the
 * module instance as an argument instead of holding it.
 */
package com.velvomex.alnozo.injection.module;

import com.velvomex.mobile.shared.analytics.braze.profile.ProfileEventFactory;

import dagger.internal.Preconditions;

abstract public class ProfileEventFactoryModule implements dagger.internal.Factory {

    /**
     * Supplies the ProfileEventFactory built by the profile module, through Preconditions.checkNotNullFromProvides.
     */
    public static ProfileEventFactory provideProfileEventFactory(ProfileModule module) {
        // checkNotNullFromProvides throws if the module returns null, so a missing factory fails
        // when it is provided.
        return Preconditions.checkNotNullFromProvides(module.provideProfileEventFactory());
    }
}
