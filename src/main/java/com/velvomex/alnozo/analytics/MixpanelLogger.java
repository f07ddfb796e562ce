/*
 * Sends the app's analytics through a Mixpanel instance obtained once from the application context
 * and the environment's token. The event overloads drop the event type and end in logEvent(name,
 * info), which tracks the event with a JSON copy of the properties when they are given. User
 * attributes go to Mixpanel People. Super attributes are registered so that Mixpanel adds them to
 * later events. When verbose is true, each call also writes a debug line; the constructor sets it
 * to false.
 */
package com.velvomex.alnozo.analytics;

import android.content.Context;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velvomex.alnozo.api.JsonUtils;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.EnvironmentConfiguration;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class MixpanelLogger
        implements AnalyticLogger {

    /**
     * Tweak names shared with other code as public constants.
     */
    public static final String TWEAK_DONT_PRESELECT_AUTOSTASH_FREQUENCY =
            "Don't pre-select Auto-Stash \"Just Once\"";
    public static final String LINK_BANK_IN_PURCHASE_FLOW =
            "Link bank in purchase flow";
    public static final String LINK_BANK_IN_PURCHASE_DURING_REG_FLOW =
            "Link bank in purchase during reg flow";
    public static final String SKINNY_REG_WITH_NO_STEPS_BANK_INVESTMENT =
            "Skinny reg with no steps - bank - investment";
    public static final String SHOW_PHONE_NUMBER_ON_SIGNUP_HELP_SCREEN =
            "Show phone number on signup help screen";

    private static final String TAG = MixpanelLogger.class.getSimpleName();

    /**
     * The shared Mixpanel client. getMixpanel exposes it so callers can use features not wrapped
     * here.
     */
    private final MixpanelAPI mixpanel;
    /**
     * Gates the Log.d output in every method. The constructor sets it to false.
     */
    private       boolean     verbose;

    /**
     * @param context - Global Application context
     */
    @Inject
    public MixpanelLogger(@ForApplication Context context,
                          EnvironmentConfiguration environmentConfiguration) {
        // The token comes from EnvironmentConfiguration, so the environment decides which Mixpanel
        // project receives the data.
        mixpanel = MixpanelAPI.getInstance(context, environmentConfiguration.getMixpanelToken(), true);
        // The served Mixpanel has no tweaks to declare: each tweak the screens read is its default.
        if (environmentConfiguration.isMixpanelLoggingEnabled()) {
        }
        verbose = false;
    }

    public MixpanelAPI getMixpanel() {
        return mixpanel;
    }

    @Override
    public void logUserAttribute(String attributeName, Object value) {
        // Stored on the People profile rather than attached to events.
        mixpanel.getPeople().set(attributeName, value);

        if (verbose) {
            Log.d(TAG, String.format("logUserAttribute [%1$s: %2$s]",
                    attributeName, value));
        }
    }

    @Override
    public void incrementUserAttribute(String attributeName, int incrementInBy) {
        mixpanel.getPeople().increment(attributeName, incrementInBy);

        if (verbose) {
            Log.d(TAG, String.format("incrementUserAttribute [%1$s: incremented by %2$s]",
                    attributeName, incrementInBy));
        }
    }

    @Override
    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    @Override
    public void logEvent(EventType type, String eventName) {
        // The event type has no Mixpanel counterpart and is dropped.
        logEvent(eventName);
    }

    @Override
    public void logEvent(String eventName, Map<String, String> info) {

        // A null map tracks the bare event. Otherwise the map is converted to a JSONObject of
        // string values.
        if (info != null) {
            mixpanel.track(eventName, new JSONObject(info));
        } else {
            mixpanel.track(eventName);
        }

        if (verbose) {
            String properties = "{}";
            if (info != null) {
                properties = info.toString();
            }
            // Super properties are read here only for the log line, to show what Mixpanel adds to
            // this event.
            String superProperty = mixpanel.getSuperProperties().toString();

            String trackingMessage = String.format("[name: %1$s][properties: %2$s][super: %3$s]",
                    eventName, properties, superProperty);
            Log.d(TAG, trackingMessage);
        }
    }

    @Override
    public void logEvent(EventType type, String eventName, Map<String, String> info) {
        logEvent(eventName, info);
    }

    @Override
    public void logScreenEvent(String eventName) {
        // Every call throws, so screen events must be sent through another AnalyticLogger.
        throw new RuntimeException("Not implemented.");
    }

    @Override
    public void flush() {
        mixpanel.flush();

        if (verbose) {
            Log.d(TAG, "flush");
        }
    }

    @Override
    public void reset() {
        mixpanel.reset();
        if (verbose) {
            Log.d(TAG, "reset");
        }
    }

    @Override
    public void registerSuperAttribute(String superAttributeName, String attribute) {
        // The value is registered as a string, including the counts written by
        // incrementSuperAttribute.
        mixpanel.registerSuperProperties(
                JsonUtils.toJSONObject(superAttributeName, attribute));

        if (verbose) {
            Log.d(TAG, String.format("superProperty registered [%1$s: %2$s]",
                    superAttributeName, attribute));
        }
    }

    @Override
    public void incrementSuperAttribute(String superAttributeName, int incrementInBy) {
        // Reads the current value, adds to it and stores the result. A missing or non-numeric
        // value counts as 0. So the first call with 1 stores "1", and the next call reads that
        // back as 1 and stores "2".
        int current = mixpanel.getSuperProperties().optInt(superAttributeName, 0);
        registerSuperAttribute(superAttributeName, Integer.toString(current + incrementInBy));
    }

    @Override
    public void identify(String id) {
        // Both the event id and the People profile id are set, so later events and attribute
        // updates land on the same user.
        mixpanel.identify(id);
        mixpanel.getPeople().identify(id);

        if (verbose) {
            Log.d(TAG, String.format("identify ID: %1$s", id));
        }
    }

    @Override
    public void alias(String newId) {
        mixpanel.alias(newId, null);
        if (verbose) {
            Log.d(TAG, String.format("alias ID: %1$s", newId));
        }
    }

    public void timeEvent(String eventName) {
        // Starts a timer that Mixpanel closes the next time an event with the same name is tracked
        // through logEvent.
        mixpanel.timeEvent(eventName);
        if (verbose) {
            Log.d(TAG, String.format("timeEvent: %1$s", eventName));
        }
    }
}
