/*
 * Groups the string resource ids of the bank linking screen: its title, subtitle, button label and
 * error message.
 */
package com.velvomex.features.onboarding.checkout.linkbank;

public abstract class LinkBankStrings {
    public static int bankLinkTitleId = R.string.bank_link_title;
    public static int bankLinkSubtitleId = R.string.bank_link_subtitle;
    public static int bankLinkButtonId = R.string.bank_link_button;
    public static int bankLinkErrorId = R.string.bank_link_error_message;
}
