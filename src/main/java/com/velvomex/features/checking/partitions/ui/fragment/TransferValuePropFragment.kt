/*
 * Shows a value proposition screen: an image, a header, body and disclosure text, and a primary
 * and tertiary call-to-action button. The presenter fills every view through the setter methods
 * once attachView has run in onViewCreated. Back presses on the root view are routed to the
 * presenter and reported as handled. The lifecycle is forwarded as in the other fragments: onStart
 * starts the presenter, onStop disposes it, and onDestroyView destroys it. The fragment takes no
 * arguments.
 */
package com.velvomex.features.checking.partitions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.velvomex.features.checking.partitions.ui.mvp.contract.TransferValuePropView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.TransferValuePropPresenter
import com.velvomex.features.valueprop.ValuePropIds
import com.velvomex.features.valueprop.ValuePropLayouts
import com.velvomex.uicore.extensions.bindText
import com.velvomex.uicore.extensions.requiredView
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.ui.core.viewmodel.bindCta as bind
import com.velvomex.utils.ClassTags
import com.velvomex.utils.InlineFunctions
import com.velvomex.utils.ui.ClickUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A class used for displaying the TransferValueProp View.
 */
@AndroidEntryPoint
class TransferValuePropFragment : Hilt_TransferValuePropFragment(), TransferValuePropView {
    @Inject
    lateinit var presenter: TransferValuePropPresenter

    @Inject
    lateinit var inlineFunctions: InlineFunctions

    /**
     * Each view is resolved through requiredView with the shared value prop ids and is read only
     * from the setter methods, after the presenter has attached.
     */
    private val valuePropImage by requiredView<ImageView>(ValuePropIds.valuePropImage)
    private val valuePropHeader by requiredView<TextView>(ValuePropIds.valuePropHeader)
    private val valuePropBody by requiredView<TextView>(ValuePropIds.valuePropBody)
    private val valuePropDisclosure by requiredView<TextView>(ValuePropIds.valuePropDisclosure)
    private val valuePropButton by requiredView<Button>(ValuePropIds.valuePropButton)
    private val valuePropTertiaryButton by requiredView<Button>(ValuePropIds.valuePropTertiaryButton)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(ValuePropLayouts.fragmentValueProp, container, false)

    /**
     * The presenter is torn down before super, while the views still exist.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.dispose()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The back listener is set on the root view before attachView, so a back press during the
        // presenter's first updates is already routed to it.
        view.let {
            ClickUtils.setOnBackListener(it) {
                with(inlineFunctions) {
                    presenter.onBackPressed()
                    // Returning true marks the back press as handled, so the default back
                    // behaviour never runs here and the presenter decides what happens.
                    true
                }
            }
        }

        // Attaching the view lets the presenter start calling the setters below.
        presenter.attachView(this)
    }

    override fun setImage(
        @DrawableRes image: Int,
    ) = valuePropImage.setImageResource(image)

    override fun setHeader(header: CharSequence) = valuePropHeader.bindText(header)

    override fun setBody(body: CharSequence) = valuePropBody.bindText(body)

    /**
     * Text goes through bindText, as with the header and body.
     */
    override fun setDisclosure(disclosure: CharSequence) =
        valuePropDisclosure.bindText(disclosure)

    /**
     * Uses bindCta, imported as bind; the whole ButtonModel is bound to the button in one call.
     */
    override fun setPrimaryCta(primaryCta: ButtonModel) = valuePropButton.bind(primaryCta)

    /**
     * Unlike the primary CTA this takes a nullable model; bindCta decides what a null does to the
     * button.
     */
    override fun setTertiaryCta(tertiaryCta: ButtonModel?) = valuePropTertiaryButton.bind(tertiaryCta)

    companion object {
        private val TAG = ClassTags.tagFor(TransferValuePropFragment::class)

        val tag: String
            get() = TAG

        // No arguments are needed because the presenter supplies all of the content.
        fun newInstance(): TransferValuePropFragment = TransferValuePropFragment()
    }
}
