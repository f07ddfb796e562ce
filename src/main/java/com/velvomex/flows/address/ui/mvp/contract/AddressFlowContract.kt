package com.velvomex.flows.address.ui.mvp.contract

import androidx.lifecycle.SavedStateHandle
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.internal.models.StashAccountId
import com.velvomex.ui.core.savedstate.nullableParcelableFromLazy
import com.velvomex.ui.core.savedstate.serializableFromLazy
import com.velvomex.ui.core.savedstate.stringFromLazy
import java.io.Serializable

/**
 * Contracts relating to the address flow.
 *
 */
interface AddressFlowContract {

    /**
     * Arbitrary tag type to help consuming flow distinguish between different instances of the
     * same flow type.
     */
    interface ResultTag : Serializable

    /**
     * Value representing the address flow being performed.
     */
    enum class FlowType { CUSTODIAN, CHECKING, UNKNOWN }

    /**
     * State for the address flow, kept in the saved state handle.
     */
    class Model(savedStateHandle: Lazy<SavedStateHandle>) {

        /**
         * The default is a new anonymous object, equal only to itself, so a default tag matches no
         * listener subscribed with any other tag.
         */
        var tag: ResultTag by savedStateHandle.serializableFromLazy(
            ADDRESS_TAG_STATE_KEY,
            object : ResultTag { }
        )

        /**
         * Stays UNKNOWN until a configuration is applied, and the fragment uses this value to
         * choose its presenter.
         */
        var flowType: FlowType by savedStateHandle.serializableFromLazy(
            ADDRESS_FLOW_TYPE_STATE_KEY,
            FlowType.UNKNOWN
        )

        var toolbarTitle: String by savedStateHandle.stringFromLazy(
            ADDRESS_TOOLBAR_TITLE_STATE_KEY,
            ""
        )

        var origin: String by savedStateHandle.stringFromLazy(
            ADDRESS_ORIGIN_STATE_KEY,
            ""
        )

        /**
         * Null when nothing has been saved under this key.
         */
        var accountId: StashAccountId? by savedStateHandle.nullableParcelableFromLazy(
            ADDRESS_ACCOUNT_ID
        )

        var placeDetail: PlaceDetail? by savedStateHandle.nullableParcelableFromLazy(
            ADDRESS_PLACE_DETAIL
        )

        /**
         * Helper function for applying all configuration to the internal flow state.
         *
         * @param configuration the configuration to apply
         */
        fun applyConfiguration(configuration: Configuration) {
            // skipAddressLookup is not stored, and placeDetail keeps whatever value it already
            // had.
            tag = configuration.tag
            flowType = configuration.flowType
            toolbarTitle = configuration.toolbarTitle
            origin = configuration.origin
            accountId = configuration.accountId
        }

        companion object {
            /**
             * These keys name values in the saved state handle. Renaming one means values saved
             * under the old key are no longer read back.
             */
            private const val ADDRESS_TAG_STATE_KEY = "state_address_tag"
            private const val ADDRESS_FLOW_TYPE_STATE_KEY = "state_address_flow_type"
            private const val ADDRESS_TOOLBAR_TITLE_STATE_KEY = "state_address_toolbar_title"
            private const val ADDRESS_ORIGIN_STATE_KEY = "state_address_origin"
            private const val ADDRESS_ACCOUNT_ID = "state_address_account_id"
            private const val ADDRESS_PLACE_DETAIL = "state_address_place_detail"
        }
    }
}
