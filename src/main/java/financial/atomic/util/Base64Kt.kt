/*
 * Base64-encodes strings (as UTF-8 bytes) and byte arrays, without line wrapping by default.
 */
package financial.atomic.util

import android.util.Base64

internal fun String.encodeString(flags: Int = Base64.NO_WRAP) =
    toByteArray().encodeBytes(flags)


internal fun ByteArray.encodeBytes(flags: Int) = String(Base64.encode(this, flags))
