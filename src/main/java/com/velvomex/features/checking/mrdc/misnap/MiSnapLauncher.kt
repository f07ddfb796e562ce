/*
 * Starts the MiSnap check-capture activity and turns its activity result into a stream of capture
 * results. launchMiSnap uses the request's year as the request code. onActivityResult maps that
 * code back to a request, decodes the returned image and posts the outcome to a PublishSubject.
 * observeResult filters that subject per request, so a caller must subscribe before the result
 * arrives, because a PublishSubject does not replay earlier items.
 */
package com.velvomex.features.checking.mrdc.misnap

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2
import com.velvomex.features.checking.mrdc.misnap.factory.MiSnapParamsFactory
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequestResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class MiSnapLauncher {

    /**
     * Both lateinit fields must be set before launchMiSnap is called, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var paramsFactory: MiSnapParamsFactory
    private val resultSubject = PublishSubject.create<CheckCaptureRequestResult>()

    fun decodeCapturedImage(intent: Intent?): Bitmap? {
        return intent?.getByteArrayExtra("com.lanlazo.misnap.PICTURE")?.let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    }

    fun launchMiSnap(request: CheckCaptureRequest) {
        val params = paramsFactory.buildParams(request)
        val intent = Intent(activity, MiSnapWorkflowActivity_UX2::class.java).apply {
            putExtra("misnap.lanlazo.com.JobSettings", params.toString())
        }
        activity.startActivityForResult(intent, request.year)
    }

    fun publishResult(request: CheckCaptureRequest, result: Either<String, Bitmap>) {
        resultSubject.onNext(CheckCaptureRequestResult(request, result))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If fromYear gives null for the request code, nothing is published.
        CheckCaptureRequest.fromYear(requestCode)?.let { request ->
            val bitmap = if (resultCode == Activity.RESULT_OK) decodeCapturedImage(data) else null
            // A cancelled capture, or a missing or undecodable image, becomes a Left carrying the
            // failure text.
            val either =
                bitmap?.right() ?: "Image capture failed".left()
            // Publishing is deferred to a later pass of the current thread's message loop rather
            // than running inside onActivityResult.
            Handler().post {
                publishResult(request, either)
            }
        }
    }

    fun observeResult(
        request: CheckCaptureRequest,
        completeListener: (Either<String, Bitmap>) -> Unit,
    ): Disposable {
        return resultSubject
            .filter { it.request == request }
            .subscribe { completeListener(it.result as Either<String, Bitmap>) }
    }
}
