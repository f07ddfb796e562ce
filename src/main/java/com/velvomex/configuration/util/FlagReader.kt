/*
 * Reads a Boolean flag, giving false for a null map, a missing key or a non-Boolean value.
 */
package com.velvomex.configuration.util

class FlagReader {
    fun getFlag(trackedFlags: Map<String, Any?>?, featureName: String): Boolean {
        return trackedFlags?.get(featureName) as? Boolean ?: false
    }
}
