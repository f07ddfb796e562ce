/*
 * Collects survey properties into one string map through chained setters. Each setter writes a
 * fixed key and returns this, and the map starts out holding the operating system. Numeric inputs
 * are turned into range labels before they are stored. build returns the live map rather than a
 * copy, so setters called later still change it.
 */
package com.velvomex.alnozo.analytics;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class NpsBuilder {

    /**
     * Each setter overwrites its key, so calling a setter twice keeps the last value.
     */
    private HashMap<String, String> properties;

    public NpsBuilder() {
        properties = new HashMap<>();
        properties.put("operating system", "Android");
    }

    public NpsBuilder setEmail(String email) {
        properties.put("email", email);
        return this;
    }

    public NpsBuilder setUserId(String userId) {
        properties.put("user id", userId);
        return this;
    }

    public NpsBuilder setCreatedAt(String createdAt) {
        properties.put("created at", createdAt);
        return this;
    }

    public NpsBuilder setRistLevel(String riskLevel) {
        properties.put("risk level", riskLevel);
        return this;
    }

    public NpsBuilder setAutoStashStatus(boolean autoStashOn) {
        properties.put("auto-stash status", autoStashOn ? "on" : "off");
        return this;
    }

    public NpsBuilder setPortfolioBalance(float portfolioBalance) {
        String balanceRange;
        // Upper bounds are inclusive: 50 gives "0-50", 50.5 gives "51-500", and 20000.01 gives
        // "20000+". Negative balances fall in "0-50".
        if (portfolioBalance <= 50f) {
            balanceRange = "0-50";
        } else if (portfolioBalance <= 500f) {
            balanceRange = "51-500";
        } else if (portfolioBalance <= 1000f) {
            balanceRange = "501-1000";
        } else if (portfolioBalance <= 5000f) {
            balanceRange = "1001-5000";
        } else if (portfolioBalance <= 20000f) {
            balanceRange = "5000-20000";
        } else {
            balanceRange = "20000+";
        }

        properties.put("portfolio balance", balanceRange);
        return this;
    }

    public NpsBuilder setInvestmentCount(int count) {
        String investmentCountRange;

        // Zero and negative counts both give "0". A count of 3 gives "1-3", and 7 gives "7+".
        if (count < 1) {
            investmentCountRange = "0";
        } else if (count < 4) {
            investmentCountRange = "1-3";
        } else if (count < 7) {
            investmentCountRange = "4-6";
        } else {
            investmentCountRange = "7+";
        }

        properties.put("# of investments", investmentCountRange);
        return this;
    }

    public NpsBuilder setAgeRange(Date birthDate) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Both calendars use the default time zone, so the months and days compared below are
        // local ones.
        dob.setTime(birthDate);
        // Takes the year difference first, then subtracts one if this year's birthday has not come
        // yet. For example, a difference of 26 with the birth month still ahead gives 25, which
        // falls in "18-25".
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        String ageRange;
        if (age <= 25) {
            ageRange = "18-25";
        } else if (age <= 35) {
            ageRange = "26-35";
        } else if (age <= 55) {
            ageRange = "36-55";
        } else if (age <= 75) {
            ageRange = "56-75";
        } else {
            ageRange = "75+";
        }

        properties.put("age ranges", ageRange);
        return this;
    }

    public NpsBuilder setState(String state) {
        properties.put("state", state);
        return this;
    }

    public HashMap<String, String> build() {
        return properties;
    }
}
