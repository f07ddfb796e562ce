package com.velvomex.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velvomex.utils.permission.model.Permission
import com.velvomex.utils.permission.model.PermissionRequest

/**
 * Checks a [PermissionRequest] status.
 * */
class PermissionChecker {
    /**
     * Permissions that are not granted yet and need no rationale
     * */
    fun permissionsToRequest(activity: Activity, permissionRequest: PermissionRequest) =
        permissionRequest.permissions.filter {
            // Ungranted permissions that need a rationale are left out here and picked up by
            // permissionsNeedingRationale, so the user sees the rationale before the system
            // prompt.
            isNotGranted(activity, it) && !shouldShowRationale(activity, it)
        }.toSet()

    /**
     * Permissions for which a rationale should be shown
     * */
    fun permissionsNeedingRationale(activity: Activity, permissions: Collection<Permission>) =
        permissions.filter {
            shouldShowRationale(activity, it)
        }.toSet()

    /**
     * Check if all permissions are granted
     * */
    fun areAllGranted(activity: Activity, permissions: Collection<Permission>) =
        permissions.all { isGranted(activity, it) }

    /**
     * Check if permission is not granted
     * */
    fun isNotGranted(activity: Activity, permission: Permission) = !isGranted(activity, permission)

    /**
     * Check if permission is granted
     * */
    fun isGranted(activity: Activity, permission: Permission) =
        ContextCompat.checkSelfPermission(activity, permission.permissionName) == PackageManager.PERMISSION_GRANTED

    /**
     * Launches every permission in the request, including granted ones and ones needing a
     * rationale, unlike permissionsToRequest. The result arrives in the launcher's callback.
     */
    fun launchRequest(
        launcher: ActivityResultLauncher<Array<String>>,
        permissionRequest: PermissionRequest
    ) {
        launcher.launch(permissionRequest.permissions.map { it.permissionName }.toTypedArray())
    }

    /**
     * Per the platform, true after the user has denied once without choosing never ask again.
     * False if granted or permanently denied.
     */
    fun shouldShowRationale(activity: Activity, permission: Permission) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.permissionName)
}
