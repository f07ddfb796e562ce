/*
 * Singleton wrapper over one private SharedPreferences file holding app-wide settings: the server
 * environment, a custom base URL, two first-run flags and the portfolio investment sort order.
 * Enum values are stored as strings and turned back through their fromString methods. Environment
 * and base URL writes use commit, which writes synchronously. The flag and sort order writes use
 * apply, which saves in the background.
 */
package com.velvomex.alnozo.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.Environment;
import com.velvomex.util.InvestmentSortOrder;
import com.velvomex.util.ValidationUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyPreferences {

    /**
     * Keys in the MyPreferences file; renaming one loses the stored value, because reads then fall
     * back to their defaults.
     */
    private static final String MY_PREFERENCES_NAME = "MyPreferences";
    private static final String ENVIRONMENT_KEY     = "environment";
    private static final String CUSTOM_BASE_URL_KEY = "custom_base_url";
    private static final String FIRST_RUN_KEY = "is_first_run";
    private static final String PORTFOLIO_INVESTMENT_ORDER_KEY = "portfolio_investment_order";
    private static final String REG_COMPLETE_FIRST_RUN = "reg_complete_first_run";


    private final SharedPreferences preferences;

    @Inject
    public MyPreferences(@ForApplication Context context) {
        preferences = context.getSharedPreferences(MY_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public Environment getEnvironment() {
        // When nothing is stored, Environment.fromString receives null.
        String environment = preferences.getString(ENVIRONMENT_KEY, null);
        return Environment.fromString(environment);
    }

    @SuppressLint("CommitPrefEdits")
    public void setEnvironment(Environment environment) {
        preferences.edit().putString(ENVIRONMENT_KEY, environment.toString()).commit();
    }

    public String getCustomBaseUrl() {
        // Returns an empty string rather than null when no URL is stored.
        return preferences.getString(CUSTOM_BASE_URL_KEY, "");
    }

    @SuppressLint("CommitPrefEdits")
    public void setCustomBaseUrl(String customBaseUrl) {

        // Null or empty input removes the key instead of storing an empty value, so a later read
        // returns the empty-string default.
        if (ValidationUtils.isNullOrEmpty(customBaseUrl)) {
            preferences.edit().remove(CUSTOM_BASE_URL_KEY).commit();
        } else {
            preferences.edit().putString(CUSTOM_BASE_URL_KEY, customBaseUrl).commit();
        }
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh install reports a first run until setFirstRun(false) is
        // called.
        return preferences.getBoolean(FIRST_RUN_KEY, true);
    }

    public void setFirstRun(boolean isFirstRun) {
        preferences.edit().putBoolean(FIRST_RUN_KEY, isFirstRun).apply();
    }

    public InvestmentSortOrder getPortfolioInvestmentOrder() {
        final String portfolioSortOrder = preferences.getString(PORTFOLIO_INVESTMENT_ORDER_KEY, null);

        return InvestmentSortOrder.fromString(portfolioSortOrder);
    }

    public void setPortfolioInvestmentOrder(InvestmentSortOrder sortOrder) {
        // Stores the constant's name(); getPortfolioInvestmentOrder passes that name back to
        // InvestmentSortOrder.fromString.
        preferences.edit().putString(PORTFOLIO_INVESTMENT_ORDER_KEY, sortOrder.name()).apply();
    }

    public boolean getRegCompleteFirstRun(){
        // Also defaults to true when never set.
        return preferences.getBoolean(REG_COMPLETE_FIRST_RUN,true);
    }
    public void setRegCompleteFirstRun(boolean regCompleteFirstRun){
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(REG_COMPLETE_FIRST_RUN,regCompleteFirstRun);
        edit.apply();
    }
}
