/*
 * Shared constants: request codes, time spans, swipe thresholds and string keys. The
 * literal-valued ones are compile-time constants that javac inlines into the classes using them,
 * so changing one requires recompiling those classes. The TimeUnit-derived values are method
 * calls, so they are computed when this class loads instead.
 */
package com.velvomex.util;

import java.util.concurrent.TimeUnit;

public class Constant {
	public static final String TERMS_OF_SERVICE_URL =
			"http://www.invest-app.example/termsofuse";
	public static final String PRIVACY_POLICY_URL = "http://www.invest-app.example/theprivacypolicy";

	/**
	 * The request codes must differ from each other so that an activity result can be matched to
	 * the gallery or camera request that started it.
	 */
	public static final int REQUEST_CODE_GALLERY = 1;
	public static final int REQUEST_CODE_CAMERA = 2;
	// This defines screen size independent of actual screen resolution.
	public static final int BASE_SCREEN_DPI = 360;

	// time constants
	public static final int TIME_10SEC = 10;
	/**
	 * Units follow the names. TIME_10SEC is a bare 10, and TIME_1SEC_MS is 1000 milliseconds. The
	 * rest are seconds: 300, 600, 1800, 7200 and 172800, all far inside int range, so the casts
	 * from long lose nothing.
	 */
	public static final int TIME_1SEC_MS = (int) TimeUnit.SECONDS.toMillis(1);
	public static final int TIME_5MIN_SEC = (int) TimeUnit.MINUTES.toSeconds(5);
	public static final int TIME_10MIN_SEC = (int) TimeUnit.MINUTES.toSeconds(10);
	public static final int TIME_30MIN_SEC = (int) TimeUnit.MINUTES.toSeconds(30);
	public static final int TIME_2HOUR_SEC = (int) TimeUnit.HOURS.toSeconds(2);
	public static final int TIME_2DAYS_SEC = (int) TimeUnit.DAYS.toSeconds(2);

	/**
	 * The user generated gesture must be horizontal to its vertical movement by
	 * a MAX_OFF_PATH ratio
	 */
	public static final int SWIPE_MAX_OFF_PATH = 250;
	/**
	 * The user generated gesture must be greater than MIN_DISTANCE units
	 * (where units are device dependent)
	 */
	public static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * The user generated gesture must exceed this velocity.
	 */
	public static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * These values act as keys by their exact text, so editing one changes the key itself, not
	 * just its Java name. STATE and ATTRIBUTE_STATE carry the same text and so address the same
	 * key.
	 */
	public static final String EMAIL = "email";
	public static final String RELINK = "relink";
	public static final String USER_ID = "user id";
	public static final String LIST = "list";
	public static final String STATE = "state";
	public static final String CREATED_AT = "created at";
	public static final String TRANSACTION = "transaction";
	public static final String TRANSFER = "transfer";
	public static final String LOGO = "logo";
	public static final String DEVICE = "device";
	public static final String ACCOUNTS = "accounts";
	public static final String OPERATING_SYSTEM = "operating system";
	public static final String PIN = "pin";
	public static final String QUESTIONS = "questions";
	public static final String SELECTIONS = "selections";
	public static final String AUTH_METHODS = "auth_methods";
	public static final String BANK_NAME = "bank_name";
	public static final String ATTRIBUTE_STATE = "state";
	public static final String ATTRIBUTE_CITY = "city";
	public static final String ATTRIBUTE_COUNTRY = "country";
	public static final String ATTRIBUTE_ZIPCODE = "zip_code";
	public static final String ATTRIBUTE_ADDRESS = "address";
	public static final String ATTRIBUTE_FIRSTNAME = "first_name";
	public static final String ATTRIBUTE_LASTNAME = "last_name";
	public static final String ATTRIBUTE_MOBILE_NUMBER = "mobile_umber";
	public static final String ATTRIBUTE_GENDER = "gender";
	public static final String ATTRIBUTE_AGE = "age";
	public static final String RISK_LEVEL = "risk level";
	public static final String PORTFOLIO_BALANCE = "portfolio balance";
	public static final String NUMBER_OF_INVESTMENTS = "# of investments";
	public static final String AGE_RANGE = "age ranges";
	public static final String AUTO_STASH_STATUS = "auto-stash status";
	public static final String BANK_TYPE = "bank_type";

	/**
	 * Held as the string "-1" rather than a number, so it matches only string ids.
	 */
	public static final String DEPOSIT_ID = "-1";

	/**
	 * The *_KEY and arg_* values below are all distinct from one another, so they can share one
	 * key-value container without overwriting each other.
	 */
	public static final String ACCOUNT_HISTORY_ITEM_KEY = "ACCOUNT_HISTORY_ITEM_KEY";
	public static final String TRANSACTION_AMOUNT_KEY = "arg_transaction_amount";

	/**
	 * Two seconds, expressed as 2000 milliseconds.
	 */
	public static final int ARTIFICIAL_TRANSFER_DELAY_MS = (int) TimeUnit.SECONDS.toMillis(2);

	public static final String STATE_KEY = "STATE_KEY";
	public static final String PORTFOLIO_KEY = "PORTFOLIO_KEY";
	public static final String RESTRICTED_KEY = "RESTRICTED_KEY";
	public static final String RESTRICTED_SCREEN_KEY = "RESTRICTED_SCREEN_KEY";
	public static final int LEARN_GET_STARTED_POST_ID = 1265;
	public static final String TYPE_KEY = "TYPE_KEY";
	public static final String BUTTON_TEXT_KEY = "BUTTON_TEXT_KEY";
	public static final String MESSAGE_TEXT_KEY = "MESSAGE_TEXT_KEY";
	public static final String HEADER_TEXT_KEY = "HEADER_TEXT_KEY";
	public static final String LOG_OUT_VISIBLE_KEY = "LOG_OUT_VISIBLE_KEY";
	public static final String CONFIRM_OBJECT_KEY = "arg_confirm_object";

	public static final String MY_BOOKMARKS = "my_bookmarks";
	public static final String POP_UP_KEY = "POP_UP_KEY";
}
