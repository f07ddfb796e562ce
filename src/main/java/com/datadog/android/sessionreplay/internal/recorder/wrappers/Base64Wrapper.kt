/*
 * Wraps the platform Base64 encoder so that an AssertionError raised while encoding is logged for
 * maintainers and returned as an empty string instead of propagating.
 */
package com.datadog.android.sessionreplay.internal.recorder.wrappers

import android.util.Base64
import com.datadog.android.api.InternalLogger

internal class Base64Wrapper(
    private val logger: InternalLogger = InternalLogger.UNBOUND
) {
    fun encodeToString(byteArray: ByteArray, flags: Int): String {
        return try {
            Base64.encodeToString(byteArray, flags)
        } catch (e: AssertionError) {
            logger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.MAINTAINER,
                { "Failed to encode to string" },
                e
            )
            ""
        }
    }
}
