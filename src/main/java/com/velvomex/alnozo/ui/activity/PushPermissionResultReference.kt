/*
 * Wraps a HomeActivityViewModel as a one-argument function over RequestStatus. invoke forwards to
 * handlePushPermissionResult, which recovers the view model from the bound receiver and passes the
 * status to onPermissionStatus. That receiver is the constructor argument, so the cast matches it.
 */
package com.velvomex.alnozo.ui.activity

import com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel
import com.velvomex.utils.permission.model.RequestStatus
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PushPermissionResultReference(viewModel: HomeActivityViewModel) : FunctionReferenceImpl(
    1,
    viewModel,
    HomeActivityViewModel::class.java,
    "onPushPermissionResult",
    "onPushPermissionResult\$app_legacy_release(Lcom/velvomex/utils/permission/model/PermissionRequestStatus;)V",
    0,
), Function1<RequestStatus, Unit> {
    fun handlePushPermissionResult(status: RequestStatus) {
        (receiver as HomeActivityViewModel).onPermissionStatus(status)
    }

    override fun invoke(value: RequestStatus) {
        handlePushPermissionResult(value)
    }
}
