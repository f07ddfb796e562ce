/*
 * Builds the header view of a welcome screen from fixed text, an image resource and a container
 * height. createView inflates the layout, sizes the image container to imageHeight and loads the
 * image. In compact mode it also pins the image to the start side and moves the subtitle from the
 * next-title view to the footer.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.extensions.setTextOrHide
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.onboarding.shared.ui.viewmodel.OnboardingScreenViewModel
import com.velvomex.features.onboarding.signup.main.LayoutIds
import com.velvomex.features.onboarding.signup.main.ViewIds

class WelcomeHeaderViewModel(
    private val header: String,
    private val subtitle: CharSequence?,
    private val mediaResource: IconResource,
    private val compact: Boolean,
    private val imageHeight: Int,
): OnboardingScreenViewModel() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {

        // With attachToRoot set to false, the container only supplies layout params, and adding
        // the view is left to whoever calls createView.
        val view = inflater.inflate(
            LayoutIds.layoutFooterId,
            container, false
        )

        val welcomeImage = view.findViewById<ImageView>(ViewIds.viewHolderId)
        val imageContainer = view.findViewById<ConstraintLayout>(ViewIds.indicatorContainerId)
        val headingText = view.findViewById<TextView>(ViewIds.headingId)
        val nextText = view.findViewById<TextView>(ViewIds.nextTitleId)
        val footerText = view.findViewById<TextView>(ViewIds.footerId)

        (imageContainer.layoutParams as ConstraintLayout.LayoutParams).run {
            // Layout params take the height in pixels. Reassigning layoutParams makes the view
            // request a new layout.
            height = imageHeight
            imageContainer.layoutParams = this
        }

        welcomeImage.loadImage(mediaResource)

        if (compact) {
            (welcomeImage.layoutParams as ConstraintLayout.LayoutParams).run {
                // A bias of 0 places the image at the start edge of its horizontal constraints
                // instead of the default centre at 0.5.
                horizontalBias = 0.0f
                welcomeImage.layoutParams = this
            }
            nextText.visibility = View.GONE
            // In non-compact mode the footer stays as inflated.
            footerText.setTextOrHide(subtitle)
        }

        headingText.text = header

        // This runs in both modes. When compact, the view is already GONE, so the text is set but
        // not shown.
        nextText.text = subtitle

        return view
    }

}
