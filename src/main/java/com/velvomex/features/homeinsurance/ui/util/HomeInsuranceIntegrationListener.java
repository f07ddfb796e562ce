/*
 * Callback for integration events, where an int code selects the event and an answer map carries
 * its data.
 */
package com.velvomex.features.homeinsurance.ui.util;

import com.velvomex.features.homeinsurance.integration.HomeInsuranceAnswerMap;

public interface HomeInsuranceIntegrationListener {
    void onIntegrationEvent(int what, HomeInsuranceAnswerMap bundle);
}
