/*
 * Adds ReferralPreferences to the injected set of Refreshable objects, so it is refreshed together
 * with every other member of that set.
 */
package com.velvomex.referral.injection.module

import com.velvomex.datamanager.Refreshable
import com.velvomex.referral.integration.ReferralPreferences
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class ReferralDataModule {

    @Provides
    @IntoSet
    fun providePreferences(preferences: ReferralPreferences): Refreshable = preferences
}
