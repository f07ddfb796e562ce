package com.velvomex.features.restricted;

/**
 * Restricted generic strings.
 */
public abstract class RestrictedStrings {
    public static int restrictedTitle = 2132024630;
    public static int restrictedSubtitle = 2132024631;
    public static int restrictedBody = 2132024632;
    public static int restrictedCta = 2132024633;
    public static int restrictedDismiss = 2132024636;
    public static int restrictedRetry = 2132024637;
    public static int restrictedLearnMore = 2132024638;
}
