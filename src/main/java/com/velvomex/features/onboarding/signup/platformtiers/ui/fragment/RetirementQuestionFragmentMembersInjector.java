/*
 * Static setters that fill five fields of RetirementQuestionFragment: the adapter, the view
 * contract, the divider decoration factory, the string resolver and the toolbar model factory. No
 * setter reads another's field or holds state, so order is free and each call overwrites the
 * earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.onboarding.shared.factory.StringResolver;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementQuestionView;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class RetirementQuestionFragmentMembersInjector implements MembersInjector {
    public static void injectAdapter(RetirementQuestionFragment retirementQuestionFragment, DiffAdapter diffAdapter) {
        retirementQuestionFragment.adapter = diffAdapter;
    }

    /**
     * The field named contract receives a RetirementQuestionView.
     */
    public static void injectContract(RetirementQuestionFragment retirementQuestionFragment, RetirementQuestionView retirementQuestionView) {
        retirementQuestionFragment.contract = retirementQuestionView;
    }

    /**
     * The DividerDecorationFactory is stored as recyclerDecorationFactory.
     */
    public static void injectDecoration(RetirementQuestionFragment retirementQuestionFragment, DividerDecorationFactory dividerDecorationFactory) {
        retirementQuestionFragment.recyclerDecorationFactory = dividerDecorationFactory;
    }

    /**
     * The StringResolver goes into the field named registrationTitleFactory.
     */
    public static void injectFactory(RetirementQuestionFragment retirementQuestionFragment, StringResolver stringResolver) {
        retirementQuestionFragment.registrationTitleFactory = stringResolver;
    }

    /**
     * The ToolbarModelFactory goes into the field named toolbarBinderFactory.
     */
    public static void injectToolbar(RetirementQuestionFragment retirementQuestionFragment, ToolbarModelFactory toolbarModelFactory) {
        retirementQuestionFragment.toolbarBinderFactory = toolbarModelFactory;
    }
}
