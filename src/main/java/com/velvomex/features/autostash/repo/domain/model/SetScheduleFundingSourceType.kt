/*
 * Two funding source kinds for a schedule, named in PascalCase unlike the other enums.
 */
package com.velvomex.features.autostash.repo.domain.model

enum class SetScheduleFundingSourceType {

    StashBank,
    ExternalBank
}
