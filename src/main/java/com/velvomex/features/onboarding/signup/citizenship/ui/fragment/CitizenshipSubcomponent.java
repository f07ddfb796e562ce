/*
 * Declares the one entry point that fills a CitizenshipFragment's fields; Hilt_CitizenshipFragment
 * casts its component to this type before calling it.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

public interface CitizenshipSubcomponent {
    void injectCitizenship(CitizenshipFragment fragment);
}
