/*
 * Supplies a default text string from resources, which must be assigned first.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import com.velvomex.features.onboarding.shared.StringIds

class StringResolver {

    lateinit var resources: Resources

    /**
     * Reading this before resources is set throws UninitializedPropertyAccessException.
     */
    val defaultText: String
        get() = resources.getString(StringIds.stringPasswordHint)

}
