/*
 * Declares the tips data source: a Flow for observing tips, plus RxJava Single lookups by account
 * id or by TipKey.
 */
package com.velvomex.features.invest.tips.domain.repository;

import com.velvomex.features.invest.tips.domain.model.TipKey;
import com.velvomex.internal.models.StashAccountId2;

import io.reactivex.Single;

import kotlinx.coroutines.flow.Flow;

public interface TipsRepository {

    Flow observeTips();

    Single fetchTipsForAccount(StashAccountId2 accountId);

    Single fetchTipDetails(TipKey tipKey);

    Single fetchTips(TipKey tipKey);
}
