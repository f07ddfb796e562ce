/*
 * Shows a notification as a dialog built from a parcelable model passed in the arguments bundle.
 * onCreate reads that model and binds it to a presenter together with a subjects object that holds
 * view state. The fragment attaches itself as the contract view, so showNotification and
 * setButtonsEnabled fill and adjust the bound views. A view model scoped to the host subscribes to
 * the same state and holds the click actions passed in through setEventsInViewModel. The binding
 * exists only from onCreateView until onDestroyView resets its delegate holder.
 */
package com.velvomex.designcomponents.components.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.designcomponents.components.DrawableIds
import com.velvomex.designcomponents.components.databinding.FragmentNotificationDialogBinding
import com.velvomex.designcomponents.components.model.NotificationDialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.components.ui.mvp.contract.NotificationContract
import com.velvomex.designcomponents.components.ui.mvp.presentor.NotificationDialogPresenter
import com.velvomex.designcomponents.components.ui.mvp.presentor.NotificationDialogViewModel
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDialogFragment : Hilt_NotificationDialogFragment(), NotificationContract {

    /**
     * create is the only path shown that supplies the model, so a fragment built without it fails
     * in onCreate.
     */
    companion object Factory {
        private val TAG = NotificationDialogFragment::class.java.canonicalName

        fun create(model: NotificationDialogModel) =
            (NotificationDialogFragment()).apply {
                // This key must match the one onCreate reads.
                arguments = bundleOf("model" to model)
            }
    }

    private val presenter = NotificationDialogPresenter()
    private val viewState = NotificationDialogSubjects()
    private val viewLifecycleHelper = DelegateHolder()
    /**
     * Assigned in onCreateView and tied to viewLifecycleHelper, which onDestroyView resets, so it
     * is only read while the view exists.
     */
    private var binding: FragmentNotificationDialogBinding by LateInitProperty(viewLifecycleHelper)

    /**
     * Returns the observable view state, not the NotificationDialogModel taken from the arguments.
     */
    fun getModel(): NotificationDialogSubjects = viewState

    // The listener view model is shared with the host: the parent fragment, else the activity.
    private fun getListenerHolderViewModel(): NotificationDialogViewModel {
        val listenerHolderViewModel: NotificationDialogViewModel by viewModels(
            ownerProducer = { parentFragment ?: activity ?: this }
        )
        return listenerHolderViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog spans the full width and wraps its content height, and the transparent window
        // background lets the layout draw its own.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requireArguments and the !! throw if the fragment was not made through create.
        val model = requireArguments().getParcelable<NotificationDialogModel>("model")!!
        // Binding in onCreate happens once per fragment instance, before any view is attached.
        presenter.bind(model, viewState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listenerHolderViewModel: NotificationDialogViewModel by viewModels(
            ownerProducer = { parentFragment ?: activity ?: this }
        )
        // The host-scoped view model observes the same subjects the presenter was bound to.
        listenerHolderViewModel.subscribe(viewState)
        with(binding) {
            // The text and its chevron toggle the same disclosure state.
            disclosureTextView.setOnClickListener {
                presenter.toggleDontShowAgain()
            }
            chevron.setOnClickListener {
                presenter.toggleDontShowAgain()
            }
            close.setOnClickListener {
                presenter.dismissView()
            }
        }
        presenter.attachView(this@NotificationDialogFragment)
    }

    override fun onStart() {
        super.onStart()
        // The presenter drops the view on stop, so a return from the background attaches it again.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the fragment itself stops.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The holder is reset first, so the binding no longer refers to the destroyed view when
        // the presenter tears down.
        viewLifecycleHelper.reset()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal, whether from close, a back press or outside tap while
        // cancellable, or dismiss, and each one is reported as onCloseClicked.
        presenter.onCloseClicked()
        super.onDismiss(dialog)
    }

    /**
     * The span covers the whole text from 0 to its length. Exclusive flags keep text inserted at
     * either edge out of the span. Empty input gives a zero-length span.
     */
    fun centerText(text: CharSequence): CharSequence {
        val string = SpannableString(text)
        string.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return string
    }

    override fun setButtonsEnabled(show: Boolean) {
        binding.gradient.isGone = show
        // For example, show = true hides the gradient and lifts the line limit, while false shows
        // the gradient and caps lines at the disclosureMaxLines integer resource.
        binding.disclosureTextView.maxLines = when {
            show -> Int.MAX_VALUE
            else -> resources.getInteger(DrawableIds.disclosureMaxLines)
        }
    }

    override fun showNotification(
        model: NotificationDialogModel,
        primaryCtaClick: () -> Unit,
        secondaryCtaClick: () -> Unit
    ) {
        // Texts are centered when the dialog shows an image.
        val title = model.title?.let { title ->
            (if (model.image != null) centerText(title) else title)
        }
        val body = if (model.image != null) centerText(model.body) else model.body

        // Controls whether a back press or an outside tap can dismiss the dialog.
        isCancelable = model.isCancellable
        binding.titleTextView.setTextOrHide(title)
        binding.bodyTextView.setTextWithLinks(body)
        binding.primaryCta.text = model.primaryCta
        binding.secondaryCta.setTextOrHide(model.secondaryCta)
        binding.imageView.loadImage(model.image)
        // With an image present the close icon stays hidden, even when isCloseIconShown is true.
        binding.close.isVisible = model.image == null && model.isCloseIconShown

        binding.primaryCta.setOnClickListener {
            primaryCtaClick()
        }
        binding.secondaryCta.setOnClickListener {
            secondaryCtaClick()
        }

        binding.disclosureTextView.setTextOrHide(model.disclosure)
        // The chevron is hidden for both null and empty disclosure text.
        binding.chevron.isVisible = !model.disclosure.isNullOrEmpty()
    }

    override fun dismiss() {
        // Allowing state loss keeps a call made after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    fun setEventsInViewModel(events: NotificationDialogEvents) {
        // Waiting for the CREATED state lets this be called right after create, before the
        // fragment is added and the host-scoped view model can be resolved.
        lifecycleScope.launchWhenCreated {
            getListenerHolderViewModel().let {
                it.setPrimaryAction(events.primaryCtaClick)
                it.setSecondaryAction(events.secondaryCtaClick)
                it.setDismissAction(events.screenViewed)
                it.setCloseAction(events.dialogDismissed)
            }
        }
    }
}
