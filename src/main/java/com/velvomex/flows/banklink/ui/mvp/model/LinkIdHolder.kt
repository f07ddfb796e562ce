package com.velvomex.flows.banklink.ui.mvp.model

import com.velvomex.client.banklink.model.LinkId

/**
 * Holds the link id.
 */
class LinkIdHolder {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var linkId: LinkId
}
