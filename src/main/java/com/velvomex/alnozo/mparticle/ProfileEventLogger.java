/*
 * Copies profile data into analytics. Both methods send the home address, the phone number and the
 * first street address line as user attributes. logProfileCompleteEvent then logs the
 * identity-questions event. logProfileRetrieved also derives birth year and age from a
 * year-month-day date of birth. Both need at least one street address line.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.util.DateHelper;
import com.velvomex.util.ValidationUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileEventLogger {
	@Inject AnalyticLogger analyticLogger;

	@Inject
	public ProfileEventLogger() {
	}

	public void logProfileCompleteEvent(Profile profile) {
		// Only the first address line is sent. An empty list makes get(0) throw before anything is
		// logged.
		analyticLogger.logUserAttribute("$Address", profile.getHomeStreetAddress().get(0));
		analyticLogger.logUserAttribute("$City", profile.getHomeCity());
		analyticLogger.logUserAttribute("$State", profile.getHomeState());
		analyticLogger.logUserAttribute("$Zip", profile.getHomePostalCode());
		analyticLogger.logUserAttribute("$Country", profile.getHomeCountry());
		analyticLogger.logUserAttribute("$Mobile", profile.getPhoneNumber());

		// Identity Questions Completed
		Map <String, String> eventInfo = new HashMap<>();
		eventInfo.put("Country of Citizenship", profile.getCitizenshipCountry());
		// Both values are fixed, not read from the profile.
		eventInfo.put("Social Security Num Entered", "Yes");
		eventInfo.put("Eligibility", "true");
		analyticLogger.logEvent("Reg Flow - Identity Questions Completed", eventInfo);
	}

	public void logProfileRetrieved(Profile profile) {
		// Takes the first four characters, so 1990-05-17 gives 1990. A shorter string throws here,
		// outside the try block.
		String yearStr = profile.getDateOfBirth().substring(0, "####".length());
		// A limit of 3 splits 1990-05-17 into 1990, 05 and 17. Any failure in parsing or age
		// calculation is caught below, and the age stays 0.
		String[] yearStrComponents = profile.getDateOfBirth().split("-", 3);
		int ageYears = 0;
		try {
			ageYears = DateHelper.calculateAge(Integer.valueOf(yearStrComponents[0]), Integer.valueOf(yearStrComponents[1]), Integer.valueOf(yearStrComponents[2]));
		} catch (Exception e) {
			e.printStackTrace();
		}

		analyticLogger.logUserAttribute("$Zip", profile.getHomePostalCode());
		analyticLogger.logUserAttribute("$Country", profile.getHomeCountry());
		analyticLogger.logUserAttribute("$Mobile", profile.getPhoneNumber());
		analyticLogger.logUserAttribute("$City", profile.getHomeCity());
		analyticLogger.logUserAttribute("$State", profile.getHomeState());
		analyticLogger.logUserAttribute("$Address", profile.getHomeStreetAddress().get(0));

		if (ValidationUtils.isNotNullAndNotEmpty(yearStr)) analyticLogger.logUserAttribute("Birth Year", yearStr);

		// Age is sent only above 17, so a failed parse never reports 0.
		if (ageYears > 17) analyticLogger.logUserAttribute("$Age", ageYears);
	}
}
