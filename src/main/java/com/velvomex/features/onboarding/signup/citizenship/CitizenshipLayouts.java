package com.velvomex.features.onboarding.signup.citizenship;

/**
 * This class defines layout resource IDs for the feature's XML files.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CitizenshipLayouts {
    // These fields are not final, so they cannot be used as switch case labels.
    public static int citizenshipLayout = 2131558714;
    public static int confirmLayout = 2131558715;
    public static int inputLayout = 2131558716;
    public static int introLayout = 2131558717;
}
