/*
 * Launches the MiSnap capture activity and turns its result into events that callers can subscribe
 * to. launchMisnap starts the activity with the request's code. The host activity must forward its
 * onActivityResult here, and the result is then published as a Bitmap or an error message on a
 * shared PublishSubject. Subscribers receive only the events for the request they named.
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
import com.velvomex.features.checking.mrdc.misnap.factory.MisnapParamsFactory
import com.velvomex.features.checking.mrdc.misnap.model.MisnapEvent
import com.velvomex.features.checking.mrdc.misnap.model.MisnapRequest
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MisnapRequester {

  @Inject
  lateinit var activity: Activity

  @Inject
  lateinit var paramsFactory: MisnapParamsFactory

  /**
   * A PublishSubject emits only to current subscribers, so a result published while no one is
   * subscribed is lost.
   */
  private val subject = PublishSubject.create<MisnapEvent>()

  fun launchMisnap(request: MisnapRequest) {
    val params = paramsFactory.create(request)
    val intent = Intent(activity, MiSnapWorkflowActivity_UX2::class.java)
    // The factory's params are passed to the capture activity as their toString form under the job
    // settings key.
    intent.putExtra("misnap.lanlazo.com.JobSettings", params.toString())
    activity.startActivityForResult(intent, request.requestCode)
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Codes that map to no MisnapRequest return early, so results meant for other activities are
    // ignored.
    val request = MisnapRequest.fromCode(requestCode) ?: return
    val result = if (resultCode == Activity.RESULT_OK) {
      extractBitmap(data)
    } else {
      null
    }
    // The no-argument Handler uses the calling thread's looper, and posting delays publication
    // until after onActivityResult returns.
    Handler().post {
      // A null bitmap becomes a Left with the failure message, and any decoded bitmap becomes a
      // Right. A null comes from a non-OK result, a missing extra or bytes that do not decode.
      publishResult(request, result?.right() ?: "Image capture failed".left())
    }
  }

  fun subscribeFor(request: MisnapRequest, completeListener: (Either<String, Bitmap>) -> Unit): Disposable {
    // Dispose the returned Disposable to stop listening, since the subject itself never completes.
    return subject.filter {
      it.request == request
    }.subscribe {
      completeListener(it.result)
    }
  }

  fun publishResult(request: MisnapRequest, result: Either<String, Bitmap>) {
    subject.onNext(MisnapEvent(request, result))
  }

  fun extractBitmap(data: Intent?): Bitmap? {
    val image = data?.getByteArrayExtra("com.lanlazo.misnap.PICTURE")
    return image?.let {
      // decodeByteArray returns null for bytes it cannot decode, and null data or a missing extra
      // also yields null.
      BitmapFactory.decodeByteArray(image, 0, image.size)
    }
  }
}
