/*
 * Holds one permission plus its explanation messages and dialog flag.
 */
package com.velvomex.utils.permission

data class PermissionRequestDescriptor(
    val permission: String,
    val whyNeededMessage: String,
    val whyNeededNeverAgainMessage: String,
    val showWhyNeedDialog: Boolean
)
