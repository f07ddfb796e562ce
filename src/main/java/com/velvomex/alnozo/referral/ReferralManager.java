/*
 * Hands out referral contacts one at a time from a phone-contacts cursor. It passes over rows
 * whose id ReferralPreferences already records, whose number is not a valid US number, or whose
 * name equals the previous row's. invitedContacts holds every id already handled for the current
 * cursor, and hasMoreContacts compares its size with the row count. When a forward scan reaches
 * the end with nothing to offer, nextContact clears the skipped ids and scans again from the
 * start. setContacts must be called with a cursor before the other contact methods do anything.
 */
package com.velvomex.alnozo.referral;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velvomex.alnozo.common.ReferralPreferences;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.util.ContactUtil;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class ReferralManager {
    @Inject
    Activity activity;

    @Inject
    ReferralPreferences preferences;

    /**
     * Rows are read in place and the position moves forward between nextContact calls;
     * setContacts(null) closes it.
     */
    private Cursor cursor;
    /**
     * Name of the last row passed or returned; it is kept between calls and across cursors.
     */
    private String previousContactName;

    /**
     * Ids handled for the current cursor; setContacts empties it and clearSkipped takes out the
     * skipped ids.
     */
    private Set<String> invitedContacts = new HashSet<>();

    @Inject
    public ReferralManager() {}

    public void setContacts(Cursor cursor) {
        invitedContacts.clear();

        if (cursor != null) {
            this.cursor = cursor;
            this.cursor.moveToFirst();
        } else {
            if (this.cursor != null) {
                this.cursor.close();
                this.cursor = null;
            }
        }
    }

    public boolean isFirstRun() {
        return preferences.isFirstReferralRun();
    }

    public void setFirstRun(boolean isFirstRun) {
        preferences.setFirstReferralRun(isFirstRun);
    }

    /**
     * Records the id with false, where sendInvite records true.
     */
    public void registerSkip(String id) {
        preferences.registerReferral(id, false);
    }

    public void sendInvite(ReferralContact contact, String message) {
        ContactUtil.sendSms(activity, message, contact.getNumber());
        preferences.registerReferral(contact.getId(), true);
        invitedContacts.add(contact.getId());
    }

    /**
     * For example, a cursor of 10 rows with 10 handled ids gives false; duplicate ids only count
     * once in the set.
     */
    public boolean hasMoreContacts() {
        return cursor != null && (cursor.getCount() > 0)
                && (invitedContacts.size() < cursor.getCount());
    }

    public ReferralContact nextContact() {
        ReferralContact nextContact = null;

        // On a miss, clearSkipped lets skipped contacts come up again and the scan restarts at the
        // first row; it can still return null.
        if (hasMoreContacts()) {
            nextContact = findContact();

            if (nextContact == null) {
                clearSkipped();

                cursor.moveToFirst();
                nextContact = findContact();
            }
        }

        return nextContact;
    }

    private ReferralContact findContact() {
        ReferralContact referral = null;

        while(!cursor.isAfterLast()) {
            String id = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone._ID));
            String number = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER));
            String name = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

            boolean isSameName = previousContactName != null
                    && previousContactName.equals(name);

            // Rows following one with the same name are marked invited, so a person's extra
            // numbers are not offered again.
            if (isSameName && !preferences.isReferralInvited(id)) {
                preferences.registerReferral(id, true);
            }

            // Already-recorded rows count as handled and the scan moves past them.
            if (preferences.isReferralRegistered(id)) {
                invitedContacts.add(id);
                cursor.moveToNext();

                previousContactName = name;
                continue;
            }

            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // Numbers are read with US as the default region; an invalid or unparsable number
                // counts as handled and is never offered.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, "US");

                if (!phoneUtil.isValidNumberForRegion(phoneNumber, "US")) {
                    invitedContacts.add(id);
                    cursor.moveToNext();
                    continue;
                }
            } catch (NumberParseException e) {
                e.printStackTrace();
                invitedContacts.add(id);
                cursor.moveToNext();
                continue;
            }

            int type = cursor.getInt(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.TYPE));
            String image = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

            // Set the extracted contact details into our referral
            referral = new ReferralContact();
            referral.setId(id);
            referral.setDisplayName(name);
            referral.setNumber(number);
            referral.setPhotoUri(image);
            referral.setType(type);

            // The cursor moves past the returned row, so the next call starts with the row after
            // it.
            previousContactName = name;
            cursor.moveToNext();
            break;
        }

        return referral;
    }

    /**
     * Walks every row, so the cursor ends after the last one; nextContact rewinds it afterwards.
     */
    private void clearSkipped() {
        Set<String> idsToClear = new HashSet<>();

        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            String id = cursor.getString(cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone._ID));

            if (preferences.isReferralSkipped(id)) {
                idsToClear.add(id);
            }

            cursor.moveToNext();
        }

        // Removing these ids from invitedContacts as well lets hasMoreContacts count them as
        // pending again.
        preferences.clearIds(idsToClear);
        invitedContacts.removeAll(idsToClear);
    }
}
