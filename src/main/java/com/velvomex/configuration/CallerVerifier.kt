/*
 * Rejects a calling UID unless its package is signed with a certificate that CertificateWhitelist
 * trusts. The UID is resolved to a package name and that package's signatures are read. Each
 * signature's toCharsString() form is checked until one matches; no match ends in
 * SecurityException.
 */
package com.velvomex.configuration

import android.content.Context
import android.content.pm.PackageManager
import com.velvomex.configuration.security.CertificateWhitelist
import javax.inject.Inject

class CallerVerifier @Inject constructor(
    private val context: Context,
    private val certificates: CertificateWhitelist,
) {

    /**
     * Verify that the caller of the service is from an authorized application,
     * throwing a [SecurityException] otherwise
     */
    fun verifyCallerUid(uid: Int) {
        val packageManager = context.packageManager
        try {
            val name = packageManager.getNameForUid(uid)!!
            val packageInfo =
                packageManager.getPackageInfo(name, PackageManager.GET_SIGNATURES)
            val hasMatched = packageInfo.signatures!!.any {
                val fingerprint = it.toCharsString()
                certificates.isTrustedCertificate(fingerprint)
            }
            if (!hasMatched) {
                throw SecurityException("Not authorized")
            }
        } catch (e: Throwable) {
            // Catches everything, including a null name or signatures hitting !!, an unknown
            // package and the throw above, so callers always see one message.
            throw SecurityException("Not authorized")
        }
    }
}
