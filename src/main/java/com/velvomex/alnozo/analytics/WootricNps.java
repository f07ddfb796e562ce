/*
 * Collects user identity and custom properties for a Wootric net-promoter survey, then sets up the
 * Wootric SDK with them and shows the survey. The calls must come in order: setProperties, then
 * build with an Activity, then showSurvey. build copies the stored email, user id, creation time
 * and extra properties into the SDK. showSurvey does nothing until build has set the wootric
 * field.
 */
package com.velvomex.alnozo.analytics;

import android.app.Activity;
import android.net.Uri;

import com.velvomex.alnozo.R;
import com.wootric.androidsdk.Wootric;
import com.wootric.androidsdk.objects.WootricCustomThankYou;

import java.util.HashMap;
import java.util.Map;

public class WootricNps implements NetPromoterScore {

    private Wootric wootric;
    private String email;
    private String userId;
    private HashMap<String, String> properties = new HashMap<>();
    /**
     * Stays -1 unless a "created at" entry arrives, and build passes it to the SDK as is.
     */
    private long createdAt = -1;

    @Override
    public WootricNps setProperties(HashMap<String, String> properties) {
        for (Map.Entry<String, String> pair : properties.entrySet()) {
            if ("created at".equals(pair.getKey())) {
                // Long.valueOf throws NumberFormatException on a non-numeric value. That stops the
                // loop, so entries already read are kept and later ones are skipped.
                createdAt = Long.valueOf(pair.getValue());
            } else if ("email".equals(pair.getKey())) {
                email = pair.getValue();
            } else if ("user id".equals(pair.getKey())) {
                userId = pair.getValue();
            } else {
                // Keys other than the three recognized ones are added to the map. A repeated key
                // replaces its earlier value, and entries from earlier calls remain.
                this.properties.put(pair.getKey(), pair.getValue());
            }
        }
        return this;
    }

    @Override
    public WootricNps build(Activity activity) {
        String apiKey = activity.getString(R.string.wootric_api_key);
        String clientId = activity.getString(R.string.wootric_client_id);
        String clientSecret = activity.getString(R.string.wootric_client_secret);
        String message = activity.getString(R.string.wootric_message);
        Uri uri = Uri.parse("market://details?id=com.velvomex.alnozo");

        WootricCustomThankYou customThankYou = new WootricCustomThankYou();
        customThankYou.setPromoterLinkText(message);
        customThankYou.setPromoterLinkUri(uri);
        // Initialization needs an Activity, which is why it happens here and not in setProperties.
        wootric = Wootric.init(activity, clientId, clientSecret, apiKey);
        wootric.setCustomThankYou(customThankYou);
        wootric.shouldSkipFollowupScreenForPromoters(true);
        wootric.setEndUserEmail(email);
        wootric.setEndUserExternalId(userId);
        wootric.setEndUserCreatedAt(createdAt);
        if (properties != null) {
            wootric.setProperties(properties);
        }
        return this;
    }

    @Override
    public void showSurvey() {
        if (wootric != null) {
            wootric.survey();
        }
    }
}
