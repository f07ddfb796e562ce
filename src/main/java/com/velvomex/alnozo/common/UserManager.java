package com.velvomex.alnozo.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.desk.android.sdk.Desk;
import com.velvomex.datatree.ADTree;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.analytics.MixpanelUtils;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.util.AasmUtils;
import com.velvomex.util.DateHelper;
import com.velvomex.util.ValidationUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Holds user, api token and app pin in memory and writes them to UserPreferences on each change.
 * The profile lives only in memory.
 */
@Singleton
public class UserManager {
    private static final String TAG = UserManager.class.getSimpleName();

    @Inject AnalyticLogger analyticLogger;
    private User user;
    private Profile profile;
    private String apiToken;
    private String appPin;
    private final PublishSubject<User> userChangedSubject = PublishSubject.create();
    private final PublishSubject<Profile> profileChangedSubject = PublishSubject.create();

    private UserPreferences userPreferences;
    @ForApplication @Inject Context context;
    @Inject MyPreferences myPreferences;
    @Inject MixpanelLogger mixpanelLogger;
    @Inject ADTree adTree;
    @Inject @Named("okhttpcache") Cache okHttpCache;

    @Inject
    public UserManager() {
    }

    /**
     * Method injection runs after field injection, so adTree and the other fields are already set
     * when load() uses them.
     */
    @Inject
    public void setUserPreferences(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;

        load();
    }

    /**
     * userPreferences.getUser() must not return null, because user.getId() is called on it without
     * a check.
     */
    private void load() {
        user = userPreferences.getUser();
        apiToken = userPreferences.getApiToken();
        appPin = userPreferences.getAppPin();

        // Do a one-time restore of the user info if we don't have it.
        if ((ValidationUtils.isNullOrEmpty(apiToken) || user.getId() == 0)
                && ValidationUtils.isNotNullAndNotEmpty(adTree.getAuthToken())
                && adTree.getUserId() > 0
                && ValidationUtils.isNotNullAndNotEmpty(adTree.getUserPin())) {
            // Reached only when all three adTree values are present, so a partial record never
            // overwrites the stored state.
            apiToken = adTree.getAuthToken();
            user.setId(adTree.getUserId());
            appPin = adTree.getUserPin();
            save();
        }

        // Runs on every load(), whether or not the restore took place, including the reload at the
        // end of resetUserData().
        adTree.deleteStaticData();
    }

    /**
     * All three values are written every time, so any single setter also persists the current
     * values of the other two.
     */
    public void save() {
        userPreferences.setUser(user);
        userPreferences.setApiToken(apiToken);
        userPreferences.setAppPin(appPin);
    }

    @Deprecated
    public int getUserId() {
        return user.getId();
    }

    public UserManager setUserId(int id) {
        // if we are setting the userId, make sure we identify this user with mixpanel
        mixpanelLogger.identify(String.valueOf(id));
        user.setId(id);
        save();

        return this;
    }

    public String getUserIdString() {
        return String.valueOf(user.getId());
    }

    public User getUser() {
        return user;
    }

    /**
     * Updates the held instance in place, so objects returned earlier by getUser() are the same
     * instance and see the change.
     */
    public synchronized UserManager updateUser(User user) {
        this.user.updateFields(user);
        save();

        // Subscribers get the held instance, not the argument. PublishSubject does not replay, so
        // only events after subscribing arrive.
        userChangedSubject.onNext(this.user);

        // Checks the argument rather than the held user, so the attribute is registered only when
        // the incoming user is eSigned.
        if (user.iseSignatureAgreed()) {
            // Track in Mixpanel the date eSigned
            mixpanelLogger.registerSuperAttribute("ESig Date", DateHelper.zonedToUtcLocalTruncated(user.geteSignatureAgreedAt()));
        }

        return this;
    }

    public Observable<User> getUserChangedObservable() {
        return userChangedSubject.asObservable();
    }

    public Observable<Profile> getProfileChangedObservable() {
        return profileChangedSubject.asObservable();
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * A null profile is ignored, with no event and no logging. The first profile is stored as
     * given, and later ones update it in place.
     */
    public synchronized void updateProfile(Profile profile) {
        if (profile != null) {
            if (this.profile == null) {
                this.profile = profile;
            } else {
                this.profile.updateFields(profile);
            }

            profileChangedSubject.onNext(this.profile);

            // Log age range and citizenship type when profile is updated
            mixpanelLogger.logUserAttribute("AgeRange", MixpanelUtils.getAgeRange(profile.getDateOfBirth()));
            mixpanelLogger.logUserAttribute("CitizenshipType", MixpanelUtils.getCitizenshipType(profile));
        }
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
        save();
    }

    public AppState getAasmState() {
        return AasmUtils.getApplicationStateFromAasmString(user.getAasmState());
    }

    /**
     * An empty pin counts as no pin.
     */
    public boolean hasAppPin() {
        return ValidationUtils.isNotNullAndNotEmpty(appPin);
    }

    public String getAppPin() {
        return appPin;
    }

    public UserManager setAppPin(String appPin) {
        this.appPin = appPin;
        save();

        return this;
    }

    /**
     * Simplified check for login status.
     * @return true if both the user id and the api token are present
     */
    public boolean isLoggedIn() {
        return user.getId() != 0 && ValidationUtils.isNotNullAndNotEmpty(apiToken);
    }

    public boolean isSignUpFlow() {
        // Return whether the app is in a state where the user has not completed the registration flow
        return AasmUtils.getApplicationStateFromAasmString(user.getAasmState()) == AppState.INCOMPLETE;
    }

    /**
     * Order: token, user, profile. Then Mixpanel alias comes before identify, both using the new
     * user's id.
     */
    public void onUserCreated(String accessToken, User user, Profile profile) {
        setApiToken(accessToken);
        updateUser(user);
        updateProfile(profile);

        mixpanelLogger.alias(user.getIdString());
        mixpanelLogger.identify(user.getIdString());
    }

    /**
     * Used to save the user attributes coming from Login call
     *
     * @param accessToken API token.
     * @param userId The unique id for the user.
     */
    public void onUserAuthorized(String accessToken, int userId) {
        // Each setter saves on its own, so preferences are written twice. setUserId also
        // identifies the user with Mixpanel.
        setApiToken(accessToken);
        setUserId(userId);
    }

    /**
     * Clears the referral and registration flow preferences, the stored user data
     * and the okHttp cache, then reloads the user state.
     */
    public void resetUserData() {

        // Logged first, before any analytics or stored state is reset.
        analyticLogger.logEvent("Log Out");

        Desk.with(context).setIdentity(null);

        //clear mixpanel related data
        mixpanelLogger.reset();

        // This is the same file ReferralPreferences uses, so the referral first-run flag and all
        // registered ids are cleared too.
        SharedPreferences preference = context.getSharedPreferences(
                context.getString(R.string.preference_referral_invites), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.clear();
        editor.apply();

        preference = context.getSharedPreferences(
                context.getString(R.string.preference_reg_flow), Context.MODE_PRIVATE);
        editor = preference.edit();
        editor.clear();
        editor.apply();

        // Reset the onboarding screens flag
        myPreferences.setRegCompleteFirstRun(true);

        // Clear the profile that is held in memory
        profile = null;

        // Clears user related values from preferences
        userPreferences.clear();

        try {
            okHttpCache.evictAll();
        } catch (IOException e) {
            // Failing to clear the cache is not fatal, so it is ignored.
        }

        // Reload the state so the fields are initialised again after the reset.
        load();
    }
}
