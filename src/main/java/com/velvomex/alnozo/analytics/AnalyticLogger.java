package com.velvomex.alnozo.analytics;

import java.util.Map;

public interface AnalyticLogger {

	/**
	 * Record event in analytics
	 *
	 * @param eventType Type of event (TRANSACTION, SOCIAL, etc)
	 * @param eventName Human readable name of event
	 * @param properties Key/Value properties that provide more detail about the event
	 */
	void logEvent(EventType eventType, String eventName, Map<String, String> properties);

	/**
	 * Record event in analytics
	 *
	 * @param eventType Type of event (TRANSACTION, SOCIAL, etc)
	 * @param eventName Human readable name of event
	 */
	void logEvent(EventType eventType, String eventName);

	/**
	 * Record event in analytics
	 *
	 * @param eventName Human readable name of event
	 * @param properties Key/Value properties that provide more detail about the event
	 */
	void logEvent(String eventName, Map<String, String> properties);

	/**
	 * Record event in analytics
	 *
	 * @param eventName Human readable name of event
	 */
	void logEvent(String eventName);

	/**
	 * Record screen entry in analytics
	 *
	 * @param screenName Name of the screen that is being viewed
	 */
	void logScreenEvent(String screenName);

	/**
	 * Record single user attribute in analytics
	 *
	 * @param key (String) name of attribute
	 * @param object any object you can bundle
	 */
	void logUserAttribute(String key, Object object);

	/**
	 * Identify the user in analytics
	 *
	 * @param userId Unique ID of user.  Used to distinguish unique users
	 */
	void identify(String userId);

	/*
	 * Force analytics library to send data.
	 */
	void flush();

	/*
	 * Clears whatever data we're persisting in our analytics system
	 */
	void reset();

	/**
	 * Associate id with identify
	 * @param originalId Original ID that is being mapped to our distinct Id
	 */
	void alias(String originalId);

	/**
	 * Category passed with the first two logEvent overloads. The String-only overloads take no
	 * category.
	 */
	enum EventType {
		UNKNOWN,
		NAVIGATION,
		LOCATION,
		SEARCH,
		TRANSACTION,
		USER_CONTENT,
		USER_PREFERENCE,
		SOCIAL,
		OTHER
	}

	/**
	 * Adds a super attribute to each event being created.
	 * @param key The string name of the super attribute
	 * @param value The string value of the super attribute
	 */
	void registerSuperAttribute(String key, String value);

	/**
	 * Increments a registered super attribute's number value.
	 * @param key The string name of the super attribute
	 * @param value The value to increment the super attribute's number value
	 */
	void incrementSuperAttribute(String key, int value);

	/**
	 * Increments the current value of a user attribute.
	 *
	 * @param key The string name of the user attribute
	 * @param value The value to increment the user attribute by
	 */
	void incrementUserAttribute(String key, int value);
}
