/*
 * Signals an alert when the phone or the email is not verified, and counts a missing verification
 * record as unverified.
 */
package com.velvomex.base.util.predicate

import com.velvomex.internal.models.User2
import com.velvomex.utils.predicate.BasePredicate

class PhoneAndEmailAlertPredicate : BasePredicate<User2> {
    override fun test(user: User2): Boolean {
        val phoneNumberVerification = user.phoneNumberVerification
        val emailVerification = user.emailVerification

        return phoneNumberVerification?.isVerified() != true || emailVerification?.isVerified != true
    }
}
