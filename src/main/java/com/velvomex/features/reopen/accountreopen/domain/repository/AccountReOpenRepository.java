/*
 * Contract that loads the active platform tiers as an RxJava Single.
 */
package com.velvomex.features.reopen.accountreopen.domain.repository;

import io.reactivex.Single;

public interface AccountReOpenRepository {
    Single loadActivePlatformTiers();
}
