package com.velvomex.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import io.reactivex.schedulers.Schedulers
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime

/**
 * Image File Manager facilitates the creation of image files.
 */
class ImageFileManager(
  private val context: Context,
  private val threadUtils: ThreadGuard,
  private val deviceInfo: AppSettings,
) {
  /**
   * Save a Bitmap object to a temporary file as a JPEG
   *
   * The prefix to use for the temp file name is optional; if not specifed, the current date and time
   * will be used
   *
   * @return A File object referring to the newly saved file
   */
  fun saveBitmapToTempFile(
    bitmap: Bitmap,
    quality: Int,
    prefix: String = LocalDateTime.now().toString(),
  ): File {
    // Prevent performing blocking disk writes on the main thread
    threadUtils.requireBackgroundThread()

    // Save the requested JPEG
    val imageFile = File.createTempFile(prefix, ".jpg")
    // The file goes in the default temp directory and nothing here deletes it. Callers own
    // cleanup, for example through deleteFile.
    val fileOutputStream = FileOutputStream(imageFile)
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
    fileOutputStream.flush()
    fileOutputStream.close()

    return imageFile
  }

  fun deleteFile(file: File): Boolean {
    return file.delete()
  }

  fun getPicturesDirectory(): File? {
    // Returns null when external storage is not available.
    return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
  }

  fun getFileProviderAuthority(): String {
    // The FileProvider authority is the application's package name followed by ".fileprovider"
    return context.packageName + ".fileprovider"
  }

  fun getFilesSubdirectory(dir: String): File {
    // mkdirs also creates missing parent directories, so dir may hold nested path segments.
    val fullPath = String.format("%s%s%s", context.filesDir, File.separator, dir)
    return File(fullPath).apply {
      if (!exists()) {
        mkdirs()
      }
    }
  }

  fun copyContentUriToFile(
    uri: Uri,
    file: File,
  ): Boolean {
    // Prevent performing blocking disk writes on the main thread
    threadUtils.requireBackgroundThread()

    // A null scheme also fails this check, so only content URIs get through.
    if (!uri.scheme.equals("content", true)) {
      throw IllegalArgumentException("Invalid uri: $uri")
    }

    // The target file is opened, and so created or truncated, even when the resolver returns no
    // stream.
    val inputStream = context.contentResolver.openInputStream(uri)
    val outputStream = FileOutputStream(file)

    val bytesCopied =
      if (inputStream != null) {
        inputStream.use { input ->
          outputStream.use { output ->
            input.copyTo(output)
          }
        }
      } else {
        outputStream.use { 0L }
      }

    // A missing stream and an empty source both give false.
    return bytesCopied > 0
  }

  fun copyUriToFileAsync(
    uri: Uri,
    file: File,
  ): io.reactivex.Single<Boolean> {
    return io.reactivex.Single
      .fromCallable {
        copyContentUriToFile(uri, file)
      }.subscribeOn(Schedulers.io())
  }

  fun writeSourceToFile(
    source: okio.Source,
    file: File,
  ) {
    // Prevent performing blocking disk writes on the main thread
    threadUtils.requireBackgroundThread()

    // Any existing content of file is replaced. The sink is closed even if writing throws, and
    // source is read until exhausted.
    file.sink().buffer().use {
      it.writeAll(source)
    }
  }
}
