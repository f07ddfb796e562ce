package com.velvomex.base.util.predicate

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.base.resources.ArrayResources
import com.velvomex.utils.predicate.BasePredicate

/**
 * Tests if input has length of the given value in integer and contains digits only
 */
internal class DigitsLengthPredicate(private val resources: Resources) : BasePredicate<String> {

    /**
     * The required length comes from an integer resource. Blank input fails first, and
     * isDigitsOnly also accepts non-ASCII digits.
     */
    override fun test(value: String) : Boolean =
        value.isNotBlank() && TextUtils.isDigitsOnly(value) && (value
            .length) == resources.getInteger(ArrayResources.EXPECTED_LENGTH)
}
