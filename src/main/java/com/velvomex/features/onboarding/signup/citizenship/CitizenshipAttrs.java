package com.velvomex.features.onboarding.signup.citizenship;

/**
 * This class defines a resource ID used by this feature.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class CitizenshipAttrs {
    // Not final, so this is not a compile-time constant and could be reassigned at runtime.
    public static int citizenshipAttr = 2130903047;
}
