/*
 * Defines the strings used as analytics event names, property keys and property values, all as
 * public static final fields with no behaviour. Each value is sent exactly as written, so editing
 * a string renames the event or property on the receiving side even though the Java name stays the
 * same. Several constants share a value; for example, the auto-stash action, screen and event
 * constants all resolve to "AutoStash". AutoStashLogger reads the auto-stash keys and the Create,
 * Update and Off values from here.
 */
package com.velvomex.alnozo.analytics;

/**
 * Keep track of all the Analytic keys we use throughout the app.  These are helpful so we can
 * keep track of the names of all our fields.
 * <p>
 * Encapsulate all the keys so that we can reuse values and prevent misspellings.
 */

public class AnalyticKeys {

	// mixpanel $ keys
	public static final String $EMAIL = "$email";

    // mixpanel events
    public static final String EVENT_REGISTRATION_STEP = "RegistrationStep";
	/**
	 * AutoStashLogger passes EVENT_AUTO_STASH as the event name to logEvent. EVENT_CREATE_ACCOUNT
	 * has the same value as SCREEN_CREATE_ACCOUNT, so the two can't be told apart by value.
	 */
	public static final String EVENT_CREATE_ACCOUNT = "CreateAccount";
	public static final String EVENT_ESIG_AGREED = "ESigAgreed";
	public static final String EVENT_VERIFY_ACCOUNT = "VerifyAccount";
	public static final String EVENT_BANK_LINK = "BankLink";
	public static final String EVENT_TRANSACTION = "Transaction";
	public static final String EVENT_AUTO_STASH = "AutoStash";
    public static final String EVENT_APP_OPEN = "AppOpen";
    public static final String EVENT_APP_INSTALL = "AppInstall";
	public static final String EVENT_SEND_REFERRAL = "SendReferral";
	public static final String EVENT_LEARN = "Learn";
    public static final String EVENT_RECOMMENDED_INVESTMENT_TAP = "RecommendedInvestmentTap";

	// mixpanel, on-boarding events property keys
	public static final String SCREEN_NAME = "ScreenName";
	// values for screen name 
	public static final String SCREEN_ONBOARDING_1 = "Onboarding 1";
	public static final String SCREEN_ONBOARDING_2 = "Onboarding 2";
	public static final String SCREEN_ONBOARDING_3 = "Onboarding 3";
	public static final String SCREEN_ONBOARDING_4 = "Onboarding 4";
	public static final String SCREEN_ONBOARDING_START_INVESTING = "Onboarding StartInvesting";
	/**
	 * Screen values mix spaced words such as "Personal Identification" with joined ones such as
	 * "AffiliationQs"; each is compared and sent exactly as written, spaces included.
	 */
	public static final String SCREEN_PERSONAL_IDENTIFICATION = "Personal Identification";
	public static final String SCREEN_AFFILIATION_QS = "AffiliationQs";
	public static final String SCREEN_CITIZENSHIP = "Citizenship";
	public static final String SCREEN_ESIG_AGREE = "ESigAgree";
	public static final String SCREEN_STEP_1 = "Step 1";
	public static final String SCREEN_STEP_2 = "Step 2";
	public static final String SCREEN_STEP_3 = "Step 3";
	public static final String SCREEN_CREATE_ACCOUNT = "CreateAccount";
	public static final String SCREEN_ENTER_BANK_DETAILS = "Enter Bank Details";
	public static final String SCREEN_PICK_BANK = "Pick Bank";
	public static final String SCREEN_CHOOSE_ACCOUNT = "Choose Account";
	public static final String SCREEN_MFA_QUESTION = "MFA Question";
	public static final String SCREEN_MFA_SELECTION = "MFA Selection";
	public static final String SCREEN_MFA_CODE_LOCATION = "MFA Code Location";
	public static final String SCREEN_MFA_ENTER_CODE = "MFA Enter Code";
	public static final String SCREEN_BANK_VALUE_PROP = "Bank Value Prop";
	public static final String SCREEN_BANK_CONFIRMATION = "Bank Confirmation";
	public static final String SCREEN_CONFIRMATION = "Confirmation";
	public static final String SCREEN_REFERRAL = "Referral";
	public static final String SKIP = "Skip";

	//main events
	public static final String SCREEN_ARTICLE = "Article";
	public static final String SCREEN_ARTICLE_LIST = "ArticleList";

	public static final String HOME = "Home";
	public static final String TYPE = "Type";
	public static final String FACEBOOK  = "Facebook";
	public static final String TWITTER   = "Twitter";
	public static final String SMS       = "Sms";
	public static final String NUM_OPENS = "NumOpens";
	public static final String NUM_REFERRALS = "NumReferrals";
	public static final String USER_REFERRAL_ACTION = "UserReferralAction";
	public static final String REFERRAL_ACTION = "ReferralAction";
	public static final String REFERRAL_TYPE = "ReferralType";
	public static final String ARTICLE_NAME = "ArticleName";
	public static final String DURATION = "Duration";
	public static final String AGE_RANGE = "AgeRange";
    /**
     * These keys use lower case with underscores, unlike the capitalised keys around them; the
     * exact form is what gets sent, so changing the style changes the key.
     */
    public static final String ANNUAL_INCOME_RANGE = "annual_income_range";
    public static final String EMPLOYMENT_STATUS   = "employment_status";
    public static final String RISK_TOLERANCE      = "risk_tolerance";
	public static final String ACCOUNT = "Account";
	public static final String INVITE    = "Invite";
	public static final String REGISTRATION = "Registration";

	//portfolio analytic keys
	public static final String SCREEN_PORTFOLIO = "Portfolio";
	/**
	 * SCREEN_PURCHASE and PURCHASE share a value, as do SCREEN_PORTFOLIO and PORTFOLIO, and
	 * DEPOSIT and SCREEN_DEPOSIT further down, so a value alone does not show which constant
	 * produced it.
	 */
	public static final String SCREEN_PURCHASE = "Purchase";
	public static final String SCREEN_AMOUNT_PAGE = "AmountPage";
	public static final String SCREEN_SELECT_INVESTMENT = "SelectInvestment";
	public static final String WITHDRAWAL = "Withdrawal"  ;
	public static final String DEPOSIT   = "Deposit"  ;
	public static final String AMOUNT = "Amount";
	public static final String BANK  = "Bank";
	public static final String STASH_CASH    = "StashCash";
	public static final String BANK_APPROVAL = "BankApproval";
	public static final String PURCHASE = "Purchase";
	public static final String GENERAL = "General";
	public static final String VISA_HOLDER = "VisaHolder";
	public static final String AUTO_STASH = "AutoStash";
	public static final String SELL = "Sell";
	public static final String PORTFOLIO = "Portfolio";
	public static final String INVESTMENT = "Investment";
	public static final String BALANCE_CHART = "BalanceChart";
	/**
	 * CREATE, UPDATE and OFF are the values AutoStashLogger stores under AUTO_STASH_ACTION; its
	 * collection overload tests the action against CREATE and OFF with equalsIgnoreCase.
	 */
	public static final String CREATE = "Create";
	public static final String UPDATE = "Update";
	/**
	 * OFF is also stored as the AUTO_STASH_SCHEDULE super attribute when auto-stash is turned off,
	 * in place of a frequency string.
	 */
	public static final String OFF = "Off";
	public static final String SCREEN_AUTO_STASH_SETUP = "AutoStashSetup";
	public static final String PENDING = "Pending";
	public static final String MICRO_DEPOSIT = "MicroDeposit";
	/**
	 * AutoStashLogger registers this key as a super attribute, not as an event property, whenever
	 * it logs a create, an update, a schedule change or a turn-off.
	 */
	public static final String AUTO_STASH_SCHEDULE = "AutoStashSchedule";
	public static final String AUTO_STASH_ACTION = "AutoStashAction";
	/**
	 * Start and stop dates are formatted with DateHelper.getShortFormattedDate before being
	 * stored, so they travel as strings.
	 */
	public static final String AUTO_STASH_START_DATE = "AutoStashStartDate";
	public static final String AUTO_STASH_STOP_DATE = "AutoStashStopDate";
	public static final String AUTO_STASH_AMOUNT = "AutoStashAmount";
	public static final String EXTERNAL = "External";
	public static final String SCREEN_DEPOSIT = "Deposit";
	public static final String SCREEN_AUTO_STASH = "AutoStash";
	public static final String SCREEN_REGISTRATION = "Registration";
	public static final String SCREEN_CONFIRM_MICRO_DEPOSIT = "Confirm MicroDeposit";
	public static final String SCREEN_MICRO_INFO = "Micro Info";
    public static final String VIRTUAL_ADVISOR = "VirtualAdvisor";
	public static final String RISK_LEVEL = "RiskLevel";
    public static final String TIME_HORIZON = "time_horizon";
    public static final String TOTAL_NET_WORTH_RANGE = "total_net_worth_range";
	public static final String OTHER = "Other";
	public static final String NONE = "None";
	public static final String AUTO_STASH_INVESTMENT = "AutoStashInvestment";

	public static final String IN_APP = "InApp";
	public static final String SUGGESTED = "Suggested";
	public static final String TAP = "Tap";
	public static final String SCREEN_CARD_VIEW = "CardView";
	/**
	 * SCREEN_CARD_VIEW and CARD_VIEW hold the same value.
	 */
	public static final String CARD_VIEW = "CardView";

	public static final String ORIGIN = "Origin";

	public static final String PLAID = "Plaid";
	public static final String GREEN_CARD = "GreenCard";

	public static final String DISCONNECTED = "Disconnected";

    public static final String PAYMENT_METHOD = "PaymentMethod";

    public static final String ESIG_DATE = "ESig Date";
    public static final String CITIZENSHIP_TYPE = "CitizenshipType";
    public static final String CITIZEN = "Citizen";

    /**
     * AutoStashLogger sets this super attribute to "0" on turn-off, to "1" on a single create and
     * to a given size for collections, and increments it by 1 on an update.
     */
    public static final String AUTO_STASH_INVESTMENT_COUNT = "AutoStashInvestmentCount";

    /**
     * These are capitalised strings, so they differ from String.valueOf on a boolean, which yields
     * "true" and "false" in lower case.
     */
    public static final String TRUE = "True";
    public static final String FALSE = "False";

}
