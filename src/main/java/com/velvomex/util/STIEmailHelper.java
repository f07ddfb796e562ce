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
     * Starts a message to recipient with the subject filled in. A body that is null or empty is
     * left out; with a chooserTitle the user picks the mail app under that title.
     */
    public static void sendEmail(Context context, String subject, String body, String chooserTitle,
                                 String recipient) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (!TextUtils.isEmpty(body)) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        context.startActivity(TextUtils.isEmpty(chooserTitle) ? intent : Intent.createChooser(intent, chooserTitle));
    }
}
