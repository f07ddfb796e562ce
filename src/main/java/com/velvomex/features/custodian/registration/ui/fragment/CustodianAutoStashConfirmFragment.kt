/*
 * Shows a confirmation summary for an auto-stash setup and sends the confirm tap to
 * CustodianAutoStashConfirmPresenter. The amount and frequency arrive as fragment arguments:
 * newInstance puts them in a bundle, and onCreate hands them to the presenter before any view
 * exists. The presenter therefore knows both values when attachView runs. onViewCreated looks up
 * the nine views that the RegistrationFormView callbacks write into, and the presenter fills them
 * by calling those methods after it is attached.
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
import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.features.custodian.CustodianLayoutIds
import com.velvomex.features.custodian.CustodianViewIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.RegistrationFormView
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAutoStashConfirmPresenter
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustodianAutoStashConfirmFragment :
    Hilt_CustodianAutoStashConfirmFragment(),
    RegistrationFormView {

    companion object {
        val TAG = ClassNameUtils.getClassName(CustodianAutoStashConfirmFragment::class.java)

        /**
         * onCreate reads these values back with getFloat and getSerializable, so the key strings
         * must match in both places, and the frequency must reach the bundle as a Serializable.
         */
        fun newInstance(
            amount: Float,
            frequency: AutoStashFrequency
        ): CustodianAutoStashConfirmFragment {
            return CustodianAutoStashConfirmFragment().apply {
                arguments = bundleOf("amount" to amount, "frequency" to frequency)
            }
        }
    }

    @Inject
    lateinit var presenter: CustodianAutoStashConfirmPresenter

    private lateinit var headerTextView: TextView
    private lateinit var cardImageView: ImageView
    private lateinit var cardNameTextView: TextView
    private lateinit var cardAmountTextView: TextView
    private lateinit var frequencyTitleTextView: TextView
    private lateinit var frequencyContentTextView: TextView
    private lateinit var accountTitleTextView: TextView
    private lateinit var accountContentTextView: TextView
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getFloat returns 0 when the key is missing, so a fragment built without newInstance
        // hands the presenter an amount of 0 rather than failing.
        presenter.setAllocationAmount(requireArguments().getFloat("amount"))
        // This cast throws if the frequency entry is missing, because the null from
        // getSerializable cannot be cast to the non-null type.
        presenter.selectFrequency(requireArguments().getSerializable("frequency") as AutoStashFrequency)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(CustodianLayoutIds.autoStashConfirmFragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        headerTextView = view.findViewById<TextView>(CustodianViewIds.autoStashConfirmHeader)
        cardImageView = view.findViewById<ImageView>(CustodianViewIds.cardImage)
        cardNameTextView = view.findViewById<TextView>(CustodianViewIds.cardName)
        cardAmountTextView = view.findViewById<TextView>(CustodianViewIds.cardAmount)
        frequencyTitleTextView = view.findViewById<TextView>(CustodianViewIds.frequencyTitle)
        frequencyContentTextView = view.findViewById<TextView>(CustodianViewIds.frequencyContent)
        accountTitleTextView = view.findViewById<TextView>(CustodianViewIds.accountTitle)
        accountContentTextView = view.findViewById<TextView>(CustodianViewIds.accountContent)
        nextButton = view.findViewById<Button>(CustodianViewIds.autoStashConfirmNextButton)
        nextButton.setOnClickListener { presenter.onConfirmClick() }
        // Attaching after all nine lookups means every callback the presenter makes finds its
        // lateinit views already set.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun setHeaderText(text: String?) {
        headerTextView.text = text
    }

    /**
     * Loads the given URL into the card image view through the shared ImageLoaderUtil instance.
     */
    override fun showFirstName(imageUrl: String) {
        // The other loader options keep their defaults.
        ImageLoaderUtil.getInstance().loadImage(imageUrl, cardImageView)
    }

    override fun showLastName(name: String) {
        cardNameTextView.text = name
    }

    override fun showError(amountText: String) {
        cardAmountTextView.text = amountText
    }

    /**
     * titleId goes to setText(Int), so it must be a valid string resource id or the lookup throws.
     * The second value is set as plain text.
     */
    override fun showStepError(titleId: Int, frequency: String) {
        frequencyTitleTextView.setText(titleId)
        frequencyContentTextView.setText(frequency)
    }

    /**
     * This uses the same split as showStepError: a resource id for the title and plain text for
     * the account name.
     */
    override fun showFieldError(titleId: Int, accountName: String) {
        accountTitleTextView.setText(titleId)
        accountContentTextView.setText(accountName)
    }

    override fun hideKeyboard() {
        // Here, the only effect of this call is to enable the next button.
        nextButton.isEnabled = true
    }
}
