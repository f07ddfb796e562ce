/*
 * A transfer outcome is one of two cases, Success or Failure, and neither carries data.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

sealed class TransferResult {
    data object Success : TransferResult()

    data object Failure : TransferResult()
}
