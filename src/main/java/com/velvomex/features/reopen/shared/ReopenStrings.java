/*
 * The fields are public static but not final, so they are not compile-time constants. Callers read
 * the current value at run time, the fields cannot serve as switch case labels, and any code can
 * reassign them.
 */
package com.velvomex.features.reopen.shared;

/**
 * Shared generic strings for Reopen screens.
 */
public abstract class ReopenStrings {
    public static int reopenHeadline = 2132024613;
    public static int reopenSubheadline = 2132024614;
    public static int reopenBody = 2132024615;
    public static int reopenCta = 2132024616;
    public static int reopenDismiss = 2132024617;
    public static int reopenRetry = 2132024618;
    public static int reopenLater = 2132024619;
    public static int reopenConfirm = 2132024621;
    public static int reopenCancel = 2132024622;
    public static int reopenLearnMore = 2132024623;
    public static int reopenTermsLabel = 2132024624;
    public static int reopenPrivacyLabel = 2132024625;
    public static int reopenSkip = 2132024626;
    public static int reopenDone = 2132024627;
}
