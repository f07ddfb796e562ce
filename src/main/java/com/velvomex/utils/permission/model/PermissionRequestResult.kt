package com.velvomex.utils.permission.model

/**
 * @param permissionRequest What permissions are we requesting.
 * @param requestStatus What was the result of requesting permissions for
 * */
data class PermissionRequestResult(
    val permissionRequest: PermissionRequest,
    val requestStatus: RequestStatus
)
