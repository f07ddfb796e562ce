package com.velvomex.utils.permission

import android.Manifest
import android.content.res.Resources
import com.velvomex.utils.StringIds

/**
 * Build [PermissionRequestDescriptor] lists for different Android permission requirements.
 * */
class PermissionRequestFactory {

    // region Properties
    lateinit var resources: Resources

    // endregion Properties

    // region Public Methods
    /**
     * Build a camera permission request.
     * */
    fun cameraRequests(
        whyNeededMessage: String? = null,
        whyNeededNeverAgainMessage: String? = null,
        showWhyNeedDialog: Boolean = true
    ) = listOf(
        PermissionRequestDescriptor(
            permission = Manifest.permission.CAMERA,
            whyNeededMessage = whyNeededMessage ?: resources.getString(StringIds.errorGeneric),
            whyNeededNeverAgainMessage = whyNeededNeverAgainMessage
                ?: resources.getString(StringIds.errorNetwork),
            showWhyNeedDialog = showWhyNeedDialog
        )
    )

    /**
     * Build a contact permission request.
     * */
    fun contactsRequests(
        whyNeededMessage: String? = null,
        whyNeededNeverAgainMessage: String? = null,
        showWhyNeedDialog: Boolean = true
    ) = listOf(
        PermissionRequestDescriptor(
            permission = Manifest.permission.READ_CONTACTS,
            whyNeededMessage = whyNeededMessage ?: resources.getString(StringIds.errorTimeout),
            whyNeededNeverAgainMessage = whyNeededNeverAgainMessage
                ?: resources.getString(StringIds.errorInvalidInput),
            showWhyNeedDialog = showWhyNeedDialog
        )
    )

    /**
     * Build a biometric permission request.
     * */
    fun biometricRequests(
        whyNeededMessage: String? = null,
        whyNeededNeverAgainMessage: String? = null,
        showWhyNeedDialog: Boolean = true
    ) = listOf(
        PermissionRequestDescriptor(
            permission = Manifest.permission.USE_BIOMETRIC,
            whyNeededMessage = whyNeededMessage ?: resources.getString(StringIds.errorSessionExpired),
            whyNeededNeverAgainMessage = whyNeededNeverAgainMessage
                ?: resources.getString(StringIds.errorUnknown),
            showWhyNeedDialog = showWhyNeedDialog
        )
    )

    // endregion Public Methods
}
