/*
 * Shows the confirmation screen of a bank relink: a header icon, two lines of text and a continue
 * button whose handler the presenter supplies. In onCreate the fragment reads a boolean argument
 * into presenter.isUpdateMode. Once the view exists it attaches itself to the presenter, and it
 * forwards start, stop and view teardown to the presenter. Instances should be built through
 * create, because onCreate calls requireArguments and needs the bundle to be there.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.flows.banklink.databinding.BanklinkActionBinding
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositHeaderView
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkConfirmPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class PlaidRelinkConfirmFragment : Hilt_PlaidRelinkConfirmFragment(), MicroDepositHeaderView {

    @Inject
    lateinit var presenter: PlaidRelinkConfirmPresenter

    private val delegateHolder = DelegateHolder()

    /**
     * binding is held through LateInitProperty on delegateHolder, and onDestroyView resets that
     * holder, so view calls from the presenter belong between onCreateView and onDestroyView.
     */
    private var binding: BanklinkActionBinding by LateInitProperty(delegateHolder)

    override fun setOnContinueClick(listener: () -> Unit) {
        binding.actionButton.setOnClickListener {
            listener()
        }
    }

    override fun showError() {
        // showError displays nothing of its own; it only dismisses alerts in this fragment's
        // childFragmentManager.
        alertUtils.dismissAlerts(childFragmentManager)
    }

    override fun setTitle(text: CharSequence) {
        // setTitle writes to descriptionText, while setSubtitle below writes to titleText.
        binding.descriptionText.text = text
    }

    override fun setSubtitle(text: CharSequence) {
        binding.titleText.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was set; a bundle without the key makes
        // getBoolean return false. This runs before onViewCreated attaches the view, so the
        // presenter knows its mode when it first renders.
        presenter.isUpdateMode = requireArguments().getBoolean("plaid_relink_success")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BanklinkActionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The holder is reset before the presenter is told to stop.
        delegateHolder.reset()
        // The presenter's onStop runs on view teardown, while its onDestroy runs from the
        // fragment's onStop.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already inflated at this point, so the presenter can call setTitle,
        // setHeaderIcon and setOnContinueClick at once.
        presenter.attachView(this)
    }

    override fun setHeaderIcon(iconId: Int) {
        binding.icon.setImageResource(iconId)
    }

    /**
     * Retrying goes through the activity's back handling, as the bank link flow view does.
     */
    override fun retry() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {

        val TAG: String = PlaidRelinkConfirmFragment::class.getKClassName()

        /**
         * For example, create(true) stores plaid_relink_success = true, which onCreate turns into
         * isUpdateMode = true.
         */
        fun create(isSuccessful: Boolean) = PlaidRelinkConfirmFragment().apply {
            arguments = bundleOf(
                "plaid_relink_success" to isSuccessful
            )
        }
    }
}
