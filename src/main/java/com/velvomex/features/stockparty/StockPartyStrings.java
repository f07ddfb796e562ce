/*
 * Holds static string resource identifiers for the Stock Party screens, each a public int that any
 * code can read or reassign. The identifiers rise in declaration order but skip some numbers, so
 * an entry cannot be worked out from its neighbour and must be read from its own field.
 */
package com.velvomex.features.stockparty;

/**
 * Stock Party string resources.
 */
public abstract class StockPartyStrings {
    /**
     * Because the field is static and not final, an assignment anywhere changes the identifier for
     * every later reader.
     */
    public static int headline = 2132025037;
    public static int subheadline = 2132025039;
    public static int bodyOne = 2132025041;
    public static int bodyTwo = 2132025042;
    public static int buttonLabel = 2132025043;
    public static int cancelLabel = 2132025044;
    public static int confirmLabel = 2132025045;
    public static int errorMessage = 2132025046;
    public static int retryLabel = 2132025047;
    public static int loadingMessage = 2132025048;
    public static int emptyMessage = 2132025049;
    public static int successMessage = 2132025051;
    public static int dismissLabel = 2132025052;
    public static int learnMoreLabel = 2132025053;
    public static int termsLabel = 2132025054;
    public static int privacyLabel = 2132025055;
    public static int helpLabel = 2132025056;
    public static int contactLabel = 2132025057;
    public static int shareLabel = 2132025058;
    public static int rewardLabel = 2132025059;
    public static int warningMessage = 2132025060;
    public static int infoMessage = 2132025061;
    public static int noticeMessage = 2132025062;
    public static int footnote = 2132025064;
    public static int tooltip = 2132025065;
}
