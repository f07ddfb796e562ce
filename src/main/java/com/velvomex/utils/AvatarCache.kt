package com.velvomex.utils

import android.content.Context
import java.io.File

/**
 * Represents the avatar stored in app cache.
 */
class AvatarCache(private val context: Context) {

    /**
     * Returns the cached avatar file.
     */
    fun getCachedAvatarFile(): File = File(context.cacheDir, CACHED_AVATAR_FILENAME)

    companion object {
        // Fixed name, so every call points at the same single file. The file may not exist yet,
        // and the system may clear cacheDir.
        private const val CACHED_AVATAR_FILENAME = "cached_avatar"
    }
}
