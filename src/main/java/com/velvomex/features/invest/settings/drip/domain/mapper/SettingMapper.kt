/*
 * Translates the brokerage client's Setting enum into the domain Setting one to one, and with no
 * else branch a new client constant needs a matching case.
 */
package com.velvomex.features.invest.settings.drip.domain.mapper

import com.velvomex.features.invest.settings.drip.domain.model.Setting

class SettingMapper {

    fun toSetting(clientModel: com.velvomex.client.brokerage.model.drip.Setting): Setting =
        when (clientModel) {
            com.velvomex.client.brokerage.model.drip.Setting.ON -> Setting.ON
            com.velvomex.client.brokerage.model.drip.Setting.OFF -> Setting.OFF
        }
}
