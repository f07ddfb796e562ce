/*
 * Shared string constants naming the JSON fields exchanged with the API, so that request builders
 * and response parsers use one spelling of each key. Every member is a public static final String
 * set from a literal. Java inlines such constants into the classes that use them, so a changed
 * value only takes effect after those classes are recompiled. JSON key matching is exact and
 * case-sensitive, so each value must match the server's field name character for character.
 */
package com.velvomex.alnozo.api;

/**
 * Holder for JSON keys returned by API requests
 */
public class JsonKeys {

    public static final String ACCOUNT_ID = "account_id";

    public static final String AMOUNT = "amount";

    public static final String ANNUAL_INCOME_RANGE = "annual_income_range";

    public static final String API = "api";

    public static final String BANK_NAME = "bank_name";

    public static final String BIRTH_COUNTRY = "birth_country";

    public static final String BOOKMARKS = "bookmarks";

    public static final String BRANCH_DATA = "branch_data";

    public static final String BUY = "buy";

    public static final String CARD_ID = "card_id";

    public static final String CITIZENSHIP_COUNTRY = "citizenship_country";

    public static final String CODE = "code";

    public static final String COGNITO = "cognito";

    public static final String COMPANY_SYMBOLS = "company_symbols";

    public static final String CREATED_AT = "created_at";

    public static final String DATE_OF_BIRTH = "date_of_birth";

    public static final String DEPOSIT = "deposit";

    public static final String DIVIDEND_REINVESTMENT = "dividend_reinvestment";

    public static final String DOCUMENT = "document";

    public static final String EMAIL = "email";

    /**
     * EMAILS is the plural of EMAIL and differs by one letter. FACEBOOK_ID/FACEBOOK_IDS and
     * ERROR/ERRORS follow the same pattern, so picking the wrong constant names a different field
     * without any error.
     */
    public static final String EMAILS = "emails";

    public static final String EMPLOYER = "employer";

    public static final String EMPLOYMENT_STATUS = "employment_status";

    /**
     * ERROR, ERRORS and ERROR_CODE are three separate keys, and each must be used where its own
     * field appears.
     */
    public static final String ERROR = "error";

    public static final String ERRORS = "errors";

    public static final String ERROR_CODE = "error_code";

    public static final String E_SIGNATURE_AGREED = "e_signature_agreed";

    public static final String E_SIGNATURE_AGREED_AT = "e_signature_agreed_at";

    public static final String FACEBOOK_ID = "facebook_id";

    public static final String FACEBOOK_IDS = "facebook_ids";

    /**
     * The constant name leaves out the value's _percent suffix, so searching the code for the JSON
     * text will not find this name.
     */
    public static final String FEDERAL_TAX_BRACKET = "federal_tax_bracket_percent";

    public static final String FIELD = "field";

    public static final String FIRM_NAME = "firm_name";

    public static final String FIRST_NAME = "first_name";

    public static final String FRIENDSHIP = "friendship";

    public static final String FRIEND_ID = "friend_id";

    /**
     * Home address fields. The mailing address has a matching set of MAILING_ keys with the same
     * suffixes.
     */
    public static final String HOME_CITY = "home_city";

    public static final String HOME_COUNTRY = "home_country";

    public static final String HOME_POSTAL_CODE = "home_postal_code";

    public static final String HOME_STATE = "home_state";

    public static final String HOME_STREET_ADDRESS = "home_street_address";

    public static final String ID = "id";

    public static final String IDENTITY_ID = "identity_id";

    public static final String IMMEDIATE_FAMILY = "immediate_family";

    public static final String INVESTMENT_EXPERIENCE = "investment_experience";

    public static final String INVESTMENT_OBJECTIVE = "investment_objective";

    public static final String INVESTOR_APPLICATION = "investor_application";

    public static final String IS_AFFILIATED_EXCHANGE_OR_FINRA = "is_affiliated_exchange_or_finra";

    /**
     * This holds the same string as the constant above under a different spelling of the name, so
     * code using either one reads or writes the same JSON field.
     */
    public static final String IS_AFFLIATED_EXCHANGE_OR_FINRA = "is_affiliated_exchange_or_finra";

    public static final String IS_CONTROL_PERSON = "is_control_person";

    public static final String IS_POLITICALLY_EXPOSED = "is_politically_exposed";

    public static final String KIND = "kind";

    public static final String LAST_FOUR_SSN = "last_four_ssn";

    public static final String LAST_NAME = "last_name";

    public static final String LIQUIDITY_NEEDS = "liquidity_needs";

    public static final String LIQUID_NET_WORTH_RANGE = "liquid_net_worth_range";

    public static final String LIST = "list";

    public static final String MAILING_CITY = "mailing_city";

    public static final String MAILING_COUNTRY = "mailing_country";

    public static final String MAILING_POSTAL_CODE = "mailing_postal_code";

    public static final String MAILING_STATE = "mailing_state";

    public static final String MAILING_STREET_ADDRESS = "mailing_street_address";

    public static final String MAP = "map";

    public static final String MESSAGE = "message";

    public static final String MFA = "mfa";

    /**
     * Unlike the other constants, this value is capitalized text with a space and a trailing
     * colon, not a snake_case field name.
     */
    public static final String MISSING_FIELDS = "Missing fields:";

    public static final String OLD_PASSWORD = "old_password";

    public static final String OPTIONS = "options";

    public static final String PARTNER = "partner";

    public static final String PASSWORD = "password";

    public static final String PATH = "path";

    public static final String PERMANENT_RESIDENT = "permanent_resident";

    public static final String PHONE_NUMBER = "phone_number";

    public static final String PHONE_NUMBER_TYPE = "phone_number_type";

    public static final String PIN = "pin";

    public static final String PLAYER_ID = "player_id";

    public static final String POLITICAL_ORGANIZATION = "political_organization";

    public static final String POSITION_EMPLOYED = "position_employed";

    public static final String PROFILE = "profile";

    public static final String PUBLIC_TOKEN = "public_token";

    /**
     * The name and value differ: the constant is REFERRAL_CODE, but the JSON key is
     * referral_source_code.
     */
    public static final String REFERRAL_CODE = "referral_source_code";

    public static final String RISK_TOLERANCE = "risk_tolerance";

    public static final String S3_BUCKET = "s3_bucket";

    public static final String S3_REGION = "s3_region";

    public static final String SELL_ALL = "sell_all";

    public static final String SEND_METHOD = "send_method";

    public static final String SIGN_UP_STEP = "sign_up_step";

    public static final String SOCIAL_SECURITY_NUMBER = "social_security_number";

    public static final String SUBTEXT = "subtext";

    public static final String TEXT = "text";

    public static final String TIME_HORIZON = "time_horizon";

    public static final String TOKEN = "token";

    public static final String TOTAL_NET_WORTH_RANGE = "total_net_worth_range";

    public static final String TRANSACTION = "transaction";

    public static final String TRANSFER = "transfer";

    public static final String TYPE = "type";

    /**
     * This and CREATED_AT are the two timestamp keys here. This class fixes only their names, not
     * the format of their values.
     */
    public static final String UPDATED_AT = "updated_at";

    public static final String USER = "user";

    public static final String USERNAME = "username";

    /**
     * USER_ID, ID and USER are three separate keys (user_id, id and user), so they are not
     * interchangeable.
     */
    public static final String USER_ID = "user_id";

    public static final String VALUE = "value";

    public static final String VERIFIED_ADDRESS = "verified_address";

    public static final String VISA_EXPIRATION_DATE = "visa_expiration_date";

    public static final String VISA_TYPE = "visa_type";
}
