/*
 * Requests a permission when an event is present, in a coroutine launched in the holder's
 * lifecycle scope, and passes the first emitted status to the callback. The holder's rawValue must
 * be both a LifecycleOwner and a Fragment, or the casts throw.
 */
package com.velvomex.base.common.permission

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.utils.permission.PermissionChecker
import com.velvomex.utils.permission.PermissionRequesterNew
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.utils.permission.model.RequestStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun BindingHolder.requestPermissions(
    event: ConsumableEvent<PermissionRequest>?,
    checkForRationale: Boolean,
    onPermissionRequestStatus: (RequestStatus) -> Unit,
): BindingHolder =
    apply {
        event?.let {
            val permissionRequesterNew = PermissionRequesterNew(PermissionChecker())
            (rawValue as LifecycleOwner).lifecycleScope
            .launch {
                val requestStatus = permissionRequesterNew
                    .requestPermissionFromFragment(
                        fragment = rawValue as Fragment,
                        permissionRequest = event.value,
                        checkForRationale = checkForRationale
                    ).first()
                // If the owner is destroyed before a status arrives, lifecycleScope is cancelled
                // and this callback never runs.
                onPermissionRequestStatus(requestStatus)
            }.let {
                // The event is consumed right after the coroutine is launched, not after the
                // status arrives.
                event.onEventConsumed()
            }
        }
    }
