/*
 * Turns a front and back image file pair into scaled, Base64-encoded images, and saves bitmaps to
 * temporary files. encodeImages runs the synchronous encode step inside an RxJava Single on the IO
 * scheduler. It deletes both source files once encoding returns, and it turns any thrown error
 * into an error list, so the Single emits an Either rather than failing.
 */
package com.velvomex.base.integration.service.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.integration.error.ThrowableErrorMapper
import com.velvomex.base.integration.error.mapper.IoErrorMapper
import com.velvomex.base.integration.service.bitmap.model.Base64Image
import com.velvomex.base.integration.service.bitmap.model.ImagePair
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.utils.BitmapBlurrer
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.withContext

class BitmapService(
    private val bitmapUtils: BitmapBlurrer,
    private val responseErrorParser: ThrowableErrorMapper,
    private val ioMapper: IoErrorMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val fileUtils: ImageFileManager
) {

    private fun encode(
        image: ImagePair.FrontAndBack,
        resizeWidth: Int,
        resizeHeight: Int,
        compressQuality: Int
    ): Either<List<ErrorDetail>, ImagePair.FrontAndBackBase64> {
        // BitmapFactory.decodeFile returns null when a file can't be decoded, so the !! below
        // throws, and encodeImages turns that exception into an error result.
        val frontBitmap = BitmapFactory.decodeFile(image.front.absolutePath)
        val backBitmap = BitmapFactory.decodeFile(image.back.absolutePath)

        // Both bitmaps are decoded first, then each is scaled to the requested size and compressed
        // at the given quality before Base64 encoding.
        val scaledFront = bitmapUtils.scaleBitmap(frontBitmap!!, resizeWidth, resizeHeight)
        val base64Front = Base64Image(bitmapUtils.encodeBitmapToBase64(scaledFront, compressQuality))
        // Recycles the scaled bitmap only when it is a different object from the decoded one, so a
        // bitmap that scaleBitmap returns unchanged isn't recycled by this check.
        if (scaledFront != frontBitmap) scaledFront.recycle()

        val scaledBack = bitmapUtils.scaleBitmap(backBitmap!!, resizeWidth, resizeHeight)
        val base64Back = Base64Image(bitmapUtils.encodeBitmapToBase64(scaledBack, compressQuality))
        if (scaledBack != backBitmap) scaledBack.recycle()

        return ErrorResults.wrapValue(ImagePair.FrontAndBackBase64(base64Front, base64Back))
    }

    /**
     * Resolves the throwable with the IO mapper as the only extra mapper and puts the resulting
     * details on the Either's error side.
     */
    private fun mapEitherError(error: Throwable): Either<List<ErrorDetail>, ImagePair.FrontAndBackBase64> =
        ErrorResults.fromErrors(responseErrorParser.resolveErrors(error, listOf(ioMapper)))

    /**
     * The Either is ignored, so both files are deleted whatever it holds.
     */
    private fun cleanUpImageFiles(image: ImagePair.FrontAndBack, @Suppress("UNUSED_PARAMETER") either: Either<*, *>) {
        image.front.delete()
        image.back.delete()
    }

    /**
     * Writes the bitmap at quality 100 with the given prefix on the default dispatcher, which
     * keeps the compression and write off the caller's context.
     */
    suspend fun bitmapToFile(bitmap: Bitmap, prefix: String): File =
        withContext(dispatcherProvider.defaultDispatcher) {
            fileUtils.saveBitmapToTempFile(bitmap, 100, prefix)
        }

    fun encodeImages(
        image: ImagePair.FrontAndBack,
        targetWidth: Int,
        targetHeight: Int,
        quality: Int
    ): Single<Either<List<ErrorDetail>, ImagePair.FrontAndBackBase64>> {
        // doOnSuccess comes before onErrorReturn, so the source files are deleted only after
        // encode returns; when it throws, the files stay and the mapped error is emitted as a
        // success value.
        return Single.fromCallable { encode(image, targetWidth, targetHeight, quality) }
            .doOnSuccess { cleanUpImageFiles(image, it) }
            .onErrorReturn { mapEitherError(it) }
            .subscribeOn(Schedulers.io())
    }
}
