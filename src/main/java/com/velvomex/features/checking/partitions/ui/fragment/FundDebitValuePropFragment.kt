/*
 * Shows a value proposition screen with an image, a header, disclosure text, a primary button and
 * an optional tertiary button, each set by FundDebitValuePropPresenter through the
 * FundDebitValuePropView methods. The views are bound through requiredView delegates rather than
 * looked up by hand. Back presses on the view are routed to the presenter. The fragment takes no
 * arguments, and lifecycle calls are forwarded in mirrored order around the super calls.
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
import com.velvomex.features.checking.partitions.ui.mvp.contract.FundDebitValuePropView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.FundDebitValuePropPresenter
import com.velvomex.features.valueprop.ValuePropIds
import com.velvomex.features.valueprop.ValuePropLayouts
import com.velvomex.uicore.extensions.bindText
import com.velvomex.uicore.extensions.requiredView
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.bindAsCta
import com.velvomex.utils.ClassTags
import com.velvomex.utils.extension.runSafely
import com.velvomex.utils.ui.handleBackKey
import javax.inject.Inject

class FundDebitValuePropFragment :
    Hilt_FundDebitValuePropFragment(),
    FundDebitValuePropView {

    @Inject lateinit var presenter: FundDebitValuePropPresenter

    private val valuePropImage: ImageView by requiredView(ValuePropIds.valuePropImage)
    private val valuePropHeader: TextView by requiredView(ValuePropIds.valuePropHeader)
    private val valuePropDisclosure: TextView by requiredView(ValuePropIds.valuePropDisclosure)
    private val valuePropButton: Button by requiredView(ValuePropIds.valuePropButton)
    private val valuePropTertiaryButton: Button by requiredView(ValuePropIds.valuePropTertiaryButton)

    //region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(ValuePropLayouts.valuePropFragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // back presses are forwarded to the presenter
        handleBackKey(view) {
            // runSafely wraps the presenter call, and the lambda returns true on every back press
            // whatever the presenter does.
            runSafely(presenter::onBackPressed)
            true
        }

        // Attach after super.onViewCreated so the back listener is in place and the views can be
        // reached when the presenter first pushes state.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts only after super.onStart has finished.
        presenter.onStart()
    }

    override fun onStop() {
        // Reverse of onStart: the presenter stops before super.onStop.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is torn down with the view, before super.onDestroyView, so it releases the
        // view while the bound views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }
    //endregion

    //region FundDebitValuePropView impl
    override fun setImage(@DrawableRes resourceId: Int) = valuePropImage.setImageResource(resourceId)

    override fun setHeader(text: CharSequence) = valuePropHeader.bindText(text)

    override fun setDisclosure(text: CharSequence) = valuePropDisclosure.bindText(text)

    override fun setPrimaryCta(cta: ButtonModel) = valuePropButton.bindAsCta(cta)

    /**
     * Unlike the primary CTA, this one accepts null, so the presenter can leave the tertiary
     * button without a model.
     */
    override fun setTertiaryCta(cta: ButtonModel?) = valuePropTertiaryButton.bindAsCta(cta)
    //endregion

    companion object {
        private val TAG = ClassTags.tagOf(FundDebitValuePropFragment::class)

        val tag: String
            get() = TAG

        // No arguments are needed, because every value shown on this screen comes from the
        // injected presenter.
        fun newInstance(): FundDebitValuePropFragment {
            return FundDebitValuePropFragment()
        }
    }
}
