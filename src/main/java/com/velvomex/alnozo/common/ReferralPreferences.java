package com.velvomex.alnozo.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handler for all preferences related to the referral flow
 */
@Singleton
public class ReferralPreferences {

    /**
     * Stored in the same file as the referral ids, so no referral id may equal this key, and
     * clearIds with it resets the flag.
     */
    private static final String REFERRAL_FIRST_RUN = "preference_referral_first_run";

    private final SharedPreferences preferences;

    @Inject
    public ReferralPreferences(@ForApplication Context context) {
        preferences = context.getSharedPreferences(
                context.getString(R.string.preference_referral_invites), Context.MODE_PRIVATE);
    }

    /**
     * Check if this is the first time the referral flow has been run
     *
     * @return If this is the first time the referral flow has been run
     */
    public boolean isFirstReferralRun() {
        // Defaults to true, so a fresh install or a cleared file counts as a first run.
        return preferences.getBoolean(REFERRAL_FIRST_RUN, true);
    }

    /**
     * Set if this is the first time the referral flow has been run
     *
     * @param firstRun If this is the first time the referral flow has been run
     */
    @SuppressLint("CommitPrefEdits")
    public void setFirstReferralRun(boolean firstRun) {
        // commit() writes synchronously, so the flag is on disk when this returns.
        preferences.edit()
                .putBoolean(REFERRAL_FIRST_RUN, firstRun)
                .commit();
    }

    /**
     * Check to see if the referral id has been registered already
     *
     * @param referralId Referral id to check for
     * @return If this referral id has been registered
     */
    public boolean isReferralRegistered(String referralId) {
        // True for both invited and skipped ids, since either status stores a boolean under the
        // id.
        return preferences.contains(referralId);
    }

    /**
     * Get referral status
     *
     * @param referralId Referral id to check for
     * @return If the referral was invited
     */
    public boolean isReferralInvited(String referralId) {
        return preferences.getBoolean(referralId, false);
    }

    /**
     * Find out if a referral was skipped
     *
     * @param referralId Referral id to check for
     * @return If a referral was skipped
     */
    public boolean isReferralSkipped(String referralId) {
        // An unregistered id also reads as skipped, because isReferralInvited defaults to false.
        // Use isReferralRegistered to tell the two apart.
        return !isReferralInvited(referralId);
    }

    /**
     * Register a referral id
     *
     * @param referralId Referral id to register
     * @param invited    Status of the referral, either invited (true) or skipped (false)
     */
    @SuppressLint("CommitPrefEdits")
    public void registerReferral(String referralId, boolean invited) {
        // Registering the same id again overwrites its earlier status.
        preferences.edit()
                .putBoolean(referralId, invited)
                .commit();
    }

    /**
     * Clear out old unused ids
     *
     * @param ids collection of ids to be cleared
     */
    @SuppressLint("CommitPrefEdits")
    public void clearIds(Collection<String> ids) {
        // All removals share one editor and a single commit. Ids not in the file are ignored, and
        // an empty collection writes nothing.
        SharedPreferences.Editor editor = preferences.edit();
        for (String id : ids) {
            editor.remove(id);
        }
        editor.commit();
    }
}
