/*
 * Sends each step of a transaction flow as a "Transaction" event through the injected
 * com.velvomex.mixpanel.MixpanelLogger. Steps are told apart by the ScreenName property. Each
 * method builds a fresh string map holding the amount and origin. The confirmation overloads chain
 * down to the five-argument form, filling missing details with null.
 */
package com.velvomex.alnozo.analytics;
import com.velvomex.mixpanel.MixpanelLogger;

import com.velvomex.util.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionLogger {

    @Inject
    MixpanelLogger logger;

    @Inject
    public TransactionLogger() {
    }

    public void logAmountPage(String origin, float amount) {
        Map<String, String> properties = new HashMap<>();
        properties.put("ScreenName", "AmountPage");
        // String.valueOf on a float gives text such as "25.0" for 25f, so the amount is sent as
        // decimal text.
        properties.put("Amount", String.valueOf(amount));
        properties.put("Origin", origin);
        logger.trackEventWithProperties("Transaction", properties);
    }

    public void logSelectInvestment(String origin, String investment, float amount) {
        Map<String, String> properties = new HashMap<>();
        properties.put("ScreenName", "SelectInvestment");
        properties.put("Amount", String.valueOf(amount));
        properties.put("Origin", origin);
        properties.put("Investment", investment);
        logger.trackEventWithProperties("Transaction", properties);
    }

    public void logConfirmation(String origin, String type, float amount) {
        logConfirmation(origin, type, null, amount);
    }

    public void logConfirmation(String origin, String type, String investment, float amount) {
        logConfirmation(origin, type, investment, null, amount);
    }

    public void logConfirmation(String origin, String type, String investment, String paymentMethod, float amount) {
        Map<String, String> properties = new HashMap<>();
        properties.put("ScreenName", "Confirmation");
        properties.put("Amount", String.valueOf(amount));
        properties.put("Origin", origin);
        properties.put("Type", type);
        // Null or empty values for investment and payment method are left out of the map rather
        // than sent empty.
        if (ValidationUtils.isNotNullAndNotEmpty(investment)) {
            properties.put("Investment", investment);
        }
        if (ValidationUtils.isNotNullAndNotEmpty(paymentMethod)) {
            properties.put("PaymentMethod", paymentMethod);
        }
        logger.trackEventWithProperties("Transaction", properties);
    }
}
