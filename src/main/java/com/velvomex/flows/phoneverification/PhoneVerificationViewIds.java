/*
 * Public static, non-final ints holding the view ids that
 * PhoneVerificationFragmentConfirmCodeBinding looks up when it binds its layout.
 */
package com.velvomex.flows.phoneverification;

public abstract class PhoneVerificationViewIds {
    public static int contentViewId = R.id.phone_verification_content_view;

    public static int submitButtonId = R.id.phone_verification_submit_button;

    public static int codeListId = R.id.phone_verification_code_list;

    public static int messageTextId = R.id.phone_verification_text;
}
