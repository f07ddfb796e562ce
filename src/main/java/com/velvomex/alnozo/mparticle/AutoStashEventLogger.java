/*
 * Turns auto-stash actions into analytics events. Each method builds a string map of event
 * properties and passes it, with a fixed event name, to the injected AnalyticLogger. The logger
 * field is set by injection after construction.
 */
package com.velvomex.alnozo.mparticle;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoStashEventLogger {
	@Inject AnalyticLogger analyticLogger;

	@Inject
	public AutoStashEventLogger() {
	}

	public void logRemovedEvent(String cardId) {
		Map <String, String> eventInfo = new HashMap<>();
		eventInfo.put("Card Id", cardId);

		analyticLogger.logEvent("Auto-Stash - Investment Removed", eventInfo);
	}

	/**
	 * A cardId of -1 logs the cash-deposit event with only the amount. Any other id logs the
	 * investment event with name, ticker and amount. The id itself is never sent.
	 */
	public void logSetEvent(int cardId, String ticker, String cardName, String amount) {
		if (cardId == -1) {
			Map <String, String> eventInfo = new HashMap<>();
			eventInfo.put("Amount", amount);

			analyticLogger.logEvent("Auto-Stash - Cash Deposit Set", eventInfo);
		} else {
			Map <String, String> eventInfo = new HashMap<>();
			eventInfo.put("Investment Name", cardName);
			eventInfo.put("Ticker", ticker);
			eventInfo.put("Amount", amount);

			analyticLogger.logEvent("Auto-Stash - Investment Set", eventInfo);
		}
	}
}
