package com.velvomex.features.verification.injection.entrypoint

import com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Entry point giving access to the document verification flow view
 */
@EntryPoint
@InstallIn(ActivityRetainedComponent::class)
internal interface DocumentVerificationFlowEntryPoint {
    /**
     * Lets code that Hilt does not inject fetch the flow view from the activity-retained
     * component.
     */
    fun getFlowView(): DocumentVerificationFlowView
}
