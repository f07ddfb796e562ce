/*
 * Shows a referral screen whose texts, image and buttons are set by an injected presenter through
 * the view callbacks. Once onViewCreated attaches the view, the presenter can fill the title,
 * detail and subtitle texts, load the image, give the primary and secondary buttons labels and
 * actions, and open a bottom sheet or an alert. Taps on the title and subtitle go back to the
 * presenter, and button taps run the callbacks the presenter supplied. The binding is held by a
 * LateInitProperty registered with a DelegateHolder that is reset in onDestroyView. The
 * presenter's start and stop follow the fragment's onStart and onStop.
 */
package com.velvomex.referral.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.picasso.ImageLoaderUtil
import com.velvomex.referral.databinding.ReferralFragmentReferralFriendBinding
import com.velvomex.referral.ui.mvp.contract.ReferralAgreementView
import com.velvomex.referral.ui.mvp.presenter.ReferralFriendPresenter
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class ReferralFriendFragment : Hilt_ReferralFriendFragment(), ReferralAgreementView {

    @Inject
    lateinit var presenter: ReferralFriendPresenter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * Passes the alert model to alertUtils with this fragment as the host.
     */
    override fun showAlert3(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    private val disposables = DelegateHolder()
    private val bindingDelegate = LateInitProperty<Any, ReferralFragmentReferralFriendBinding>(disposables)
    private var binding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this fragment as adding items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralFragmentReferralFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.reset()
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

        presenter.attachView(this)

        // A tap on the title text reaches presenter.onTitleClicked through onInviteClicked, and a
        // tap on the subtitle reaches presenter.onSubtitleClicked through onCloseClicked.
        binding.titleText.setOnClickListener { onInviteClicked() }
        binding.subtitleText.setOnClickListener { onCloseClicked() }
    }

    /**
     * Loads the image at the given URL into referralFriendImage with no placeholder.
     */
    override fun openUrl(iconUrl: URL) {
        ImageLoaderUtil.getInstance().loadImageNoPlaceholder(iconUrl, binding.referralFriendImage)
    }

    override fun showTitleAndMessage(text: CharSequence, ctaText: CharSequence) {
        // Puts the text and the call to action on two lines, so "Invite" and "Tap here" become
        // "Invite\nTap here". concat keeps any spans in ctaText, but text passes through a string
        // template, which turns it into a plain String and drops its spans.
        binding.titleText.text = TextUtils.concat("$text\n", ctaText)
    }

    /**
     * Sets the secondary button's label and makes a tap on it run clickListener. A later call
     * replaces both the label and the listener.
     */
    override fun showOptionsDialog(text: CharSequence, clickListener: () -> Unit) {
        binding.secondaryButton.text = text
        binding.secondaryButton.setOnClickListener { onSecondaryClicked(clickListener) }
    }

    /**
     * Shows the model as a bottom sheet through the child fragment manager.
     */
    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showMessage(text: CharSequence) {
        binding.detailText.text = text
    }

    /**
     * Writes the text into subtitleText, the same view whose tap calls
     * presenter.onSubtitleClicked.
     */
    override fun showError(referralBody: CharSequence) {
        binding.subtitleText.text = referralBody
    }

    /**
     * Each call replaces the primary button's label and tap action.
     */
    override fun showConfirmation(text: CharSequence, clickListener: () -> Unit) {
        binding.primaryButton.text = text
        binding.primaryButton.setOnClickListener { onPrimaryClicked(clickListener) }
    }

    private fun onPrimaryClicked(clickListener: () -> Unit) {
        clickListener.invoke()
    }

    private fun onSecondaryClicked(clickListener: () -> Unit) {
        clickListener.invoke()
    }

    private fun onInviteClicked() {
        presenter.onTitleClicked()
    }

    private fun onCloseClicked() {
        presenter.onSubtitleClicked()
    }

    companion object {
        private val TAG = getKClassName(ReferralFriendFragment::class)
    }
}
