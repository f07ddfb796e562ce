/*
 * Builds the fragment transitions for the verification flow as deferred actions. Each public
 * method captures its arguments in a lambda of FragmentActivity and returns it without touching
 * any fragment manager. The matching private show method runs only when the caller invokes that
 * lambda. Every transition swaps a fragment into the shared container from IdResources, tagged
 * with a name supplied by that fragment's class. All but the intro transition pass addToBackStack
 * = true, and the success transition first calls popBackStackAnimated.
 */
package com.velvomex.features.verification.ui.mvvm.flow.destination

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.fragment.ChooseIdFragment
import com.velvomex.features.verification.ui.fragment.VerificationIntroFragment
import com.velvomex.features.verification.ui.fragment.VerificationTutorialFragment
import com.velvomex.features.verification.ui.fragment.identity.CameraFragment
import com.velvomex.features.verification.ui.fragment.identity.LookOkFragment
import com.velvomex.features.verification.ui.fragment.identity.DalratixDocumentFragment
import com.velvomex.features.verification.ui.fragment.identity.SuccessFragment
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.ui.core.extensions.popBackStackAnimated
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

class FlowDestinations {

    /**
     * Calling this does nothing yet; each invocation of the returned lambda calls showIntro again
     * with the activity it is given.
     */
    fun introDestination(): (FragmentActivity) -> Unit = { activity ->
        showIntro(activity)
    }

    private fun showIntro(
        activity: FragmentActivity
    ) {
        // This is the only transition that omits addToBackStack, so it uses whatever default
        // replaceFragmentOptionalBackStack declares.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = VerificationIntroFragment.newInstance(),
            tag = VerificationIntroFragment.tag
        )
    }

    /**
     * The DocumentOption is captured when the destination is built rather than when it runs, so
     * the tutorial gets the option the view model passed.
     */
    fun tutorialDestination(documentOption: DocumentOption): (FragmentActivity) -> Unit = { activity ->
        showTutorial(documentOption,activity)
    }

    private fun showTutorial(
        documentOption: DocumentOption,
        activity: FragmentActivity
    ) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = VerificationTutorialFragment.newInstance(
                documentOption = documentOption
            ),
            tag = VerificationTutorialFragment.getTag(),
            addToBackStack = true
        )
    }

    fun chooseIdDestination(): (FragmentActivity) -> Unit = { activity ->
        showChooseId(activity)
    }

    private fun showChooseId(
        activity: FragmentActivity
    ) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = ChooseIdFragment.newInstance(),
            tag = ChooseIdFragment.getTagName(),
            addToBackStack = true
        )
    }

    /**
     * The document type captured here reaches CameraFragment through its newInstance factory when
     * the lambda runs.
     */
    fun cameraDestination(
        documentType: DocumentType
    ): (FragmentActivity) -> Unit = { activity ->
        showCamera(documentType, activity)
    }

    fun dalratixDocumentDestination(
        documentOption: DocumentOption
    ): (FragmentActivity) -> Unit = { activity ->
        showDalratixDocument(documentOption,activity)
    }

    /**
     * This follows the tutorial pattern: DalratixDocumentFragment is built from the captured
     * option and pushed with addToBackStack = true.
     */
    private fun showDalratixDocument(
        documentOption: DocumentOption,
        activity: FragmentActivity
    ) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = DalratixDocumentFragment.newInstance(
                documentOption = documentOption
            ),
            tag = DalratixDocumentFragment.getTag(),
            addToBackStack = true
        )
    }

    private fun showCamera(
        documentType: DocumentType,
        activity: FragmentActivity
    ) {
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = CameraFragment.newInstance(documentType = documentType),
            tag = CameraFragment.tag,
            addToBackStack = true
        )
    }

    fun lookOkDestination(
        uri: Uri,
        documentType: DocumentType,
        captureMethod: CaptureMethod
    ): (FragmentActivity) -> Unit = { activity ->
        showLookOk(uri, documentType, captureMethod, activity)
    }

    private fun showLookOk(
        uri: Uri,
        documentType: DocumentType,
        captureMethod: CaptureMethod,
        activity: FragmentActivity
    ) {
        // The URI, document type and capture method are forwarded as named arguments, so
        // LookOkFragment receives exactly the values given to lookOkDestination.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = LookOkFragment.newInstance(
                uri = uri,
                documentType = documentType,
                captureMethod = captureMethod
            ),
            tag = LookOkFragment.TAG,
            addToBackStack = true
        )
    }

    fun successDestination(): (FragmentActivity) -> Unit = { activity ->
        showSuccess(activity)
    }

    /**
     * The success transition calls popBackStackAnimated with dispatchEvent = false before its
     * replace; no other transition here pops first, so this order is specific to success.
     */
    private fun showSuccess(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStackAnimated(dispatchEvent = false)
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = SuccessFragment.newInstance(),
            tag = SuccessFragment.tag(),
            addToBackStack = true
        )
    }

}
