package com.velvomex.features.moneymovementv2.domain.repository;

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType;
import com.velvomex.features.moneymovementv2.domain.model.Destination2;
import com.velvomex.features.moneymovementv2.domain.model.Path2;
import com.velvomex.features.moneymovementv2.domain.model.Source2;
import com.velvomex.internal.models.Money2;

import java.net.URI;
import java.time.LocalDate;

import kotlin.coroutines.Continuation;

/**
 * Every method suspends: it takes the caller's Continuation and returns either its result or the
 * coroutine suspension marker.
 */
public interface MoneyMovementRepository {

    Object createAccumulation(Continuation continuation);

    Object getAutomation(Source2 source, Destination2 destination, Continuation continuation);

    Object createTransfer(Money2 amount, Source2 source, Destination2 destination, Continuation continuation);

    Object createAutomation(Money2 amount, Path2 from, Path2 to, LocalDate startDate, AutomationFrequencyType frequency, Continuation continuation);

    Object deleteAutomation(Source2 source, Destination2 destination, Continuation continuation);

    Object getDestinationsBySource(URI sourceId, boolean includeRestricted, Continuation continuation);

    Object updateTransfer(Money2 amount, Source2 source, Destination2 destination, Continuation continuation);

    Object getTransferInfo(Source2 source, Destination2 destination, Continuation continuation);

    Object getSources(boolean instantDebitOnly, Continuation continuation);

    // Default-argument bridges: a set bit in mask makes the boolean argument fall back to false.
    abstract class DefaultImpls {
        /**
         * Bit 2 covers includeRestricted: mask 2 or 3 forces false, mask 0 or 1 keeps the caller's
         * value. sourceId always passes through, and a non-null handler always throws.
         */
        public static Object getDestinationsBySource$default(MoneyMovementRepository repository, URI sourceId, boolean includeRestricted, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDestinationsBySource");
            }
            return repository.getDestinationsBySource(sourceId, (mask & 2) != 0 ? false : includeRestricted, continuation);
        }

        public static Object getSources$default(MoneyMovementRepository repository, boolean instantDebitOnly, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSources");
            }
            // Bit 1 covers instantDebitOnly: mask 1 forces false, mask 0 keeps the caller's value.
            return repository.getSources((mask & 1) != 0 ? false : instantDebitOnly, continuation);
        }
    }
}
