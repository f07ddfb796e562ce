/*
 * Callback interface that receives one deep link Uri per onDeepLink call.
 */
package com.velvomex.router.deeplink;

import android.net.Uri;

public interface DeepLinkListener
{
    void onDeepLink(Uri deepLink);

}
