/*
 * Reports bank-account linking to analytics. sendLinkedEvent records a user attribute and a
 * general linked event, and repeats the event under a registration-flow name while UserManager
 * reports the sign-up flow. sendApprovalStatus reports the micro-deposit outcome.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.common.UserManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankAccountEventLogger {
	@Inject AnalyticLogger analyticLogger;
	@Inject UserManager userManager;

	@Inject
	public BankAccountEventLogger() {
	}

	public void sendLinkedEvent() {
		analyticLogger.logUserAttribute("Bank Account Linked", "Micro Deposit");

		Map <String, String> eventInfo = new HashMap<>();
		eventInfo.put("Approval Method", "Micro Deposit");

		analyticLogger.logEvent("Bank Account Linked", eventInfo);

		// The same map is reused, so both events carry the identical approval method.
		if (userManager.isSignUpFlow()) {
			analyticLogger.logEvent("Reg Flow - Bank Account Linked", eventInfo);
		}
	}

	/**
	 * Micro Deposit
	 */
	public void sendApprovalStatus(boolean hasError) {
		Map <String, String> eventInfo = new HashMap<>();
		// The two flags are always opposites. For example, hasError false gives Success "true" and
		// Failure "false".
		eventInfo.put("Success", String.valueOf(!hasError));
		eventInfo.put("Failure", String.valueOf(hasError));
		analyticLogger.logEvent("Reg Flow - Micro Deposit Status", eventInfo);
	}
}
