/*
 * Extends SimpleResponse with a session that may be null.
 */
package com.velvomex.api.alnozo.model.nudata

import com.velvomex.api.alnozo.model.SimpleResponse

data class NudataSessionResponse(
    val session: NudataSession?,
) : SimpleResponse()
