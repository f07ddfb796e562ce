package com.velvomex.base.smsretriever

import android.content.Context
import android.content.Intent
import arrow.core.Either
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.velvomex.base.smsretriever.model.SmsVerificationError
import com.velvomex.base.smsretriever.model.SmsVerificationPublishSubject
import com.velvomex.base.smsretriever.model.VerificationCode
import com.velvomex.base.smsretriever.model.VerificationCodeType
import io.reactivex.disposables.Disposable

/**
 * Util class to receive an SMS and emit a valid verification code.
 *
 * Upon receiving an SMS, the body is scanned for a valid code according to the
 * [CodeExtractor.extract] and the result is passed to the [callback].
 */
class SmsReceiverUtil {

    private var listenTask: Task<Void>? = null

    private var disposable: Disposable? = null

    lateinit var verificationType: VerificationCodeType

    lateinit var callback: (Either<SmsVerificationError, VerificationCode>) -> Unit

    lateinit var codeExtractor: CodeExtractor

    lateinit var smsVerificationPublishSubject: SmsVerificationPublishSubject

    internal fun onSmsMessage(message: String) {
        // Null means the body holds no run of verificationType.length digits, which is reported as
        // CodeNotFound.
        val result = codeExtractor.extract(message, verificationType.length)
        if (result == null) {
            callback(Either.Left(SmsVerificationError.CodeNotFound()))
            return
        }

        val code = VerificationCode(result.value)
        callback(Either.Right(code))
    }

    internal fun onReceive(intent: Intent) {
        // Throws if the intent carries no extras.
        val extras = intent.extras!!
        val status: Status? = extras[SmsRetriever.EXTRA_STATUS] as Status?
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                onSmsMessage(message)
            }
            CommonStatusCodes.TIMEOUT -> {
                callback(Either.Left(SmsVerificationError.Timeout()))
            }
            else -> Unit
        }

        // Cleared after every status, including ignored ones, so startListening can run again.
        listenTask = null
    }

    fun startListening(
        context: Context,
        verificationType: VerificationCodeType,
        callback: (Either<SmsVerificationError, VerificationCode>) -> Unit
    ) {
        // A non-null listenTask means a listen is already running, so a second call is ignored and
        // the first callback stays in place.
        if (listenTask != null) return
        this.verificationType = verificationType
        this.callback = callback
        val client = SmsRetriever.getClient(context)
        listenTask = client.startSmsRetriever()
        // SingleSubject delivers a single intent; once it has succeeded, any later subscriber
        // receives that same intent straight away.
        // An intent that was already handled by an earlier listen is skipped.
        disposable = smsVerificationPublishSubject.subject.subscribe { intent ->
            if (intent !== lastIntent) {
                lastIntent = intent
                onReceive(intent)
            }
        }
    }

    fun stopListening() {
        disposable?.dispose()
        disposable = null
        listenTask = null
    }

    private companion object {
        /**
         * The subject is shared app-wide and each screen gets its own SmsReceiverUtil, so the
         * intent already handled is kept here, for every instance.
         */
        var lastIntent: Intent? = null
    }
}
