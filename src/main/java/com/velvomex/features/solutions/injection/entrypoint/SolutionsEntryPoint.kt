package com.velvomex.features.solutions.injection.entrypoint

import com.velvomex.features.solutions.ui.mvp.flowview.SolutionsFlowCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject fetch the coordinator from the app component.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface SolutionsEntryPoint {
    fun getFlowView(): SolutionsFlowCoordinator
}
