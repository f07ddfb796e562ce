/*
 * Hashes a byte array with MD5 and returns the digest as lowercase hex, or logs an error and
 * returns null when MD5 is unavailable on the platform.
 */
package com.datadog.android.sessionreplay.internal.recorder.base64

import com.datadog.android.api.InternalLogger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

internal class MD5HashGenerator(private val logger: InternalLogger) {

    @Suppress("CheckInternal")
    internal fun generate(input: ByteArray): String? {
        return try {
            MessageDigest.getInstance("MD5").run {
                update(input)
                // Each byte becomes two hex digits, so 16 digest bytes give 32 characters, and
                // negative bytes print unsigned, e.g. -1 as ff.
                digest().joinToString(EMPTY_STRING) { "%02x".format(Locale.US, it) }
            }
        } catch (e: NoSuchAlgorithmException) {
            logger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                { "Cannot generate MD5 hash." },
                e
            )
            null
        }
    }

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
