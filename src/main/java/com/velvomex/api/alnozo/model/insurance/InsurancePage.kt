package com.velvomex.api.alnozo.model.insurance

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Generic page for displaying insurance fields to a user
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class InsurancePage(

    /**
     * The [InsuranceFieldRow]s belonging to this page
     */
    val rows: List<InsuranceFieldRow>,
) : Parcelable
