/*
 * Sends user identity and registration progress to analytics. Attributes and events go through the
 * injected AnalyticLogger, while the customer id, email and Facebook id are set as identities
 * directly on the MParticle singleton. logUserDateOfBirth parses a spelled-out English date to
 * send the birth year and, above 17, the age.
 */
package com.velvomex.alnozo.mparticle;

import com.mparticle.MParticle;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.model.User;
import com.velvomex.util.DateHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class UserEventLogger {
	@Inject AnalyticLogger analyticLogger;

	@Inject
	public UserEventLogger() {
	}
	
	public void logSignUpStep(int signUpStep) {
		analyticLogger.logUserAttribute("Last Signup Step Completed", String.valueOf(signUpStep));
	}

	/**
	 * Apex Submit
	 */
	public void logApexSubmit() {
		analyticLogger.logEvent("Reg Flow - Registration Complete");
	}

	public void logUserRetrieved(User user) {
		// A null user is ignored and nothing is sent.
		if (user != null) {
			analyticLogger.logUserAttribute("$FirstName", user.getFirstName());
			analyticLogger.logUserAttribute("$LastName", user.getLastName());
			// The numeric id is turned into a string for the customer-id identity.
			MParticle.getInstance().setUserIdentity(String.valueOf(user.getId()), MParticle.IdentityType.CustomerId);
			MParticle.getInstance().setUserIdentity(user.getEmail(), MParticle.IdentityType.Email);
			analyticLogger.logUserAttribute("Risk Level", String.valueOf(user.getRiskLevel()));
			MParticle.getInstance().setUserIdentity(user.getFacebookId(), MParticle.IdentityType.Facebook);
			analyticLogger.logUserAttribute("aasm_state", user.getAasmState());
			analyticLogger.logUserAttribute("Last Signup Step Completed", String.valueOf(user.getSignUpStep()));
		}
	}

	public void logUserCreated(User user) {
		if (user != null) {
			MParticle.getInstance().setUserIdentity(user.getEmail(), MParticle.IdentityType.Email);
			analyticLogger.logUserAttribute("aasm_state", user.getAasmState());
			// A newly created user starts with share and investment counts of zero.
			analyticLogger.logUserAttribute("Share Count", 0);
			analyticLogger.logUserAttribute("Investment Count", 0);
			analyticLogger.logUserAttribute("$FirstName", user.getFirstName());
			analyticLogger.logUserAttribute("$LastName", user.getLastName());
			analyticLogger.logEvent("Reg Flow - Account Created");
		}
	}

	public void logUserDateOfBirth(@NotNull String dateOfBirth) {
		// Expects a date like "May 17, 1990". Splitting on spaces gives "May", "17," and "1990".
		String[] dobComponents = dateOfBirth.split(" ");

		// The last four characters give the birth year. It is sent before parsing, so it is
		// reported even if the month fails.
		String dobStr = dateOfBirth.substring(dateOfBirth.length() - "####".length(), dateOfBirth.length());
		analyticLogger.logUserAttribute("Birth Year", dobStr);

		// Get a date format object
		String monthString = dobComponents[0];
		String dayString = dobComponents[1];
		DateFormat fmt = new SimpleDateFormat("MMMM", Locale.ENGLISH);
		// Parse the first string to get a Date object
		Date date = null;
		try {
			// The MMMM pattern with an English locale parses a full month name such as May.
			date = fmt.parse(monthString);

			Calendar cal = Calendar.getInstance();
			cal.setTime(date);

			// Get the value of the various fields
			int month = cal.get(Calendar.MONTH);
			// Strips the trailing comma, turning "17," into "17".
			if (dobComponents[1].contains(",")) {
				dayString = dobComponents[1].replace(",", "");
			}
			// Only ParseException is caught, so a non-numeric year or day throws
			// NumberFormatException out of the method.
			int year = Integer.valueOf(dobComponents[2]);
			// Calendar months start at 0, so May parses to 4 and becomes 5 here.
			month += 1;
			int ageYears = DateHelper.calculateAge(year, month, Integer.valueOf(dayString));
			// Age is reported only when it is above 17.
			if (ageYears > 17) analyticLogger.logUserAttribute("$Age", ageYears);

		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
