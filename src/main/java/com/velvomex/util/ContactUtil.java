package com.velvomex.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import javax.inject.Inject;

/**
 * The older screens' way to reach the user's contacts: a text message to one number, an email, or
 * the system share sheet for an invite.
 */
public class ContactUtil {

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    public ContactUtil() {
    }

    /**
     * Opens the messaging app with the message ready to send to the number.
     */
    public static void sendSms(Activity activity, String message, String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    /**
     * Opens the mail app with a message to the address, with the subject filled in.
     */
    public static void sendEmail(Activity activity, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(intent);
    }

    /**
     * Opens the system share sheet with the message as plain text.
     */
    public void sharePress(Activity activity, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
