/*
 * Turns tel and mailto URLs into ContactUtil actions and returns whether the URL was handled.
 */
package com.velvomex.features.webview.util;

import android.net.MailTo;

import com.velvomex.router.util.UrlUtil;
import com.velvomex.utils.ContactUtil;

public class WebViewUrlHandler {
    private ContactUtil linkOpener;
    private final UrlUtil uriMatcher;

    public WebViewUrlHandler(ContactUtil linkOpener, UrlUtil uriMatcher) {
        this.linkOpener = linkOpener;
        this.uriMatcher = uriMatcher;
    }

    public boolean handleUrl(String url) {
        // Tel is tested first, so a URL that passes both checks is opened as a link and is not
        // parsed as mail.
        if (uriMatcher.isTelUrl(url)) {
            linkOpener.openUrl(url);
            return true;
        }
        if (uriMatcher.isMailTo(url)) {
            MailTo mailTo = MailTo.parse(url);
            linkOpener.sendEmail(mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), null);
            return true;
        }
        // false means neither check matched and nothing was opened.
        return false;
    }
}
