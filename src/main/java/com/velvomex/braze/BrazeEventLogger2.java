/*
 * Interface for a Braze event logger, with a static helper for omitted arguments: it throws on any
 * non-null _this, nulls customEventProperties when bit 0x2 of defaults is set, then calls
 * logCustomEvent2.
 */
package com.velvomex.braze;

import java.util.Map;

public interface BrazeEventLogger2 {
    void initialize();

    void logCustomEvent2(String eventName, Map<String, Object> customEventProperties);

    void setAttribute(String attributeKey, String attributeData);

    void flush();
    
    abstract class BrazeEventLoggerDefaults {
        public static void logCustomEvent(BrazeEventLogger2 brazeEventLogger2, String eventName, Map<String, Object> customEventProperties, int defaults, Object _this) {
            if (_this != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logCustomEvent");
            }
            // With defaults = 2 the logger gets null properties; with defaults = 0 the given map
            // passes through unchanged.
            if ((defaults & 0x2) != 0) customEventProperties = null;
            brazeEventLogger2.logCustomEvent2(eventName, customEventProperties);
        }
    }
}
