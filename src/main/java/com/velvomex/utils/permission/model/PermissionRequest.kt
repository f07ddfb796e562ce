package com.velvomex.utils.permission.model

/**
 * The permissions a screen asks for together, in one system prompt.
 */
data class PermissionRequest(val permissions: Set<Permission>)
