package com.velvomex.features.checking.transactions.ui.mvp.contract;

public interface ErrorHandlerContract {

	/**
	 * Single entry point for errors, which arrive typed as arrow.core.Either.
	 */
	void handleError(arrow.core.Either<String, kotlin.Unit> error);
}
