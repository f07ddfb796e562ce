/*
 * Shows an error screen for changing an address on the animated value-prop layout, with its texts,
 * image and click handlers supplied by the injected presenter through the ChangeAddressView
 * callbacks. The fragment inflates the layout, binds six views in onViewCreated and only then
 * attaches itself to the presenter, so callbacks find the views already set. Links the presenter
 * asks for are opened through the injected router. Lifecycle events are passed on to the presenter
 * from onStart, onStop and onDestroyView.
 */
package com.velvomex.features.checking.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvomex.features.checking.address.ui.mvp.contract.ChangeAddressView
import com.velvomex.features.checking.address.ui.mvp.presenter.ChangeAddressErrorPresenter
import com.velvomex.features.valueprop.ValuePropIds
import com.velvomex.features.valueprop.ValuePropLayouts
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeAddressErrorFragment : Hilt_ChangeAddressErrorFragment(), ChangeAddressView {

    companion object {
        val tag: String = ChangeAddressErrorFragment::class.getKClassName()

        fun newInstance(): ChangeAddressErrorFragment = ChangeAddressErrorFragment()
    }

    /**
     * These lateinit views are assigned only in onViewCreated; a presenter callback arriving
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var valuePropImage: ImageView
    private lateinit var valuePropHeader: TextView
    private lateinit var valuePropBody: TextView
    private lateinit var valuePropFootnote: TextView
    private lateinit var valuePropButton: Button
    // The layout's view at that id is a text view (value_prop_animated's title); it is only given a text and a click.
    private lateinit var secondaryCtaButton: TextView

    @Inject
    lateinit var presenter: ChangeAddressErrorPresenter

    @Inject
    lateinit var router: AppRouter

    /**
     * Each show call takes a string resource id and a listener; the wrapping lambda calls the
     * listener on every tap, and a later call replaces both the text and the listener.
     */
    override fun showSnackbar(ctaStringId: Int, clickListener: () -> Unit) {
        valuePropButton.setText(ctaStringId)
        valuePropButton.setOnClickListener { clickListener() }
    }

    override fun showConfirmDialog(ctaStringId: Int, clickListener: () -> Unit) {
        // The id is resolved to a String first because setTextOrHide is called with text, unlike
        // the setText(id) calls elsewhere.
        secondaryCtaButton.setTextOrHide(resources.getString(ctaStringId))
        secondaryCtaButton.setOnClickListener { clickListener() }
    }

    override fun showRetryDialog(stringId: Int, clickListener: () -> Unit) {
        valuePropBody.setText(stringId)
        valuePropBody.setOnClickListener { clickListener() }
    }

    override fun navigateTo(model: WebViewModel) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // only works while it is.
        router.openResolvedLink(requireContext(), model)
    }

    override fun showMessage(resourceId: Int) {
        valuePropImage.setImageResource(resourceId)
    }

    override fun showError(stringId: Int) {
        valuePropHeader.setText(stringId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(ValuePropLayouts.layoutAnimated, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws IllegalArgumentException if an id is absent from the inflated
        // layout, so a layout mismatch fails here instead of on a later callback.
        valuePropImage = view.requireViewById(ValuePropIds.idImage)
        valuePropHeader = view.requireViewById(ValuePropIds.idBody)
        valuePropBody = view.requireViewById(ValuePropIds.idPrimaryButton)
        valuePropFootnote = view.requireViewById(ValuePropIds.idSubtitle)
        valuePropButton = view.requireViewById(ValuePropIds.idSecondaryButton)
        secondaryCtaButton = view.requireViewById(ValuePropIds.idTitle)
        // Attached last so that every view field above is set before the presenter can call back.
        presenter.attachView(this)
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
}
