/*
 * Answers permission questions for a single activity: which descriptors are already granted, which
 * need a rationale, and which are denied with no rationale flag. It also builds the newline-joined
 * dialog text from descriptor messages. Instance checks query ActivityCompat or ContextCompat
 * against the held activity, while the companion helpers judge a raw grant-result array or check
 * grants for any context.
 */
package com.velvomex.ui.activity.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velvomex.utils.permission.PermissionRequestDescriptor

/**
 * Permission utilities for a given activity.
 *
 * @param activity The [Activity] instance that should be used to poll states.
 */
class PermissionUtils(private val activity: Activity) {

    /**
     * Joins the texts selected from a list of [PermissionRequestDescriptor] instances, last one first.
     */
    private fun Collection<PermissionRequestDescriptor>.joinDescriptors(
        separator: CharSequence,
        transform: (PermissionRequestDescriptor) -> CharSequence,
    ): String {
        // Texts are appended in reverse order, each followed by the separator, and trimEnd then
        // drops the trailing separator (and any trailing whitespace of the last text); for texts
        // "A" and "B" with "\n" this gives "B\nA\n" and then "B\nA", and an empty collection gives
        // "".
        val selectedList = map(transform)
        val selectedString = buildString {
            for (idx in selectedList.lastIndex downTo 0) {
                append(selectedList[idx])
                append(separator)
            }
        }
        return selectedString.trimEnd()
    }

    fun joinedDescriptions(requestDescriptors: Collection<PermissionRequestDescriptor>): String {
        return requestDescriptors.joinDescriptors("\n") { it.whyNeededNeverAgainMessage }
    }

    fun joinedTitles(requestDescriptors: Collection<PermissionRequestDescriptor>): String {
        return requestDescriptors.joinDescriptors("\n") { it.whyNeededMessage }
    }

    fun getPermanentlyDenied(
        requestDescriptors: Collection<PermissionRequestDescriptor>,
    ): List<PermissionRequestDescriptor> {
        return requestDescriptors.filter {
            // A descriptor counts as permanently denied only when it is not granted and Android
            // reports no rationale to show; granted permissions are always excluded.
            if (!areGranted(it.permission)) {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it.permission)
            } else {
                false
            }
        }
    }

    /**
     * Extracts only the permission strings out of a list of [PermissionRequestDescriptor] instances.
     * @param requestDescriptors Descriptors passed in
     * @return Actual permissions extracted
     */
    fun extractPermissions(
        requestDescriptors: Collection<PermissionRequestDescriptor>
    ): Collection<String> {
        return requestDescriptors.map {
            it.permission
        }
    }

    fun getRationaleRequired(
        requestDescriptors: Collection<PermissionRequestDescriptor>
    ): List<PermissionRequestDescriptor> {
        return requestDescriptors.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it.permission) }
    }

    /**
     * Checks if all the given permissions are granted.
     * @param requestDescriptors Permissions to be checked.
     */
    fun areAllGranted(requestDescriptors: Collection<PermissionRequestDescriptor>): Boolean {
        // An empty collection yields true, because all() over no elements is true.
        return hasPermissions(activity, extractPermissions(requestDescriptors))
    }

    fun areGranted(vararg permissions: String): Boolean {
        return hasPermissions(activity, permissions.asList())
    }

    fun needsRationale(requestDescriptors: Collection<PermissionRequestDescriptor>): Boolean {
        val permissions = requestDescriptors.map { it.permission }
        // A rationale is needed only when every descriptor opts in through showWhyNeedDialog and
        // at least one permission wants a rationale; an empty collection yields false.
        return requestDescriptors.map { it.showWhyNeedDialog }.all { it } && anyShouldShowRationale(permissions)
    }

    fun shouldShowRationale(vararg permissions: String): Boolean {
        return anyShouldShowRationale(permissions.asList())
    }

    fun anyShouldShowRationale(permissions: Collection<String>): Boolean {
        return permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    companion object {

        const val MAX_PERMISSIONS = 8

        fun allGranted(grantResults: IntArray): Boolean {
            // An empty array yields true, so callers must treat an empty result as a separate
            // case.
            return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }

        fun hasPermissions(context: Context, permissions: Collection<String>): Boolean {
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
