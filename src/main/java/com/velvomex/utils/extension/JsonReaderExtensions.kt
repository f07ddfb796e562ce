package com.velvomex.utils.extension

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Looks ahead, in the object this reader is inside, for [name]: returns a peeking reader placed at its value (this
 * reader does not move); otherwise null or JsonDataException, per throwIfAbsent.
 */
fun JsonReader.selectName(name: String, throwIfAbsent: Boolean = true): JsonReader? {
    peekJson().apply {
        while (hasNext()) {
            if (nextName() == name) {
                return this
            }
            skipValue()
        }
    }
    // The exception message includes the reader's path.
    return if (throwIfAbsent) throw JsonDataException("Could not select \"$name\" at $path")
    else null
}
