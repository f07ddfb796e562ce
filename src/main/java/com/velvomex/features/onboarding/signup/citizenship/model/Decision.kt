/*
 * Four singleton choices; because the class is sealed, a when over Decision can be exhaustive.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

sealed class Decision {
    object Accept : Decision()
    object Decline : Decision()
    object Defer : Decision()
    object Skip : Decision()
}
