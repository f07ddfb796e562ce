package com.velvomex.features.bankmanage.ui.mvp.model;

/**
 * Shared singleton state. The private constructor makes INSTANCE the only instance, and it passes
 * null to AmountsHolderBase.
 */
public final class DefaultBankManageState extends AmountsHolderBase {
    public static final DefaultBankManageState INSTANCE = new DefaultBankManageState();

    private DefaultBankManageState() {
        super(null);
    }
}
