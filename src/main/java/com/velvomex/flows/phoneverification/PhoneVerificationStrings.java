/*
 * Public static int fields holding string resource ids for the phone verification flow. They are
 * not final, so any code can reassign them at run time, and later readers see the new id.
 */
package com.velvomex.flows.phoneverification;

public abstract class PhoneVerificationStrings {
    /**
     * firstStringId through seventhStringId are named only by position; the resource names they
     * hold are the only guide to what each is for.
     */
    public static int firstStringId = R.string.verification_setting_up_account;

    public static int secondStringId = R.string.verification_verify_number;

    public static int thirdStringId = R.string.verification_setup_message;

    public static int fourthStringId = R.string.verification_setup_message_2;

    public static int fifthStringId = R.string.verification_setup_message_3;

    public static int sixthStringId = R.string.verification_error_code_message_1;

    public static int seventhStringId = R.string.verification_error_code_message_2;

    public static int changePhoneNumber = R.string.change_phone_number;

    public static int codeInputLabel = R.string.code_input_label;

    public static int errorMessage = R.string.error_message;

    public static int resendCodeCountdown = R.string.resend_code_countdown;

    public static int snackbarMessage = R.string.snackbar_message;

    public static int subtitle = R.string.subtitle;
}
