/*
 * Rewraps the client colour's color value in the banklink Color.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.Color
import com.velvomex.client.externalaccounts.model.Color as ClientColor

class ColorMapper {
    fun map(clientModel: ClientColor) = Color(clientModel.color)
}
