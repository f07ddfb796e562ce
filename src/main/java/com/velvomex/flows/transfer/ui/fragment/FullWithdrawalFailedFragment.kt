package com.velvomex.flows.transfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.velvomex.flows.transfer.databinding.TransferLottieBinding
import com.velvomex.flows.transfer.ui.mvp.contract.TransferAmountView
import com.velvomex.flows.transfer.ui.mvp.presenter.FullWithdrawalFailedPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Step screen whose texts and image are all set by the presenter through TransferAmountView.
 */
@AndroidEntryPoint
internal class FullWithdrawalFailedFragment : Hilt_FullWithdrawalFailedFragment(), TransferAmountView {

    @Inject
    lateinit var presenter: FullWithdrawalFailedPresenter

    /**
     * Assigned in onCreateView; the view methods below read it and need the view to exist.
     */
    private var binding by FragmentViewProperty<TransferLottieBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransferLottieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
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

    /**
     * Called immediately after onCreateView(android.view.LayoutInflater, android.view.ViewGroup,
     * android.os.Bundle) has returned, but before any saved state has been restored in to the
     * view. This gives subclasses a chance to initialize themselves once they know their view
     * hierarchy has been completely created. The fragment's view hierarchy is not however attached
     * to its parent at this point.
     *
     * @param view The View returned by onCreateView(android.view.LayoutInflater,
     *             android.view.ViewGroup, android.os.Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     *             saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before attachView so the title is tappable once the presenter starts
        // filling the screen.
        binding.titleText.setOnClickListener { presenter.onFinishClick() }
        presenter.bindView(this)
    }

    // region View Methods
    override fun setStepIndex(@DrawableRes resourceId: Int) {
        binding.animationView.setImageResource(resourceId)
    }

    override fun setAmountHint(text: CharSequence) {
        binding.captionText.text = text
    }

    /**
     * Displays the title.
     *
     * @param text Text value to display.
     */
    override fun setAmountTitle(text: CharSequence) {
        binding.titleText.text = text
    }

    override fun setAmountSubtitle(text: CharSequence) {
        binding.primaryButton.text = text
    }

    override fun setErrorText(text: CharSequence) {
        binding.bodyText.text = text
    }

    // endregion

    companion object Factory {

        fun newInstance() = FullWithdrawalFailedFragment()

        val TAG: String = FullWithdrawalFailedFragment::class.getKClassName()
    }
}
