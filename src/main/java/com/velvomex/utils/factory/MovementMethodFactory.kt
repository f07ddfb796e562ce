/*
 * Returns the shared LinkMovementMethod instance, which lets a text view follow tapped links.
 */
package com.velvomex.utils.factory

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

class MovementMethodFactory {

    fun createMovementMethod(): MovementMethod {
        return LinkMovementMethod.getInstance()
    }
}
