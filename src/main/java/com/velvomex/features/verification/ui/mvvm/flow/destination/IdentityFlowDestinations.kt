/*
 * Builds navigation actions for the identity flow. Each method keeps its arguments and returns a
 * function that takes a FragmentActivity, replaces the content of ResourceIds2.fragmentContainer
 * with a new fragment and commits. Nothing runs until the caller invokes that function, so the
 * caller picks the activity and the timing. Most screens go on the back stack under their
 * fragment's backStackTag, so Back returns to the previous screen. The intro screen is not added,
 * and the success screen first clears the stack.
 */
package com.velvomex.features.verification.ui.mvvm.flow.destination

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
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
import com.velvomex.uicore.extensions.popAllBackStack

class IdentityFlowDestinations {

    /**
     * The DocumentOption is held by the lambda until it is invoked, then passed to the fragment's
     * newInstance.
     */
    fun showDalratixFragment(documentOption: DocumentOption): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, DalratixDocumentFragment.newInstance(documentOption))
        trans.addToBackStack(DalratixDocumentFragment.backStackTag())
        trans.commit()
    }

    fun showChooseIdFragment(): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, ChooseIdFragment.newInstance())
        trans.addToBackStack(ChooseIdFragment.backStackTag())
        trans.commit()
    }

    /**
     * The captured image Uri, document type and capture method go straight into
     * LookOkFragment.newInstance, so the review screen gets them as arguments rather than through
     * shared state.
     */
    fun showLookOkFragment(uri: Uri, documentType: DocumentType, captureMethod: CaptureMethod): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, LookOkFragment.newInstance(uri, documentType, captureMethod))
        trans.addToBackStack(LookOkFragment.backStackTag())
        trans.commit()
    }

    fun showCameraFragment(documentType: DocumentType): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, CameraFragment.newInstance(documentType))
        trans.addToBackStack(CameraFragment.backStackTag())
        trans.commit()
    }

    /**
     * No addToBackStack here: this replacement is not recorded, so Back does not undo it and no
     * tag can pop to it.
     */
    fun showVerificationIntroFragment(): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, VerificationIntroFragment.newInstance())
        trans.commit()
    }

    fun showVerificationTutorial(documentOption: DocumentOption): (FragmentActivity) -> Unit = { activity ->
        val trans = activity.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, VerificationTutorialFragment.newInstance(documentOption))
        trans.addToBackStack(VerificationTutorialFragment.backStackTag())
        trans.commit()
    }

    /**
     * The back-stack clearing is requested before the success transaction is built, so it is
     * ordered ahead of it. The success screen is then pushed under its own tag.
     */
    fun showSuccessScreen(): (FragmentActivity) -> Unit = {
        it.supportFragmentManager.popAllBackStack(immediate = false)

        val trans = it.supportFragmentManager.beginTransaction()
        trans.replace(ResourceIds2.fragmentContainer, SuccessFragment.newInstance())
        trans.addToBackStack(SuccessFragment.backStackTag())
        trans.commit()
    }
}
