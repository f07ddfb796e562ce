/*
 * Shows the confirmation screen for a first investment: the amount passed in at creation, the card
 * the presenter supplies, and the linked bank account as the funding source. newInstance stores
 * the amount in the arguments and onCreate hands it to the presenter. onViewCreated binds every
 * view before attachView, so each presenter callback finds its fields assigned. The presenter then
 * drives the screen through the TransactionsView callbacks, which fill in the card details, show
 * or remove the transaction loader fragment, or raise an alert.
 */
package com.velvomex.features.custodian.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.TransactionsView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianConfirmFirstInvestmentPresenter
import com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper
import com.velvomex.features.invest.loader.ui.view.LoaderFragmentController
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.AppSettings
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.MoneyFormatter2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CustodianConfirmFirstInvestmentFragment : Hilt_CustodianConfirmFirstInvestmentFragment(),
    TransactionsView {

    /**
     * Gets the amount in onCreate and, once attached, calls back into this fragment to fill the
     * screen.
     */
    @Inject internal lateinit var presenter: CustodianConfirmFirstInvestmentPresenter
    @Inject lateinit var toolbarBinderFactory: ToolbarBinderFactory
    @Inject lateinit var transactionLoaderModelMapper: TransactionLoaderMapper
    @Inject lateinit var transactionLoaderView: LoaderFragmentController
    /**
     * Read twice in showCardDetails, once for the account name and once for the masked number.
     */
    @Inject lateinit var bankInfo: ExternalBankAccountStore
    @Inject lateinit var deviceInfo: AppSettings

    private lateinit var headerTextView: TextView
    private lateinit var accountContentTextView: TextView
    private lateinit var cardImageView: ImageView
    private lateinit var cardNameTextView: TextView
    private lateinit var cardAmountTextView: TextView
    private lateinit var cardFundingSourceTextView: TextView
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getFloat returns 0f when the key is absent, so a fragment built without
        // newInstance passes an amount of zero to the presenter.
        val amount = requireArguments().getFloat(EXTRA_AMOUNT)
        presenter.amount = amount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(CustodianLayoutIds.confirmFirstInvestmentFragment, container, false)

    override fun onDestroyView() {
        // Calls the presenter before super, while the view hierarchy is still in place.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerTextView = view.findViewById(CustodianViewIds.headerText)
        accountContentTextView = view.findViewById(CustodianViewIds.accountContentText)
        cardImageView = view.findViewById(CustodianViewIds.cardImage)
        cardNameTextView = view.findViewById(CustodianViewIds.cardNameText)
        cardAmountTextView = view.findViewById(CustodianViewIds.cardAmountText)
        cardFundingSourceTextView = view.findViewById(CustodianViewIds.cardFundingSourceText)
        nextButton = view.findViewById(CustodianViewIds.nextButton)
        nextButton.setOnClickListener { onNextClicked(it) }
        // Attached only after every lateinit view field is assigned, because the presenter's
        // callbacks write to them and would throw if they ran first.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // Installs a flat app bar with a back arrow each time the fragment starts, before the
        // presenter's onStart runs.
        onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * The same name fills both the header template and the account content template, and the
     * amount is shown through the dollar formatter.
     */
    override fun showCardDetails(card: Card, name: String?, amount: Float) {
        ImageLoaderUtil.getInstance().loadImage(
                card.get90xImageForScale(deviceInfo.timeoutSeconds),
                cardImageView
        )
        cardAmountTextView.text = MoneyFormatter2.formatDollars(amount)
        cardNameTextView.text = card.name

        headerTextView.text = getString(CustodianStringIds.confirmFirstInvestmentHeader, name)
        accountContentTextView.text = getString(CustodianStringIds.confirmFirstInvestmentAccountContent, name)
        // The 1 and 2 in the pattern are minimum widths, not argument indexes, so the two values
        // appear in order on two lines. When getBankAccount returns null, both arguments are null
        // and the formatter prints the text null for each.
        cardFundingSourceTextView.text = String.format(
                Locale.US,
                "%1s\n%2s",
                bankInfo.getBankAccount()?.accountName,
                bankInfo.getBankAccount()?.maskedAccountNumber
        )
    }

    /**
     * Converts the API loader model into the form LoaderFragmentController takes and shows it as a
     * loader fragment.
     */
    override fun showTransactions(transactionLoaderModel: TransactionLoaderModel) {
        transactionLoaderView.showLoaderFragment(
                transactionLoaderModelMapper.map(transactionLoaderModel)
        )
    }

    /**
     * The empty state removes the loader fragment rather than drawing a separate view.
     */
    override fun showEmptyState() {
        transactionLoaderView.removeLoaderFragment()
    }

    override fun showAlert(model: AlertModel) {
        // Hands the model to alertUtils with this fragment as the host.
        alertUtils.showAlert(this, model)
    }

    /**
     * The next button's only effect here is the presenter's trackScreenView call, and the clicked
     * view is ignored.
     */
    private fun onNextClicked(view: View) {
        presenter.trackScreenView()
    }

    companion object {

        val TAG = ClassNameUtils.getClassName(CustodianConfirmFirstInvestmentFragment::class.java)
        /**
         * Bundle key shared by newInstance and onCreate, and both must use it for the amount to
         * arrive.
         */
        private const val EXTRA_AMOUNT = "amount"

        val tag get() = TAG

        /**
         * onCreate reads the amount from the arguments set here, so this is the construction path
         * that delivers it.
         */
        fun newInstance(
            amount: Float
        ): CustodianConfirmFirstInvestmentFragment = CustodianConfirmFirstInvestmentFragment().apply {
            arguments = bundleOf(EXTRA_AMOUNT to amount)
        }
    }
}
