/*
 * Holds the phone-number form's input and flags; by default input counts as valid, the CTA is
 * enabled and marketing terms are unchecked.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.model

data class PhoneNumberScreenState(
    val phoneNumberInput: String = "",
    val isPhoneNumberValid: Boolean = true,
    val isCtaEnabled: Boolean = true,
    val isPrivacyPolicyChecked: Boolean = true, //  By default, box is pre-checked
    val isMarketingTermsChecked: Boolean = false,
)
