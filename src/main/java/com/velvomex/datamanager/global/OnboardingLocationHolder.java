package com.velvomex.datamanager.global;

import com.velvomex.api.onboarding.model.OnboardingLocation;

/**
 * Simple holder for the onboarding location and for comparing it to the known locations.
 */
public final class OnboardingLocationHolder {

    public static final int LOCATION_LIMIT = 8;

    private OnboardingLocation onboardingLocation;

    /**
     * @return the location as currently known by the app or null if not set yet
     */
    public OnboardingLocation getOnboardingLocation() {
        return onboardingLocation;
    }

    /**
     * @return true if the location is the initial registration (either long or short), false otherwise.
     */
    /**
     * The location, under the name the onboarding presenters read it by.
     */
    public OnboardingLocation currentLocation() {
        return onboardingLocation;
    }

    public boolean isInitialRegistration() {
        // Both the short and the long initial registration count; a null location gives false.
        return getOnboardingLocation() == OnboardingLocation.REG_INITIAL_SHORT || getOnboardingLocation() == OnboardingLocation.REG_INITIAL;
    }

    /**
     * @return true if the location is the registration content home, false otherwise.
     */
    public boolean isRegContentHome() {
        return getOnboardingLocation() == OnboardingLocation.REG_CONTENT_HOME;
    }

    /**
     * @return true if the location is home, false otherwise.
     */
    public boolean isHome() {
        return getOnboardingLocation() == OnboardingLocation.HOME;
    }

    /**
     * For setting the current location.
     *
     * This will only set new value if new value not null and is not the same as the current value
     *
     * @param onboardingLocation the value to set the internal location to
     */
    public void setOnboardingLocation(OnboardingLocation onboardingLocation) {
        // Null is ignored, so once a location is set it can never be cleared back to null. Setting
        // the same value again changes nothing.
        if (onboardingLocation != null && onboardingLocation != this.onboardingLocation) {
            this.onboardingLocation = onboardingLocation;
        }
    }

}
