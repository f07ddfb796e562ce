/*
 * Each action builds one implicit intent and sends it through start. start adds
 * FLAG_ACTIVITY_NEW_TASK when the injected context is not an activity and ignores the case where
 * no app handles the intent. The many support entry points all funnel into contactSupport and then
 * sendEmail. context must be injected before any call.
 */
package com.velvomex.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvomex.app.R
import com.velvomex.utils.share.MimeType
import javax.inject.Inject

/**
 * Hands contact actions (mail, phone, messages, sharing, links) to the apps that handle them.
 * Support mail goes to the app's support_email address unless a caller names another.
 */
class ContactUtil @Inject constructor() {

    /**
     * lateinit: any method that reaches context before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    private val supportEmail: String
        get() = context.getString(R.string.support_email)

    /**
     * A null email, the default, falls back to supportEmail; no subject or body is set, so the
     * mail app opens on an empty message to that address.
     */
    fun contactSupport(email: String? = null) = sendEmail(email ?: supportEmail)

    fun openContactSupport() = contactSupport()

    fun openSupport() = contactSupport()

    fun openContactScreen() = contactSupport()

    fun launchContact() = contactSupport()

    fun complete() = contactSupport()

    fun showContactForm(email: String?) = contactSupport(email)

    fun sendSupportEmail(email: String?) = contactSupport(email)

    /** Opens the dialer; the user picks or types the number. */
    fun callSupport() = start(Intent(Intent.ACTION_DIAL))

    fun callUs() = callSupport()

    /** Opens the dialer on [number]. */
    fun a(number: String) = start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    /**
     * Each null argument leaves its extra out. ACTION_SENDTO with a mailto: uri resolves only to
     * apps handling that scheme, and a non-null intentTitle wraps the intent in a chooser.
     */
    fun sendEmail(recipientAddress: String?, subject: String? = null, body: String? = null, intentTitle: String? = null) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        recipientAddress?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        start(if (intentTitle != null) Intent.createChooser(intent, intentTitle) else intent)
    }

    fun shareEmail(message: String?, subject: String?) = sendEmail(null, subject, message)

    fun sendSms(message: String?, phoneNumber: String? = null) {
        // A null number gives a bare smsto: uri, so the messaging app asks for the recipient; the
        // text goes in the sms_body extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phoneNumber.orEmpty()}"))
        intent.putExtra("sms_body", message)
        start(intent)
    }

    fun share(text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(Intent.createChooser(intent, null))
    }

    fun shareFile(mimeType: MimeType, uri: Uri, title: String?) {
        // The read grant lets the app the user picks open uri.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType.value)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(Intent.createChooser(intent, title))
    }

    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun copyToClipboard(text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    private fun start(intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles this action on the device; nothing to open.
        }
    }
}
