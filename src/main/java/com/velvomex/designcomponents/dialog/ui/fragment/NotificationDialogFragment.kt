/*
 * Shows a notification dialog built from a model that is passed in the fragment arguments. A
 * presenter receives the model in onCreate and renders it by calling back through showModel,
 * setExpanded and dismiss. Close, chevron and disclosure clicks go to the presenter, and the CTA
 * buttons run the callbacks the presenter passes to showModel. Event callbacks are stored in a
 * listener holder ViewModel scoped to the parent fragment, else the activity, else this fragment.
 * Presenter calls follow the lifecycle: initialize, attachView once views exist, onStart/onStop,
 * then onDestroy when the view is torn down.
 */
package com.velvomex.designcomponents.dialog.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.components.core.extensions.setImage
import com.velvomex.designcomponents.components.DialogComponentsConfig
import com.velvomex.designcomponents.components.databinding.FragmentNotificationDialogBinding
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects as DialogEventPublisher
import com.velvomex.designcomponents.dialog.model.DialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel as DialogModel
import com.velvomex.designcomponents.dialog.ui.mvp.contract.NotificationDialogContractView
import com.velvomex.designcomponents.dialog.ui.mvp.presentor.NotificationDialogListenerHolder
import com.velvomex.designcomponents.dialog.ui.mvp.presentor.NotificationDialogPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.ui.core.extensions.setTextOrHide as setTextOrGone
import com.velvomex.ui.core.extensions.setTextOrHide
class NotificationDialogFragment : Hilt_NotificationDialogFragment(), NotificationDialogContractView {

    private val presenter = NotificationDialogPresenter()

    val model = DialogEventPublisher()
    private val disposables = DisposableManager()
    private val bindingDelegate = ViewDelegate<NotificationDialogFragment, FragmentNotificationDialogBinding>(disposables)
    /**
     * Assigned in onCreateView, and the disposables backing this delegate are cleared in
     * onDestroyView.
     */
    private var binding: FragmentNotificationDialogBinding by bindingDelegate

    // The listener holder is shared with the parent fragment or the activity when there is one.
    private fun getListenerHolderViewModel(): NotificationDialogListenerHolder {
        // The ownerProducer runs lazily, on first access, and onViewCreated does the same lookup,
        // so both reach the same holder instance.
        val viewModel: NotificationDialogListenerHolder by viewModels(
            ownerProducer = { parentFragment ?: activity ?: this }
        )
        return viewModel
    }

    override fun setExpanded(show: Boolean) {
        // Collapsed state shows the fade gradient and limits the disclosure to the configured line
        // count; expanded hides the gradient and removes the limit.
        binding.gradient.isVisible = !show
        binding.disclosureTextView.maxLines = if (show) Int.MAX_VALUE else resources.getInteger(DialogComponentsConfig.collapsedLines)
    }

    override fun showModel(model: DialogModel, primaryCtaClick: () -> Unit, secondaryCtaClick: () -> Unit) {
        // Title and body are centered only when the model has an image. A null title stays null,
        // so setTextOrGone receives null.
        val title: CharSequence? = model.title?.let {
            when (model.image) {
                null -> it
                else -> centerText(it)
            }
        }

        val body: CharSequence = when (model.image) {
            null -> model.body
            else -> centerText(model.body)
        }

        // Taken from the model, so the caller decides whether back or an outside touch can cancel
        // the dialog.
        isCancelable = model.cancelable

        binding.titleTextView.setTextOrGone(title)
        binding.bodyTextView.setTextOrHide(body)
        binding.primaryCta.text = model.primaryCtaText
        binding.secondaryCta.setTextOrGone(model.secondaryCtaText)
        binding.imageView.setImage(model.image)
        binding.close.apply {
            // Close shows only with no image and showClose set; an image with showClose true still
            // hides it.
            isVisible = model.image == null && model.showClose
        }
        binding.primaryCta.setOnClickListener { primaryCtaClick() }
        binding.secondaryCta.setOnClickListener { secondaryCtaClick() }

        binding.disclosureTextView.setTextOrGone(model.disclosure)
        // The chevron is visible only when the disclosure is non-null and non-empty, so it appears
        // together with the disclosure text.
        binding.chevron.isVisible = !model.disclosure.isNullOrEmpty()
    }

    fun centerText(text: CharSequence): CharSequence {
        return SpannableString(text).apply {
            // The span covers the whole text, from 0 to its length; for empty text it spans 0..0.
            setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun dismiss() {
        // Allowing state loss lets the presenter dismiss after state is saved without the
        // IllegalStateException a plain dismiss would raise.
        dismissAllowingStateLoss()
    }

    fun setEventsInViewModel(events: DialogEvents) {
        // Waits until the lifecycle reaches CREATED before resolving the holder, so parentFragment
        // and activity can be read by the owner lookup.
        lifecycleScope.launchWhenCreated {
            getListenerHolderViewModel().apply {
                setOnSecondaryCtaClick(events.onSecondaryCtaClick)
                setOnDismiss(events.onDismiss)
                setOnCloseClick(events.onCloseClick)
                setOnPrimaryCtaClick(events.onPrimaryCtaClick)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Full-width, wrap-height window with a transparent background, so only the inflated
        // layout is drawn.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "model" key must match the one written in newInstance; a missing model throws here.
        val model: DialogModel = requireArguments().getParcelable("model")!!
        presenter.initialize(model, this.model)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal of the dialog, not just back, is reported through onBackPressed before the
        // superclass handles it.
        presenter.onBackPressed()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notificationDialogListenerHolder: NotificationDialogListenerHolder by viewModels(
            ownerProducer = { parentFragment ?: activity ?: this }
        )
        notificationDialogListenerHolder.setEventPublisher(model)
        binding.disclosureTextView.setOnClickListener { presenter.toggleOptIn() }
        binding.chevron.setOnClickListener { presenter.toggleOptIn() }
        binding.close.setOnClickListener { presenter.dismissDialog() }
        // Called last, after the publisher and click listeners are set, so the presenter can
        // render into a ready binding.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = NotificationDialogFragment::class.java.canonicalName
        fun newInstance(model: DialogModel): NotificationDialogFragment {
            // Stored under "model" so onCreate can read it back, including after the fragment is
            // recreated.
            val args = bundleOf("model" to model)
            return NotificationDialogFragment().apply {
                arguments = args
            }
        }
    }
}
