package com.velvomex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the user's mail app on a new message.
 */
public class STIEmailHelper {

    /**
     * Lets the user pick a mail app, under chooserTitle, for a message to recipient. An empty or
     * null subject or body is left out of the message.
     */
    public static void sendEmail(Context context, String chooserTitle, String subject, String body,
                                 String recipient) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(body)) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
