/*
 * String resource ids for the registration and checking screens, held as public static int fields
 * that are not final, so an assignment anywhere changes the id every later reader sees. The first
 * two groups hold literal ids. The rest copy fields of R.string, and because R is neither imported
 * nor qualified, it resolves to an R class in this same package.
 */
package com.velvomex.features.checking.registration;

public abstract class RegistrationStrings {

	/**
	 * Each label holds its own literal id, so reordering, adding or removing a field never changes
	 * another field's value.
	 */
	public static int labelOne = 0x7f140c7a;
	public static int labelTwo = 0x7f140c7b;
	public static int labelThree = 0x7f140c7c;
	public static int labelFour = 0x7f140c7d;
	public static int labelFive = 0x7f140c7e;
	public static int labelSix = 0x7f140c7f;
	public static int labelSeven = 0x7f140c80;
	public static int labelEight = 0x7f140c81;
	public static int labelNine = 0x7f140c82;
	public static int labelTen = 0x7f140c83;
	public static int labelEleven = 0x7f140c84;
	public static int labelTwelve = 0x7f140c85;
	public static int labelThirteen = 0x7f140c8a;

	/**
	 * Like the labels, each string id is a standalone literal rather than an offset from a
	 * neighbour; the numbering skips values at several points, so an id cannot be inferred from
	 * its position.
	 */
	public static int stringOne = 0x7f140b36;
	public static int stringTwo = 0x7f140b37;
	public static int stringThree = 0x7f140b42;
	public static int stringFour = 0x7f140b43;
	public static int stringFive = 0x7f140b44;
	public static int stringSix = 0x7f140b45;
	public static int stringSeven = 0x7f140b46;
	public static int stringEight = 0x7f140b47;
	public static int stringNine = 0x7f140b48;
	public static int stringTen = 0x7f140b49;
	public static int stringEleven = 0x7f140b4a;
	public static int stringTwelve = 0x7f140b4c;
	public static int stringThirteen = 0x7f140c3d;
	public static int stringFourteen = 0x7f140c6d;
	public static int stringFifteen = 0x7f140c6e;
	public static int stringSixteen = 0x7f140c6f;
	public static int stringSeventeen = 0x7f140c70;
	public static int stringEighteen = 0x7f140c71;
	public static int stringNineteen = 0x7f140c72;
	public static int stringTwenty = 0x7f140c73;
	public static int stringTwentyOne = 0x7f140c74;
	public static int stringTwentyTwo = 0x7f140c75;
	public static int stringTwentyThree = 0x7f140c76;
	public static int stringTwentyFour = 0x7f140c77;
	public static int stringTwentyFive = 0x7f140c78;
	public static int stringTwentySix = 0x7f140c79;

    // named ids the checking screens read
    public static int statementsDescription = R.string.statements_description;
    /**
     * Each of these fields is set when the class initializes, from the R.string field named on its
     * right, so renaming that string resource breaks compilation here.
     */
    public static int disclosureButtonText = R.string.disclosure_button_text;
    public static int statementsTitle = R.string.statements_title;

    // named ids registration's screens read (placeholder strings)
    public static int confirm_address_message = R.string.registration_confirm_address_message;
    /**
     * Field names mix snake_case and camelCase while every right-hand side carries the
     * registration_ prefix; callers must use the Java field name, not the resource name.
     */
    public static int confirm_address_header = R.string.registration_confirm_address_header;
    public static int confirmMailingAddressTitle = R.string.registration_confirm_mailing_address_title;
    public static int reviewInformationTitle = R.string.registration_review_information_title;
    public static int confirmationHeader = R.string.registration_confirmation_header;
    public static int emailLabel = R.string.registration_email_label;
    public static int settingsLinkText = R.string.registration_settings_link_text;
    public static int helpLinkText = R.string.registration_help_link_text;
    public static int legalDisclosure = R.string.registration_legal_disclosure;
    public static int confirmationCta = R.string.registration_confirmation_cta;
    public static int agreementsTitle = R.string.registration_agreements_title;
    public static int agreementsAccept = R.string.registration_agreements_accept;
    public static int agreementsDecline = R.string.registration_agreements_decline;
    public static int registrationDisclaimer = R.string.registration_registration_disclaimer;
    /**
     * The account_created, account_locked and account_rejected groups each bind a title, a button
     * and a description id.
     */
    public static int account_created_title = R.string.registration_account_created_title;
    public static int account_created_button = R.string.registration_account_created_button;
    public static int account_created_description = R.string.registration_account_created_description;
    public static int account_locked_title = R.string.registration_account_locked_title;
    public static int account_locked_button = R.string.registration_account_locked_button;
    public static int account_locked_description = R.string.registration_account_locked_description;
    public static int account_rejected_title = R.string.registration_account_rejected_title;
    public static int account_rejected_button = R.string.registration_account_rejected_button;
    public static int account_rejected_description = R.string.registration_account_rejected_description;
    /**
     * The customer-agreement-denied group adds a subtitle to the title, button text and
     * description that the other outcome groups carry.
     */
    public static int customerAgreementDeniedTitle = R.string.registration_customer_agreement_denied_title;
    public static int customerAgreementDeniedButtonText = R.string.registration_customer_agreement_denied_button_text;
    public static int customerAgreementDeniedDescription = R.string.registration_customer_agreement_denied_description;
    public static int customerAgreementDeniedSubtitle = R.string.registration_customer_agreement_denied_subtitle;
}
