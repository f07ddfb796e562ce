package com.velvomex.appsflyer

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

const val EMPTY_VALUE = ""

/**
 * Persists and looks up promotion codes.
 */
class PromotionCodeStore(
    context: Context,
    private val resources: Resources
) {

    /**
     * Preferences file holding the saved promotion code.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(resources.getString(R.string.promo_code_preferences), 0)

    /**
     * Looks up the previously saved promotion code. If none was found, the empty string is returned.
     */

    fun getPromoCodeValue(): String {
        // orEmpty keeps the return non-null even though getString is declared nullable.
        return preferences.getString(resources.getString(R.string.promo_code_value), EMPTY_VALUE).orEmpty()
    }

    fun getPromotionCode(): PromotionCode {
        val code = preferences.getString(resources.getString(R.string.promo_code_value), EMPTY_VALUE)
        // The default is non-null, so a missing key yields a code of "" and the !! does not fire
        // for that case.
        return PromotionCode(code!!)
    }

    /**
     * Persists the provided promotion code.
     */
    fun savePromotionCode(promoCode: PromotionCode) {
        preferences.edit()
            .putString(resources.getString(R.string.promo_code_value), promoCode.code)
            .apply()
    }
}
