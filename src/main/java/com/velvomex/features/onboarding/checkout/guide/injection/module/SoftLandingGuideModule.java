/*
 * Supplies the soft landing guide event factory to Hilt's fragment component; each request builds
 * a new, unscoped instance.
 */
package com.velvomex.features.onboarding.checkout.guide.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.SoftLandingGuideEventFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public final class SoftLandingGuideModule {

    @Provides
    public final SoftLandingGuideEventFactory provideEventFactory() {
        return new SoftLandingGuideEventFactory();
    }
}
