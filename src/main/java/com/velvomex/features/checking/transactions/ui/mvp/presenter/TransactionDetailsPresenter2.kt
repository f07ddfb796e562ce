/*
 * Asks the view to show one transaction along with the origin string it was opened from.
 * bindOrigin and bindTransactionId store these values. setRestored marks a screen that already
 * shows its content. When restored is true, onStart returns before reading either lateinit field,
 * so in that case they may stay unset.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter

import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDisplayContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class TransactionDetailsPresenter2 : BasePresenter {

  // region DEPENDENCIES

  lateinit var origin: String
  lateinit var transactionId: TransactionId

  // endregion

  private var restored: Boolean = false

  // region BIND VIEW

  private val disposables: DelegateHolder = DelegateHolder()

  var view: TransactionDisplayContract by LateInitProperty(disposables)

  fun attachView(view: TransactionDisplayContract) {
    this.view = view
  }

  // endregion

  // region LIFECYCLE

  override fun onStart() {
    // A restored screen already shows its transaction
    if(restored){ return}
    // Reached only when restored is false, and both bind methods must have run first or the
    // lateinit read throws.
    view.displayTransaction(origin, transactionId)
  }

  override fun onStop() {
    disposables.reset()
  }

  override fun onDestroy() {}

  // endregion

  // region PRESENTER INTERFACE

  fun setRestored(restore: Boolean){
    restored = restore
  }

  fun bindTransactionId(transactionId: TransactionId) {
    this.transactionId = transactionId
  }

  fun bindOrigin(origin: String) { this.origin = origin }

  // endregion

}
