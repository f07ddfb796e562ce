/*
 * Shows a bottom sheet whose content an injected presenter drives through the CardFormView
 * callbacks. The Card2 given to newInstance travels in the fragment arguments and reaches the
 * presenter in onCreate. The presenter is attached and started in onStart, its onDestroy runs in
 * onStop and its onStop in onDestroyView. Its callbacks load two images, set texts and the two
 * buttons, switch button clickability, animate text on the primary button, and pass progress and
 * alerts to injected helpers. After the first layout pass, the sheet's peek height is set to the
 * content height.
 */
package com.velvomex.features.invest.card.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.card.databinding.InvestCardFragmentDefaultStockBackDialogBinding
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.ui.mvp.contract.CardFormView
import com.velvomex.features.invest.card.ui.mvp.presenter.DefaultStockBackBottomSheetDialogPresenter
import com.velvomex.features.invest.card.utils.TextCycleAnimator
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DefaultStockBackBottomSheetDialogFragment : Hilt_DefaultStockBackBottomSheetDialogFragment(),
    CardFormView {

    // Binding
    private val delegateHolder = DelegateHolder()
    /**
     * The binding is assigned in onCreateView for each new view, and its holder is reset in
     * onDestroyView.
     */
    private var binding: InvestCardFragmentDefaultStockBackDialogBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var presenter: DefaultStockBackBottomSheetDialogPresenter

    @Inject
    lateinit var alertUtils: AlertDisplayer

    @Inject
    lateinit var loaderView: InlineProgressController

    @Inject
    lateinit var defaultStockBackAnimationUtil: TextCycleAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "card" literal must match CARD_KEY used by newInstance; getParcelable returns null
        // when the key is absent, so the !! throws if the fragment was built without newInstance.
        presenter.initCard(requireArguments().getParcelable<Card2>("card")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvestCardFragmentDefaultStockBackDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        // model keys
        private const val CARD_KEY = "card"

        private val TAG = getKClassName(DefaultStockBackBottomSheetDialogFragment::class)

        fun getTag() = TAG

        fun newInstance(card: Card2) = DefaultStockBackBottomSheetDialogFragment().apply {
            arguments = bundleOf(CARD_KEY to card)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.trackDismissEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once laid out, hand the content height to the sheet behavior and stop listening
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Read inside the layout callback so the view has already been measured; the
                    // listener removes itself, so only the first pass sets peek height and later
                    // size changes leave it as is.
                    val desiredHeight = view.height
                    (dialog as BottomSheetDialog).behavior.peekHeight = desiredHeight
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Attaching before presenter.onStart lets the presenter call back into the view as soon as
        // it starts, and repeating it on every onStart reattaches the view after a stop.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun showButtonText(mediaResource: IconResource) {
        binding.debitCardImageView.loadImage(mediaResource)
    }

    override fun showMessage(mediaResource: IconResource) {
        binding.logoImageView.loadImage(mediaResource)
    }

    override fun showConfirmation(text: String, clickListener: () -> Any?) {
        binding.primaryCtaButton.text = text
        // Each call replaces any earlier listener, and the lambda's return value is discarded.
        binding.primaryCtaButton.setOnClickListener {
            clickListener()
        }
    }

    override fun showName(header: String) {
        binding.descriptionText.text = header
    }

    override fun showHint(message: CharSequence) {
        binding.messageTextView.setTextWithLinks(message)
    }

    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        binding.secondaryButton.setText(stringId)
        binding.secondaryButton.setOnClickListener {
            clickListener()
        }
    }

    override fun hideKeyboard() {
        // Both buttons stay visible but ignore taps until clearForm makes them clickable again.
        binding.primaryCtaButton.isClickable = false
        binding.secondaryButton.isClickable = false
    }

    override fun clearForm() {
        binding.primaryCtaButton.isClickable = true
        binding.secondaryButton.isClickable = true
    }

    override fun showErrorText(text: String) {
        // A one-element list means only this text cycles on the primary button; the animation is
        // tied to viewLifecycleOwner, and onAnimationEnd does nothing.
        defaultStockBackAnimationUtil.startTextAnimation(
            this.viewLifecycleOwner,
            binding.primaryCtaButton,
            listOf(text),
            0L,
            onAnimationEnd = {}
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(this, model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    /**
     * The progress controller is shown here, while refresh hides it.
     */
    override fun hideDialog() = loaderView.show()

    override fun onStop() {
        // The presenter's onDestroy runs before super.onStop.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the binding holder is reset, so the binding can still be
        // read while it stops.
        presenter.onStop()
        delegateHolder.reset()
        super.onDestroyView()
    }
}
