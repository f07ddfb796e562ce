/*
 * Groups public static int ids for the verification flow's text: titles, prompts, errors and
 * action labels. The fields are not final, so any code may reassign one, and every later reader
 * then sees the new value.
 */
package com.velvomex.features.verification;

public abstract class StringIds {

    /**
     * The values are neither contiguous nor in field order, and the first three are numerically
     * above the rest. Read each id by its field name and never derive one from another by
     * arithmetic.
     */
    public static int resendTimer = 2132025487;
    public static int otpHint = 2132025488;
    public static int otpLength = 2132025489;
    public static int verifyTitle = 2132025441;
    public static int verifySubtitle = 2132025442;
    public static int verifyButton = 2132025443;
    public static int resendCode = 2132025444;
    public static int invalidCode = 2132025445;
    public static int phoneNumber = 2132025446;
    public static int enterCode = 2132025447;
    public static int codeSent = 2132025448;
    public static int wrongNumber = 2132025449;
    public static int tooManyAttempts = 2132025455;
    public static int networkError = 2132025456;
    public static int continueAction = 2132025457;
    public static int cancelAction = 2132025458;
    public static int emailAddress = 2132025460;
    public static int timeout = 2132025461;
    public static int verifySuccess = 2132025462;
    public static int verifyFailed = 2132025463;
    public static int retry = 2132025466;
    public static int helpLink = 2132025467;
    public static int privacyNote = 2132025469;
    public static int termsNote = 2132025479;
    public static int backAction = 2132025481;
    public static int nextAction = 2132025483;
    public static int skipAction = 2132025484;
    public static int loadingText = 2132025485;
    public static int confirmAction = 2132025486;

}
