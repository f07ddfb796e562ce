/*
 * Reads and writes one promo code string in a private SharedPreferences file. Both the file name
 * and the key come from string resources, and the file is looked up again on every call instead of
 * being held.
 */
package com.velvomex.alnozo.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvomex.alnozo.R;

public class PreferenceManager {

    private Context context;

    public PreferenceManager(Context context) {
        this.context = context;
    }

    public String getPromoCode() {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getString(R.string.preference_promo), Context.MODE_PRIVATE);
        // Returns null when no promo code has been stored.
        return preferences.getString(context.getString(R.string.preference_key_promo_code), null);
    }

    public void setPromoCode(String promoCode) {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getString(R.string.preference_promo), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(context.getString(R.string.preference_key_promo_code), promoCode);
        // apply writes to disk in the background, but a getPromoCode call right after it in the
        // same process already sees the new value.
        editor.apply();
    }
}
