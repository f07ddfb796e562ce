/*
 * Builds the domain AutoStashHomeResponse2 from the client response, passing setup to SetupMapper
 * and manage to ManageMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.AutoStashHomeResponse
import com.velvomex.features.autostash.repo.domain.AutoStashHomeResponse2

class HomeResponseMapper(
    private val setupMapper: SetupMapper,
    private val manageMapper: ManageMapper
) {
    /**
     * setup is optional and stays null when absent, while manage is always mapped.
     */
    fun mapHomeResponse(clientModel: AutoStashHomeResponse) = with(clientModel) {
        AutoStashHomeResponse2(setup = setup?.let { setupMapper.mapSetup(it) }, manage = manageMapper.mapManage(manage))
    }
}
