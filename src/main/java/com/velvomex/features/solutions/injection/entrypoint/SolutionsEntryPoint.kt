package com.velvomex.features.solutions.injection.entrypoint

import com.velvomex.features.solutions.ui.mvp.flowview.SolutionsFlowCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code that Hilt does not inject fetch the coordinator from the app component. Named apart from the other
 * entry points' getFlowView, as one activity component serves them all.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface SolutionsEntryPoint {
    fun getSolutionsFlowView(): SolutionsFlowCoordinator
}
