/*
 * Declares the call that Hilt_GpsRequestActivity makes on its generated component to fill a
 * GpsRequestActivity's injected fields.
 */
package com.velvomex.features.gpsrequest.ui.activity;

public interface GpsRequestActivityInjector {
    void injectGpsRequestActivity(GpsRequestActivity gpsRequestActivity);
}
