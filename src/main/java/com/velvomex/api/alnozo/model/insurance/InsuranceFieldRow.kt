package com.velvomex.api.alnozo.model.insurance

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A row of [InsuranceField]s, can be 1-n
 */
@Parcelize
@JsonClass(generateAdapter = true)
class InsuranceFieldRow(

    /**
     * The [InsuranceField]s belonging to this row
     */
    val fields: List<InsuranceField>,
) : Parcelable
