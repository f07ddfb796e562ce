/*
 * An AuthResponse whose version-enabled flag is fixed at construction and is false by default.
 */
package com.velvomex.base.integration.model.auth

import com.velvomex.api.alnozo.model.AuthResponse

class VersionedAuthResponse(
    private val versionEnabled: Boolean = false,
) : AuthResponse() {

    override fun isVersionEnabled(): Boolean = versionEnabled
}
