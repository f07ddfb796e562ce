package com.velvomex.datamanager.global;

import com.velvomex.api.onboarding.model.StateZeroInvestOptions;

/**
 * Simple holder for the user's StateZero invest options.
 */
public final class StateZeroInvestHolder {

    public static final int SLOT_LIMIT = 8;

    private StateZeroInvestOptions investOptions;

    /**
     * @return the current invest options, or null if not set
     */
    public StateZeroInvestOptions getInvestOptions() {
        return investOptions;
    }

    /**
     * @return true if the invest options are ROBO_PERSONAL_BROKERAGE_ACCOUNT, false otherwise
     */
    public boolean isRoboPersonalBrokerage() {
        // A null value gives false, as it does in the other checks.
        return investOptions == StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT;
    }

    /**
     * @return true if the invest options are COMPLETE, false otherwise.
     */
    public boolean isComplete() {
        return investOptions == StateZeroInvestOptions.COMPLETE;
    }

    /**
     * Check if the user has a brokerage account. This could mean the user is a personal brokerage
     * account user, or a robo personal brokerage account user.
     *
     * @return true if the user has a brokerage account, false otherwise.
     */
    public boolean hasBrokerageAccount() {
        // COMPLETE, UNKNOWN and null all count as having no brokerage account.
        return investOptions == StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT
                || investOptions == StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT;
    }

    /**
     * Sets the invest options from the enum's name; unknown names map to UNKNOWN, null to null.
     *
     * @param name the String name of the enum.
     */
    public void setInvestOptionsFromName(String name) {
        StateZeroInvestOptions option;
        if (name != null) {
            // Matching is exact and case-sensitive, so "complete" maps to UNKNOWN rather than
            // COMPLETE.
            switch (name) {
                case "PERSONAL_BROKERAGE_ACCOUNT":
                    option = StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT;
                    break;
                case "ROBO_PERSONAL_BROKERAGE_ACCOUNT":
                    option = StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT;
                    break;
                case "COMPLETE":
                    option = StateZeroInvestOptions.COMPLETE;
                    break;
                default:
                    // Every other name falls back to UNKNOWN rather than null, so a non-null input
                    // never clears the options.
                    option = StateZeroInvestOptions.UNKNOWN;
            }
        } else {
            // Unlike OnboardingLocationHolder, a null input here clears the stored options.
            option = null;
        }
        this.investOptions = option;
    }
}
