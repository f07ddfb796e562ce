package com.velvomex.ui.activity.permission

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.StringResources
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.AppSettings
import com.velvomex.utils.IntentLauncher
import com.velvomex.utils.permission.PermissionRequestDescriptor

/**
 * Centralizes requesting permissions.
 */
class PermissionRequester {
    /**
     * Non-null only while a system request is outstanding. It is set in startRequest and cleared
     * together with callback and checkPermanentlyDenied.
     */
    private var pendingPermissions: Collection<PermissionRequestDescriptor>? = null
    private var callback: ((granted: Boolean) -> Unit)? = null
    private var checkPermanentlyDenied: Boolean = false

    /**
     * These lateinit dependencies must be assigned before any request or result call. Reading one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity

    lateinit var permissionUtils: PermissionUtils

    lateinit var redirectUtils: IntentLauncher

    lateinit var alertUtils: AlertDisplayer

    lateinit var deviceInfo: AppSettings

    companion object {
        const val MAX_PERMISSIONS = PermissionUtils.MAX_PERMISSIONS
    }

    /**
     * Method to request permissions
     * @param permissions List of PermissionRequests needed
     * @param callback Callback to run when the request is finished
     * */
    public fun requestPermissions(
        permissions: Collection<PermissionRequestDescriptor>,
        callback: ((granted: Boolean) -> Unit)?,
    ) = ensurePermissions(
        permissions,
        false,
        callback
    )

    /**
     * Method to ensure permissions
     * @param permissions List of Permissions needed
     * @param navigateToSettings If true, will navigate to settings if user denies a permission permanently
     * @param callback Callback to run when the request is finished
     * */
    public fun ensurePermissions(
        permissions: Collection<PermissionRequestDescriptor>,
        navigateToSettings: Boolean,
        callback: ((granted: Boolean) -> Unit)?
    ) {
        // When everything is already granted, the callback runs synchronously with true and no
        // pending state is stored.
        permissionUtils.apply {
            if (areAllGranted(permissions))
                callback?.invoke(true)
            else
                requestOrExplain(permissions, callback, navigateToSettings)
        }
    }

    /**
     * Clears the state of the pending request.
     */
    public fun clearPendingRequest() {
        callback = null
        pendingPermissions = null
        checkPermanentlyDenied = false
    }

    /**
     * Must be called from the activity/fragment that requested the permissions
     * ```
     *  override fun onRequestPermissionsResult(
     *      requestCode: Int,
     *      permissions: Array<String>,
     *      grantResults: IntArray
     *  ) {
     *      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
     *      permissionRequestHelper.onRequestPermissionsResult(requestCode,grantResults)
     *  }
     *  ```
     * Returns a boolean indicating if this was the request made according to the requestCode
     * @param requestCode RequestCode passed through the callback
     * @param grantResults Permission Grant Result from Android that indicate if the permission was granted
     * */
    public fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Other request codes return false and leave the pending state untouched, so the host can
        // route them elsewhere.
        if (requestCode != RequestCode.PERMISSION) return false

        // State is copied and cleared before the callback runs. A callback may then start a new
        // request without tripping the concurrency check or having its new state wiped.
        val permissions = pendingPermissions
        val permanentlyDenied = checkPermanentlyDenied

        val cb = callback
        clearPendingRequest()

        var granted = false

        // An empty result means the request was interrupted. PermissionUtils.allGranted would
        // report true for it, so it must be handled first.
        if (grantResults.isEmpty()) {
            // Treat as denied without trying to resolve the permanently denied scenarios.
            cb?.invoke(false)
            return true
        }

        // Determine case of permanently denied before invoking the callback.
        if (permanentlyDenied) {
            // checkPermanentlyDenied is only set together with pendingPermissions in startRequest,
            // and both are cleared together, so this is non-null here.
            val permanentlyDeniedPermission = permissionUtils.getPermanentlyDenied(permissions!!)

            // If there are any denied after the request and are permanently denied, notify the user
            // and invite them to the settings page to manually give said permissions.
            if (permanentlyDeniedPermission.isNotEmpty()) {
                // The settings dialog is shown before the callback, and the callback still
                // receives the actual grant result.
                showSettingsDialog(permissionUtils.joinedDescriptions(permanentlyDeniedPermission))
            }
        }

        // Simple case of all permissions being granted
        granted = PermissionUtils.allGranted(grantResults)

        cb?.invoke(granted)
        return true
    }

    fun requestOrExplain(
        requestedPermissions: Collection<PermissionRequestDescriptor>,
        callback: ((granted: Boolean) -> Unit)?,
        navigateToSettings: Boolean,
    ) {
        // The rationale dialog is shown only when every descriptor opts in and at least one
        // permission currently needs a rationale. Otherwise the system prompt is launched
        // directly.
        if (permissionUtils.needsRationale(requestedPermissions)) {
            val rationalePermissions = permissionUtils.getRationaleRequired(requestedPermissions)
            val message = permissionUtils.joinedTitles(rationalePermissions)
            showRationaleDialog(requestedPermissions, message, callback, navigateToSettings)
        } else {
            startRequest(requestedPermissions, callback, navigateToSettings)
        }
    }

    fun startRequest(
        requestedPermissions: Collection<PermissionRequestDescriptor>,
        callback: ((granted: Boolean) -> Unit)?,
        navigateToSettings: Boolean,
    ) {
        // The concurrency check only runs with verbose logging. Without it, a second request
        // overwrites the first, whose callback then never runs.
        if (deviceInfo.isVerboseLogging) check(pendingPermissions == null) { "Concurrent request detected. Must wait for result prior making a new request." }
        pendingPermissions = requestedPermissions
        this.callback = callback
        // Stored so the result handler knows whether to look for permanently denied permissions.
        checkPermanentlyDenied = navigateToSettings

        launchSystemRequest(permissionUtils.extractPermissions(requestedPermissions))
    }

    fun launchSystemRequest(permissions: Collection<String>) {
        // The result arrives in the host's onRequestPermissionsResult with RequestCode.PERMISSION,
        // which must forward it here.
        ActivityCompat.requestPermissions(
            activity,
            permissions.toTypedArray(),
            RequestCode.PERMISSION
        )
    }

    /**
     * Shows a dialog explaining why the permission is needed
     * @param permissions Permissions to request
     * @param message Reason displayed to user why permissions are needed
     * @param callback Callback to run when the request is finished
     * @param navigateToSettings If true, will navigate to settings if user denies a permission permanently
     * */
    fun showRationaleDialog(
        permissions: Collection<PermissionRequestDescriptor>,
        message: String,
        callback: ((granted: Boolean) -> Unit)?,
        navigateToSettings: Boolean
    ) {
        // Confirming goes on to the system prompt. Dismissing reports false without asking the
        // system.
        alertUtils.showAlertInHost(
            activity,
            AlertModel(
                title = UiText.ResourceText(StringResources.permissionsAlertTitle),
                message = UiText.CharSequenceText(message),
                positive = Cta(
                    text = UiText.ResourceText(StringResources.permissionsRationaleConfirm),
                    onClick = {
                        startRequest(permissions, callback, navigateToSettings)
                    }
                ),
                negative = Cta(
                    text = UiText.ResourceText(StringResources.permissionsAlertDismiss),
                    onClick = {
                        callback?.invoke(false)
                    }
                )
            )
        )
    }

    /**
     * Shows a dialog inviting the user to grant the permissions in the app settings
     * @param message Reason displayed to user why permissions are needed
     * */
    fun showSettingsDialog(
        message: String
    ) {
        // The callback has already been or will be invoked by the result handler, so the negative
        // action does nothing.
        alertUtils.showAlertInHost(
            activity,
            AlertModel(
                title = UiText.ResourceText(StringResources.permissionsAlertTitle),
                message = UiText.CharSequenceText(message),
                positive = Cta(
                    text = UiText.ResourceText(StringResources.permissionsSettingsConfirm),
                    onClick = {
                        redirectUtils.openAppSettings(activity)
                    }
                ),
                negative = Cta(
                    text = UiText.ResourceText(StringResources.permissionsAlertDismiss),
                    onClick = { }
                )
            )
        )
    }

    /**
     * This defines the numbers used to disambiguate the result callbacks of requesting
     * permissions.
     */
    private object RequestCode {
        /**
         * Request code of the permission request.
         */
        const val PERMISSION = 29
    }
}
