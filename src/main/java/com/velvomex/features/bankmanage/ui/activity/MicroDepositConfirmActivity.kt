/*
 * Opens the micro-deposit confirmation screen with an origin string and an optional earlier
 * confirmation result, and hands both to its flow view. start packs them as intent extras under
 * two private keys, and onCreate reads them back. The bank-link flow is started only on a fresh
 * launch, so a recreated activity does not start it a second time. onDestroy pauses the flow view
 * before the activity is destroyed.
 */
package com.velvomex.features.bankmanage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bankmanage.ui.mvp.flowview.MicroDepositConfirmFlowView
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the micro-deposit confirmation: the two amounts the linked bank received, then what follows a match.
 */
@AndroidEntryPoint
class MicroDepositConfirmActivity : Hilt_MicroDepositConfirmActivity() {

    @Inject
    lateinit var flowView: MicroDepositConfirmFlowView

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        flowView.onCreate()
        if (savedInstanceState == null) {
            // A missing origin extra becomes an empty string, while a missing result stays null
            // and reaches the flow view as null.
            flowView.startBankLinkFlow(
                intent.getStringExtra(KEY_ORIGIN).orEmpty(),
                intent.getParcelableExtra(KEY_RESULT),
            )
        }
    }

    override fun onDestroy() {
        flowView.onPause()
        super.onDestroy()
    }

    companion object {
        private const val KEY_ORIGIN = "origin"
        private const val KEY_RESULT = "confirm_auto_transactions_result"

        /**
         * Both arguments may be null; the reader in onCreate turns a null origin into an empty
         * string and leaves a null result as it is.
         */
        fun start(context: Context, origin: String?, flowResult: ConfirmTransactionsResult?) =
            context.startActivity(
                Intent(context, MicroDepositConfirmActivity::class.java)
                    .putExtra(KEY_ORIGIN, origin)
                    .putExtra(KEY_RESULT, flowResult),
            )
    }
}
