/*
 * Dagger module that builds the address flow's Model around a SavedStateHandle derived from the
 * hosting activity.
 */
package com.velvomex.flows.address.injection.module

import androidx.fragment.app.FragmentActivity
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.ui.core.savedstate.createSavedStateHandle
import dagger.Module
import dagger.Provides

/**
 * [Module] responsible for providing [AddressFlowContract.Model] instance.
 */
@Module
class AddressFlowModelModule {

    @Provides
    fun provideFlowModel(
        activity: FragmentActivity
    ): AddressFlowContract.Model {
        // The method has no scope annotation, so every request creates a new handle and Model.
        val handle = activity.createSavedStateHandle()

        return AddressFlowContract.Model(handle)
    }
}
