/*
 * Supplies an ECashRepository for dependency injection by passing the checking client, user
 * manager, the mappers and the barcode drawable factory to the module's createECashRepository and
 * rejecting a null result.
 */
package com.velvomex.features.checking.ecash.injection.module;

import com.velvomex.base.integration.mapper.checking.AccountIdMapper;
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper;
import com.velvomex.client.checking.CheckingClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.checking.ecash.domain.repository.ECashRepository;
import com.velvomex.features.checking.ecash.integration.mapper.ECashBarcodeViewMapper;
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerIdMapper;
import com.velvomex.features.checking.ecash.integration.mapper.ECashRetailerMapper;
import com.velvomex.features.checking.ecash.integration.mapper.UserIdMapper;
import com.velvomex.features.checking.ecash.ui.util.BarcodeDrawableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ECashRepositoryModule2 implements Factory<ECashRepository> {

    /**
     * Static, so callers obtain the repository without an instance of this abstract class.
     */
    public static ECashRepository provideECashRepository(
            ECashRepositoryModule module,
            CheckingClient checkingClient,
            UserManager userManager,
            UserIdMapper userIdMapper,
            CheckingErrorMapper errorMapper,
            AccountIdMapper accountIdMapper,
            ECashRetailerMapper retailerMapper,
            ECashBarcodeViewMapper barcodeViewMapper,
            ECashRetailerIdMapper retailerIdMapper,
            BarcodeDrawableFactory barcodeDrawableFactory
    ) {
        // The module method receives accountIdMapper before errorMapper, the reverse of this
        // method's parameter order, so any reordering must keep each argument in its matching
        // slot; checkNotNullFromProvides throws NullPointerException if the module returns null
        // instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.createECashRepository(
                checkingClient,
                userManager,
                userIdMapper,
                accountIdMapper,
                errorMapper,
                retailerMapper,
                barcodeViewMapper,
                retailerIdMapper,
                barcodeDrawableFactory
        ));
    }
}
