// Stand-in for Wootric's custom thank-you settings (not served): the promoters' link text and address.
package com.wootric.androidsdk.objects;

import android.net.Uri;

public class WootricCustomThankYou {
    private String promoterLinkText;
    private Uri promoterLinkUri;

    public void setPromoterLinkText(String promoterLinkText) {
        this.promoterLinkText = promoterLinkText;
    }

    public void setPromoterLinkUri(Uri promoterLinkUri) {
        this.promoterLinkUri = promoterLinkUri;
    }
}
