// Stand-in for mParticle's Android SDK (not served): the older classes' analytics and deep-link attribution.
// Offline there is nothing to send, and no attribution result arrives (the callers fall back after a delay).
package com.mparticle;

import java.util.Map;

public class MParticle {
    private static final MParticle INSTANCE = new MParticle();

    public enum EventType { Unknown, Navigation, Location, Search, Transaction, UserContent, UserPreference, Social, Other }

    public enum IdentityType { CustomerId, Email, Facebook }

    public static final class ServiceProviders {
        public static final int BRANCH_METRICS = 80;

        private ServiceProviders() {
        }
    }

    public static MParticle getInstance() {
        return INSTANCE;
    }

    public void checkForDeepLink(DeepLinkListener listener) {
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
    }

    public void setUserIdentity(String id, IdentityType identityType) {
    }

    public void setUserAttribute(String key, Object value) {
    }

    public void incrementUserAttribute(String key, int value) {
    }

    public void logEvent(MPEvent event) {
    }

    public void logScreen(String screenName) {
    }

    public void upload() {
    }
}
