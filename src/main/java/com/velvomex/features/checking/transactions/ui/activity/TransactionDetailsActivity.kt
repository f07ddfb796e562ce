package com.velvomex.features.checking.transactions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.features.checking.transactions.ui.fragment.TransactionDetailsFragment
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDisplayContract
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter2
import com.velvomex.router.domain.model.TransactionId2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import javax.inject.Inject

/**
 * Activity to display the 'detail' view of a specific Transaction.
 *
 * This Activity provides the interface for user to view all the data related to a Transaction.
 */
class TransactionDetailsActivity : HiltTransactionDetailsActivity(),
    TransactionDisplayContract {

    companion object {
        /**
         * Creates an intent used to navigate to the Transaction Details screen in the app.
         *
         * @param context present context
         * @param origin where the navigation started
         * @param transactionId id of the transaction to be displayed in the details screen
         * @return Built intent
         */
        fun createIntent(
            context: Context,
            origin: String,
            transactionId: TransactionId2,
        ): Intent {
            return Intent(context, TransactionDetailsActivity::class.java).apply {
                // These keys must match the ones read in onCreate, which fails if either is
                // missing.
                putExtra("origin", origin)
                // onCreate reads this back with getParcelableExtra, so the id travels as a
                // Parcelable.
                putExtra("transaction_id", transactionId)
            }
        }

        /**
         * Convenience api used to navigate to the Transaction Details screen in the app.
         *
         * @param context present context
         * @param origin where the navigation started
         * @param transactionId id of the transaction to be displayed in the details screen
         */
        fun start(
            context: Context,
            origin: String,
            transactionId: TransactionId2,
        ) {
            val intent = createIntent(context, origin, transactionId)

            context.startActivity(intent)
        }
    }

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    @Suppress("LateInit")
    @Inject
    lateinit var presenter: TransactionDetailsPresenter2

    @Suppress("LateInit")
    @Inject
    lateinit var transactionIdMapper: TransactionIdRouterMapper

    override fun displayTransaction(origin: String, transactionId: TransactionId) {
        supportFragmentManager.replaceFragmentOptionalBackStack(
            IdResources.fragmentContainer,
            TransactionDetailsFragment.newInstance(
                origin,
                transactionId,
            ),
            TransactionDetailsFragment.tag,
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityToolbarContainer)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // The !! throws if the intent lacked this extra, so this screen must be started through
        // createIntent or start.
        val routerTransactionId = intent.getParcelableExtra<TransactionId2>("transaction_id")!!

        // All presenter setters run before attachView and onStart, so origin, id and the restored
        // flag are set before the presenter starts.
        presenter.setRestored(savedInstanceState != null)
        val origin = intent.getStringExtra("origin")!!
        presenter.bindOrigin(origin)
        // The router id is converted to the domain TransactionId the presenter works with.
        presenter.bindTransactionId(
            transactionIdMapper.toDomain(routerTransactionId),
        )
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is destroyed before it is stopped, and super runs last, after the
        // presenter is torn down.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }
}
