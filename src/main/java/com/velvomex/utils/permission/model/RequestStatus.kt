package com.velvomex.utils.permission.model

/**
 * Status of a permission request.
 * */
sealed class RequestStatus {
    /**
     * Granted and Denied carry no permissions; only DeniedPermanently and RationaleWanted say
     * which permissions are affected.
     */
    object Granted : RequestStatus()
    object Denied : RequestStatus()

    /**
     * @param permissions There are permanently denied permissions in this list
     * */
    data class DeniedPermanently(val permissions: Set<Permission>) : RequestStatus()
    object Unknown : RequestStatus()

    /**
     * @param permissions Permissions that are asking to have a rationale dialog
     * */
    data class RationaleWanted(val permissions: Set<Permission>) : RequestStatus()
}
