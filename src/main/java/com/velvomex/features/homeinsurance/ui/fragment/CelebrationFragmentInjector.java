/*
 * Static setters that write injected values straight into package-visible fields of a
 * CelebrationFragment: its list adapter, its animation helper and its presenter.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceRetryContract;
import com.velvomex.utils.ViewAnimations;

public abstract class CelebrationFragmentInjector implements dagger.MembersInjector {

    public static void injectDiffAdapter(
            CelebrationFragment target,
            DiffAdapter diffAdapter) {
        // The DiffAdapter is stored as the fragment's adapter field.
        target.adapter = diffAdapter;
    }

    public static void injectUtility(
            CelebrationFragment target,
            ViewAnimations viewAnimations) {
        // The ViewAnimations instance goes into the field named animationUtils.
        target.animationUtils = viewAnimations;
    }

    public static void injectContract(
            CelebrationFragment target,
            HomeInsuranceRetryContract contract) {
        // The presenter field is typed by the HomeInsuranceRetryContract, not by a concrete
        // presenter class.
        target.presenter = contract;
    }
}
