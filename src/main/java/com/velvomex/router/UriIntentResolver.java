/*
 * Declares a Uri check and a mapping from a Uri and referrer to intents.
 */
package com.velvomex.router;

import android.content.Intent;
import android.net.Uri;

public interface UriIntentResolver {
    public boolean canResolve(Uri uri);

    public Intent[] resolveIntents(Uri uri, String referrer);
}
