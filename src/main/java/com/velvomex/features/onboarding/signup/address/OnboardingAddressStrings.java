/*
 * Mutable public static int fields, one per named piece of address-form text or action, with no
 * methods. None is final, so any assignment changes the value every later reader sees. Nothing
 * here checks the values for uniqueness or validity, so a wrong assignment surfaces only where a
 * field is read.
 */
package com.velvomex.features.onboarding.signup.address;

public abstract class OnboardingAddressStrings {
    public static int addressHint = 2132017350;
    public static int addressRequiredError = 2132017342;
    public static int addressSubtitle = 2132017356;
    public static int addressTitle = 2132017355;
    public static int apartmentLabel = 2132017349;
    public static int cityLabel = 2132017336;
    public static int cityRequiredError = 2132017344;
    public static int continueAction = 2132017351;
    public static int countryLabel = 2132017341;
    public static int helpText = 2132017353;
    public static int loadingMessage = 2132017425;
    public static int poBoxError = 2132017347;
    public static int retryMessage = 2132017432;
    public static int saveAction = 2132017354;
    public static int skipAction = 2132017352;
    public static int stateLabel = 2132017337;
    public static int stateRequiredError = 2132017345;
    public static int streetLabel = 2132017335;
    public static int streetRequiredError = 2132017346;
    public static int zipInvalidError = 2132017343;
    public static int zipLabel = 2132017340;
}
