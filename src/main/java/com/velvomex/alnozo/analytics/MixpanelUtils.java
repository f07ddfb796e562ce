/*
 * Turns raw profile and account data into the coarse labels sent to analytics: an age bucket from
 * an ISO birth date, a citizenship category from profile fields, and a bank-link state from a
 * BankAccount. Every method is static and keeps no state. The only other members are lookup tables
 * filled once in the static block.
 */
package com.velvomex.alnozo.analytics;

import android.support.annotation.Nullable;

import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.util.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

public class MixpanelUtils {

    /**
     * Maps coded money ranges to display labels, for example "25K_TO_50K" to "$25k-$50k".
     */
    private static final Map<String, String> MONEY_RANGE_MAPPING;
    /**
     * Maps investment horizons to labels, for example "AVERAGE" to "2-5yrs".
     */
    private static final Map<String, String> INVESTMENT_TIME_RANGE_MAPPING;
    /**
     * Maps risk levels to profile names, for example "HIGH" to "Aggressive".
     */
    private static final Map<String, String> RISK_TOLERANCE_MAPPING;
    
    static {
        MONEY_RANGE_MAPPING = new HashMap<>();
        MONEY_RANGE_MAPPING.put("UNDER_5K", "<$5k");
        MONEY_RANGE_MAPPING.put("5K_TO_25K", "$5k-$25k");
        MONEY_RANGE_MAPPING.put("UNDER_25K", "<$25k");
        MONEY_RANGE_MAPPING.put("25K_TO_50K", "$25k-$50k");
        MONEY_RANGE_MAPPING.put("50K_TO_100K", "$50k-$100k");
        MONEY_RANGE_MAPPING.put("OVER_100K", ">$100k");

        INVESTMENT_TIME_RANGE_MAPPING = new HashMap<>();
        INVESTMENT_TIME_RANGE_MAPPING.put("SHORT", "<1yr");
        INVESTMENT_TIME_RANGE_MAPPING.put("AVERAGE", "2-5yrs");
        INVESTMENT_TIME_RANGE_MAPPING.put("LONGEST", ">5yrs");

        RISK_TOLERANCE_MAPPING = new HashMap<>();
        RISK_TOLERANCE_MAPPING.put("LOW", "Conservative");
        RISK_TOLERANCE_MAPPING.put("MEDIUM", "Moderate");
        RISK_TOLERANCE_MAPPING.put("HIGH", "Aggressive");
    }

    public static String getAgeRange(String birthDate) {
        // Expects ISO yyyy-MM-dd text. Other formats throw DateTimeParseException, and null throws
        // NullPointerException.
        LocalDate dob = LocalDate.parse(birthDate);
        LocalDate curDate = LocalDate.now();
        Period period = Period.between(dob, curDate);
        // Counts whole years only, so someone one day short of their 36th birthday is 35 and lands
        // in "18-35". Ages under 18 also fall in "18-35", as do future dates, which give negative
        // years.
        int age = period.getYears();

        String ageRange;
        if (age <= 35) {
            ageRange = "18-35";
        } else if (age <= 50) {
            ageRange = "36-50";
        } else if (age <= 75) {
            ageRange = "51-75";
        } else {
            ageRange = "75+";
        }

        return ageRange;
    }

    public static String getCitizenshipType(Profile user) {
        String citizenshipType = "Other";

        // Citizenship country and encrypted SSN must both be present. Otherwise the result stays
        // "Other", whatever the other fields hold.
        if (ValidationUtils.isNotNullAndNotEmpty(user.getCitizenshipCountry()) &&
                ValidationUtils.isNotNullAndNotEmpty(user.getEncryptedSsn())) {
            // The match ignores case, so "usa" also counts as Citizen.
            if (user.getCitizenshipCountry().equalsIgnoreCase("USA")) {
                citizenshipType = "Citizen";
            } else if (ValidationUtils.isNotNullAndNotEmpty(user.getPermanentResident())) {
                if (user.getPermanentResident().equalsIgnoreCase("yes")) {
                    citizenshipType = "GreenCard";
                } else if (user.getPermanentResident().equalsIgnoreCase("no") &&
                        ValidationUtils.isNotNullAndNotEmpty(user.getVisaType()) &&
                        ValidationUtils.isNotNullAndNotEmpty(user.getVisaExpirationDate())) {
                    // Reached only for a "no" answer with both visa fields filled. A "no" missing
                    // either field, or any other answer, keeps "Other".
                    citizenshipType = "VisaHolder";
                }
            }
        }

        return citizenshipType;
    }

    public static String getBankApproval(@Nullable BankAccount bankAccount) {
        String bankApproval = "None";
        if (bankAccount != null) {
            // The checks run in this order, so an account that is both disconnected and pending
            // reports "Disconnected". A null account gives "None". An account that fails every
            // check is labelled "Plaid".
            if (bankAccount.isDisconnected()) {
                bankApproval = "Disconnected";
            } else if (bankAccount.isPending()) {
                bankApproval = "Pending";
            } else if (bankAccount.isMicroDeposit()) {
                bankApproval = "MicroDeposit";
            } else {
                bankApproval = "Plaid";
            }
        }
        return bankApproval;
    }
}
