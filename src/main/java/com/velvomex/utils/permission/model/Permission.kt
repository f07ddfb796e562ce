/*
 * Gives each supported runtime permission the manifest name string that checks and request
 * launches read through permissionName.
 */
package com.velvomex.utils.permission.model

import android.Manifest

/**
 * Represents an Android runtime permission.
 * */
sealed class Permission(val permissionName: String) {
    object CameraPermission : Permission(Manifest.permission.CAMERA)
    object LocationPermission : Permission(Manifest.permission.ACCESS_COARSE_LOCATION)
    object NotificationPermission : Permission(Manifest.permission.POST_NOTIFICATIONS)
}
