/*
 * Maps between FileProvider content URIs and image files in ImageFileManager's pictures directory.
 * createImageUri names a new file with a random UUID and only builds its URI. resolveContentFile
 * goes back to a File through the provider's display name.
 */
package com.velvomex.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID

class FileUriHelper(private val context: Context, private val fileUtils: ImageFileManager) {
    fun createImageUri(): Uri {
        val fileName = "${UUID.randomUUID()}.jpg"
        val picturesDir = fileUtils.getPicturesDirectory()
        val file = File(picturesDir, fileName)
        return FileProvider.getUriForFile(
            context,
            fileUtils.getFileProviderAuthority(),
            file
        )
    }

    fun resolveContentFile(uri: Uri): File? {
        // Only content URIs with this provider's authority are looked up. Any other URI, a null
        // cursor or an empty cursor yields null.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT &&
            uri.authority == fileUtils.getFileProviderAuthority()
        ) {
            context.contentResolver.query(
                uri, null, null, null, null
            )?.use { cursor ->
                return if (cursor.moveToFirst()) {
                    val displayName = cursor.getString(cursor.getColumnIndex(
                        OpenableColumns.DISPLAY_NAME))
                    File(fileUtils.getPicturesDirectory(), displayName)
                } else null
            }
        }
        return null
    }
}
