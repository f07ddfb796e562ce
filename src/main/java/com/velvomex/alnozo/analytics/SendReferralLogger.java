/*
 * Records referral-screen actions as "SendReferral" events through the injected MixpanelLogger.
 * Each event is tagged with the action, the screen and whether the choice was suggested. Injection
 * must set the logger field before either method runs.
 */
package com.velvomex.alnozo.analytics;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class SendReferralLogger {

    @Inject
    MixpanelLogger logger;

    @Inject
    public SendReferralLogger() {
    }

    public void logInvite(@NotNull String screenName, @NonNull String referralType,
                          @NonNull String userReferralAction, boolean suggested) {
        // Incremented before tracking, so the new count is already registered as a super property
        // when this event is tracked.
        logger.incrementSuperAttribute("NumReferrals", 1);

        Map<String, String> properties = new HashMap<>();
        properties.put("ReferralType", referralType);
        properties.put("ReferralAction", "Invite");
        properties.put("UserReferralAction", userReferralAction);
        properties.put("Suggested", suggested ? "True" : "False");
        properties.put("ScreenName", screenName);
        logger.logEvent("SendReferral", properties);
    }

    public void logSkip(@NotNull String screenName, @NonNull String userReferralAction,
                        boolean suggested) {
        // Skips carry no ReferralType and leave NumReferrals unchanged.
        Map<String, String> properties = new HashMap<>();
        properties.put("ReferralAction", "Skip");
        properties.put("UserReferralAction", userReferralAction);
        properties.put("Suggested", suggested ? "True" : "False");
        properties.put("ScreenName", screenName);
        logger.logEvent("SendReferral", properties);
    }

}
