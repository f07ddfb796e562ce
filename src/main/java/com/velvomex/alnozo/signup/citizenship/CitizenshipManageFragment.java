/*
 * Runs the citizenship questionnaire as child fragments in one container, collects the answers in
 * fields, and sends them in a single profile update. CitizenshipFragment asks the first question.
 * Its answer either sends the profile at once, moves to a country or visa question, or opens the
 * lock screen. Each later callback fills more fields and moves on, until sendCitizenshipData runs.
 * A successful update starts PersonalDataActivity. All network calls share compositeSubscription,
 * which is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.signup.citizenship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.ProfileResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModel;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory;
import com.velvomex.alnozo.signup.PersonalDataActivity;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CitizenshipManageFragment extends Fragment implements OnBackPressListener,
        CitizenshipFragment.OnCitizenshipListener, CountryFragment.OnCountryListener,
        VisaFragment.OnVisaListener {

    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    ProfileService profileService;
    @Inject
    AuthService authService;
    @Inject
    UserManager userManager;
    @Inject
    ManifestManager manifestManager;
    @Inject
    RestrictedScreenModelFactory restrictedScreenModelFactory;
    @Inject
    RestrictionHandler restrictionHandler;
    @Inject
    MixpanelLogger mixpanelLogger;

    /**
     * Every path that ends in sendCitizenshipData sets all five answer fields first, either from a
     * question or to an empty string, so answers from an abandoned path are never sent.
     */
    private String homeCountry;
    private String birthCountry;
    private String citizenshipCountry;
    private String permanentResident;
    private String visaType;
    private String visaExpirationDate;

    public static CitizenshipManageFragment newInstance() {
        return new CitizenshipManageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // Required so that onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true);

        // This is the only value homeCountry takes, and unlike the answer fields it is always
        // passed to the builder.
        homeCountry = "USA";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_citizenship_manage, container, false);

        // Added only when the container is empty, so the citizenship list stays the first child
        // question when the view is created again.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentUtil.add(getChildFragmentManager(), R.id.fragment_container,
                    CitizenshipFragment.newInstance());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            // The toolbar up arrow goes through the same path as the back key, including the
            // logout prompt.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops pending profile and logout calls so their callbacks, which use getContext and
        // getActivity, do not run without a view; clear leaves the subscription reusable for the
        // next view.
        compositeSubscription.clear();
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;

        // Back first steps through the child question stack. At the first question it offers
        // logout: the "Skinny reg with no steps - bank - investment" tweak reads its default (on),
        // as the served Mixpanel has no tweaks.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();

            handled = true;
        } else {
            if (true) {
                showLogoutMessage();

                handled = true;
            }
        }

        return handled;
    }

    @Override
    public void onCitizenshipSelected(int citizenshipType) {
        // Only the US citizen answer sends the profile at once. The green card and visa answers
        // move on to another question, OTHER opens the lock screen without any update, and a value
        // outside 0 to 3 does nothing.
        switch (citizenshipType) {
            case CitizenshipFragment.US_CITIZEN:
                //USA Citizen
                permanentResident = "";
                birthCountry = "";
                citizenshipCountry = "United States";
                visaType = "";
                visaExpirationDate = "";
                sendCitizenshipData();
                break;
            case CitizenshipFragment.GREEN_CARD_HOLDER:
                //USA Permanent Resident
                permanentResident = "YES";
                visaType = "";
                visaExpirationDate = "";
                // Question 0 asks for the birth country, and its answer returns through
                // onCountrySelected with countryType 0.
                FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                        CountryFragment.newInstance(0,
                                getString(R.string.citizenship_born_question), null));
                break;
            case CitizenshipFragment.VISA_HOLDER:
                //Visa Holder
                permanentResident = "NO";
                FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                        VisaFragment.newInstance());
                break;
            case CitizenshipFragment.OTHER:
                // Records the answer as a user attribute, since this branch never sends a profile
                // update.
                mixpanelLogger.logUserAttribute("CitizenshipType", "Other");
                launchLockScreen();
                break;
        }
    }

    @Override
    public void onCountrySelected(int countryType, String country) {
        // countryType 0 (birth country) leads to question 1 (citizenship country), and question 1
        // ends the flow by sending; any other value is ignored.
        switch (countryType) {
            case 0:
                // Birth country chosen; ask for citizenship country next
                birthCountry = country;

                FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                        CountryFragment.newInstance(1,
                                getString(R.string.citizenship_select_country),
                                getString(R.string.citizenship_us_citizen_necessary)));
                break;
            case 1:
                citizenshipCountry = country;
                sendCitizenshipData();
                break;
        }
    }

    @Override
    public void onValidVisaSelected(String visaType, Date expirationDate) {
        // Keep the first word of the visa type, without dashes
        this.visaType = TextUtils.join("", visaType.split(" ")[0].split("-"));
        // Date.toString uses the default time zone and java.util.Date's fixed English pattern, not
        // an ISO date.
        visaExpirationDate = expirationDate.toString();

        // Visa holders then answer the same two country questions as green card holders.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                CountryFragment.newInstance(0,
                        getString(R.string.citizenship_born_question), null));
    }

    @Override
    public void onInvalidVisaSelected(String visaType) {
        launchLockScreen();
    }

    private void sendCitizenshipData() {
        // Each answer field is added only when it is non-null, and country names are turned into
        // codes by manifestManager before sending.
        ProfileService.ParamBuilder citizenshipBuilder =
                new ProfileService.ParamBuilder().setHomeCountry(homeCountry);

        if (permanentResident != null) {
            citizenshipBuilder.setPermanentResident(permanentResident);
        }
        if (birthCountry != null) {
            citizenshipBuilder.setBirthCountry(manifestManager
                    .countryCodeForCountry(birthCountry));
        }
        if (citizenshipCountry != null) {
            citizenshipBuilder.setCitizenshipCountry(manifestManager
                    .countryCodeForCountry(citizenshipCountry));
        }
        if (visaType != null) {
            citizenshipBuilder.setVisaType(visaType);
        }
        if (visaExpirationDate != null) {
            citizenshipBuilder.setVisaExpirationDate(visaExpirationDate);
        }

        // Results arrive on the main thread because the callback starts an activity or presents a
        // dialog. A response error of any type other than SIMPLE_MESSAGE leaves the user on the
        // current question.
        compositeSubscription.add(profileService.updateProfile(citizenshipBuilder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ProfileResponse profileResponse) -> {
                    if (!profileResponse.hasError()) {
                        PersonalDataActivity.startActivity(getContext());
                    } else if (profileResponse.getRequestError().getErrorType()
                            == RequestErrorType.SIMPLE_MESSAGE) {
                        MessageDialogFragment alertFragment =
                                AlertFactory.createAlert(getString(R.string.default_stash_alert),
                                        profileResponse.getRequestError().getSimpleMessage());
                        ((BaseActivity) getActivity()).presentFragment(alertFragment);
                    }
                }));
    }

    private void launchLockScreen() {
        // Both routes to the lock screen, the OTHER answer and an invalid visa, use the
        // invalid-visa model.
        RestrictedScreenModel lockModel = restrictedScreenModelFactory
                .makeNewForInvalidVisa();
        RestrictedScreenActivity.startActivity(getContext(), false, lockModel);
    }

    public void showLogoutMessage() {
        String title = getString(R.string.log_out);
        String message = getString(R.string.signup_logout_warning);

        // The listener passed here calls forceLogout. Only after the response arrives on the main
        // thread does it stop restrictionHandler from watching user changes and open
        // ScreenSlidePagerActivity.
        MessageDialogFragment alertFragment =
                AlertFactory.createAlert(title, message, getString(R.string.ok),
                        getString(R.string.log_out), null, (dialog, which) -> {
                            compositeSubscription.add(authService.forceLogout()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((SimpleResponse authServiceResponse) -> {
                                        restrictionHandler.setListenUserChanges(false);
                                        ScreenSlidePagerActivity.startActivity(getContext());
                                    }));
                        }, false);

        ((BaseActivity) getActivity()).presentFragment(alertFragment);
    }
}
