/*
 * Decodes a content Uri into a Bitmap and streams an okio Source into a File. Each call switches
 * to the injected default dispatcher, so decoding and disk writes run off the caller's thread.
 */
package com.velvomex.utils.file.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import arrow.core.Either
import com.velvomex.utils.coroutine.DispatcherProvider
import java.io.File
import kotlinx.coroutines.withContext
import okio.Source
import okio.buffer
import okio.sink

class FileUtilsSuspend(
    val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun uriToBitmap(uri: Uri): Either<ImageDecoder.DecodeException, Bitmap> {
        return withContext(dispatcherProvider.defaultDispatcher) {
            // From API 28, ImageDecoder is used and a DecodeException becomes Left. Below 28, the
            // deprecated MediaStore call throws its own exceptions, so only the first branch ever
            // yields Left.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    Either.Right(
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(context.contentResolver, uri)
                        )
                    )
                } catch (e: ImageDecoder.DecodeException) {
                    Either.Left(e)
                }
            } else {
                val bitmap = @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                Either.Right(bitmap)
            }
        }
    }

    suspend fun writeSourceToFile(source: Source, file: File) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // The sink opens without append, so existing content is replaced. use flushes and
            // closes the buffered sink even if writeAll throws.
            file.sink().buffer().use {
                it.writeAll(source)
            }
        }
    }
}
