/*
 * Names the two outcomes the confirm step can report: Dismissed or Confirmed.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model

sealed class ConfirmStatus {
    object Dismissed : ConfirmStatus()
    object Confirmed : ConfirmStatus()
}
