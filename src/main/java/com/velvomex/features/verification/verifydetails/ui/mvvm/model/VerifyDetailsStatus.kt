/*
 * The two outcomes of a details check; only Pending leads the flow to complete as Done.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.model

internal sealed class VerifyDetailsStatus {
    object Resolved: VerifyDetailsStatus()
    object Pending: VerifyDetailsStatus()
}
