// Stand-in for Wootric's NPS survey SDK (not served): keeps the survey's end user and settings; no survey
// service is reachable from the host, so survey() shows none.
package com.wootric.androidsdk;

import android.app.Activity;

import com.wootric.androidsdk.objects.WootricCustomThankYou;

import java.util.HashMap;

public final class Wootric {
    private WootricCustomThankYou customThankYou;
    private boolean skipFollowupScreenForPromoters;
    private String endUserEmail;
    private String endUserExternalId;
    private long endUserCreatedAt;
    private HashMap<String, String> properties;

    private Wootric() {
    }

    public static Wootric init(Activity activity, String clientId, String clientSecret, String accountToken) {
        return new Wootric();
    }

    public void setCustomThankYou(WootricCustomThankYou customThankYou) {
        this.customThankYou = customThankYou;
    }

    public void shouldSkipFollowupScreenForPromoters(boolean skip) {
        this.skipFollowupScreenForPromoters = skip;
    }

    public void setEndUserEmail(String email) {
        this.endUserEmail = email;
    }

    public void setEndUserExternalId(String externalId) {
        this.endUserExternalId = externalId;
    }

    public void setEndUserCreatedAt(long createdAt) {
        this.endUserCreatedAt = createdAt;
    }

    public void setProperties(HashMap<String, String> properties) {
        this.properties = properties;
    }

    public void survey() {
    }
}
