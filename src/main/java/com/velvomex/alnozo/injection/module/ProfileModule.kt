/*
 * Dagger module that builds each of the two analytics event factories with a no-argument
 * constructor and binds DismissCallback to the injected UserProfilePresenter.
 */
package com.velvomex.alnozo.injection.module

import com.velvomex.mobile.shared.analytics.braze.profile.ProfileEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.alnozo.ui.mvp.contract.DismissCallback
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @Provides
    fun provideProfileEventFactory(): ProfileEventFactory = ProfileEventFactory()

    @Provides
    fun provideUserProfileEventFactory(): UserProfileEventFactory = UserProfileEventFactory()

    /**
     * The presenter handed in by the graph is returned as is, so DismissCallback calls reach that
     * same presenter.
     */
    @Provides
    fun provideProfileContract(listener: UserProfilePresenter): DismissCallback = listener
}
