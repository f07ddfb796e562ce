package com.velvomex.utils.extension

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Returns this reader when the name is found; otherwise null or JsonDataException, per
 * throwIfAbsent.
 */
fun JsonReader.selectName(name: String, throwIfAbsent: Boolean = true): JsonReader? {
    beginObject().apply {
        while (hasNext()) {
            if (nextName() == name) {
                return this@selectName
            }
            skipValue()
        }
    }
    // The exception message includes the reader's path.
    return if (throwIfAbsent) throw JsonDataException("Could not select \"$name\" at $path")
    else null
}
