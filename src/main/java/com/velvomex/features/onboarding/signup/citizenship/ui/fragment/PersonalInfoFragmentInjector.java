/*
 * Static setters that write a CitizenshipTypeLabelProvider, KeyboardUtils and a SpanTextFormatter
 * into OnboardingPersonalInfoFragment's fields. Each setter only assigns its value, so the target
 * fields must stay visible within this package.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeLabelProvider;
import com.velvomex.utils.KeyboardUtils;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class PersonalInfoFragmentInjector implements MembersInjector {

    /**
     * The label provider is stored in citizenshipTypeUtils.
     */
    public static void injectUtil(OnboardingPersonalInfoFragment cell,
                                  CitizenshipTypeLabelProvider util) {
        cell.citizenshipTypeUtils = util;
    }

    /**
     * The KeyboardUtils goes into keyboardUtils.
     */
    public static void injectFormatter(OnboardingPersonalInfoFragment cell,
                                       KeyboardUtils utils) {
        cell.keyboardUtils = utils;
    }

    /**
     * The formatter is stored in spanUtils.
     */
    public static void injectSpanDecoration(OnboardingPersonalInfoFragment cell,
                                            SpanTextFormatter spanDecoration) {
        cell.spanUtils = spanDecoration;
    }

}
