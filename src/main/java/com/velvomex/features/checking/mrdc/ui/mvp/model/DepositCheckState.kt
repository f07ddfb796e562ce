package com.velvomex.features.checking.mrdc.ui.mvp.model

import androidx.lifecycle.SavedStateHandle
import com.velvomex.features.checking.integration.model.CheckImage
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.integration.model.DepositSetup
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableFromLazy
import com.velvomex.ui.core.savedstate.nullableStringFromLazy
import com.velvomex.ui.core.savedstate.stringFromLazy
import com.velvomex.utils.MoneyLegacy
import java.io.File

/**
 * Data holder for the deposit check flow, backed by a saved state handle.
 */
class DepositCheckState(savedStateHandle: Lazy<SavedStateHandle>) {

    /*
    * Origin of the deposit flow, empty by default.
    */
    var origin: String by savedStateHandle.stringFromLazy(key = ORIGIN, defaultValue = "")

    /*
    * Deposit setup of the current flow.
    */
    var depositSetup: DepositSetup? by nullableFromLazy(savedStateHandle = savedStateHandle, key = DEPOSIT)

    /*
    * Amount of the check.
    */
    var checkAmount: MoneyLegacy? by nullableFromLazy(savedStateHandle = savedStateHandle, key = AMOUNT)

    /**
     * Absolute path of the front image file of the check.
     */
    private var frontImagePath: String? by savedStateHandle.nullableStringFromLazy(key = FRONT)

    /**
     * Absolute path of the back image file of the check.
     */
    private var backImagePath: String? by savedStateHandle.nullableStringFromLazy(key = BACK)

    /**
     * Held only in memory, not in the saved state handle, so after a restore this is null and the
     * next set deletes no earlier file.
     */
    private var frontImageCache: CheckImageFront? = null
    private var backImageCache: CheckImageBack? = null

    /**
     * Creates a CheckImage when both sides of the check are present.
     */
    fun buildCheckImage(): CheckImage? =
        if (frontImage != null && backImage != null) {
            // The getters are custom, so no smart cast applies; each read builds a new image
            // object from the stored path.
            CheckImage(front = frontImage!!, back = backImage!!)
        } else null

    // Setting a new image deletes the file of the previously set one.
    var frontImage: CheckImageFront?
        get() = frontImagePath?.let { CheckImageFront(File(it)) }
        set(value) {
            frontImageCache?.image?.delete()
            // Only the absolute path is persisted, as a string; a null value clears the path.
            frontImagePath = value?.image?.absolutePath
            frontImageCache = value
        }

    var backImage: CheckImageBack?
        get() = backImagePath?.let { CheckImageBack(File(it)) }
        set(value) {
            backImageCache?.image?.delete()
            backImagePath = value?.image?.absolutePath
            backImageCache = value
        }

    /**
     * Clears the state and deletes the stored image files.
     */
    fun clear() {
        // Origin is kept across clear.
        depositSetup = null
        checkAmount = null
        // Deletes through the path-based getter, so the file is removed even when the in-memory
        // cache was lost; File.delete on a missing file returns false without throwing.
        frontImage?.image?.delete()
        frontImage = null
        backImage?.image?.delete()
        backImage = null
    }

    /**
     * Keys into the shared handle; renaming one stops earlier saved values from being read back.
     */
    private companion object {
        const val ORIGIN = "state_mrdc_origin"
        const val DEPOSIT = "state_mrdc_deposit_setup"
        const val AMOUNT = "state_mrdc_check_amount"
        const val FRONT = "state_mrdc_check_front"
        const val BACK = "state_mrdc_check_back"
    }
}
