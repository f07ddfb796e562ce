/*
 * Builds the AGE-type RestrictionMessageModel. The header comes from a format string that takes
 * the customer's name, and the body from a fixed string. resources must be injected before use.
 */
package com.velvomex.features.restricted.ui.factory

import android.content.res.Resources
import com.velvomex.features.restricted.RestrictedStrings
import com.velvomex.features.restricted.model.RestrictionMessageModel
import com.velvomex.features.restricted.ui.mvp.contract.RestrictionType
import javax.inject.Inject

class RestrictionMessageFactory {

    @Inject
    lateinit var resources: Resources

    fun createRestrictionMessage(customerName: String) =
            RestrictionMessageModel(
                    RestrictionType.AGE,
                    resources.getString(RestrictedStrings.restrictedLearnMore, customerName),
                    resources.getString(RestrictedStrings.restrictedDismiss)
            )
}
