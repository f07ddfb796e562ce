/*
 * Contract for a survey object: bind it to an Activity, attach string properties, then call
 * showSurvey.
 */
package com.velvomex.alnozo.analytics;

import android.app.Activity;

import java.util.HashMap;

public interface NetPromoterScore {

    NetPromoterScore build(Activity activity);

    NetPromoterScore setProperties(HashMap<String, String> properties);

    void showSurvey();
}
