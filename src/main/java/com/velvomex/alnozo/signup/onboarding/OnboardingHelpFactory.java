/*
 * Builds the help rows for the onboarding dialog, each with an icon, a label read from the
 * injected activity's strings, and a click action. It is activity-scoped and filled by field
 * injection after its empty constructor runs, so both fields are null until injection ends.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.injection.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the rows of the onboarding help dialog: the FAQ and an email to support.
 */
@ActivityScope
public class OnboardingHelpFactory {

    @Inject
    Activity activity;

    @Inject
    ActivityLauncher activityLauncher;

    @Inject
    public OnboardingHelpFactory() {
    }

    /**
     * Returns a new two-entry list on every call, FAQ first and email second; the click lambdas
     * read the fields when tapped, not when built.
     */
    public List<CellViewModel> createHelpViewModels() {
        List<CellViewModel> viewModels = new ArrayList<>();
        viewModels.add(new OnboardingHelpViewModel(R.drawable.ic_about,
                activity.getString(R.string.onboarding_help_faq),
                v -> activityLauncher.launchFaqActivity()));
        // The email row opens a SENDTO intent with a mailto URI, so the system picks the mail app.
        viewModels.add(new OnboardingHelpViewModel(R.drawable.ic_email,
                activity.getString(R.string.onboarding_help_email),
                v -> activity.startActivity(new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:support@company.example")))));
        return viewModels;
    }
}
