/*
 * Turns barcode read events into FinalOutputProcessData. Each read is timed against startTime and
 * stamped with the config's extraction info. It is then handed either straight to the callback or
 * to a BarcodeResultProcessor, which gets a ProcessCallback built from that same data and the
 * callback.
 */
package com.dalratix.docv.capturesdk.core.extractor;

import com.dalratix.docv.capturesdk.common.logger.SdkLogger;
import com.dalratix.docv.capturesdk.core.extractor.model.BarcodeData;
import com.dalratix.docv.capturesdk.core.processor.model.FinalOutputProcessData;

/**
 * Receives barcode read results; final results go straight to the callback,
 * others are processed first.
 */
public final class BarcodeReadHandler implements BarcodeResultListener {

    public final long startTime;
    public final ExtractorConfig extractorConfig;
    public final ExtractorCallback callback;

    public BarcodeReadHandler(long startTime, ExtractorConfig extractorConfig, ExtractorCallback callback) {
        this.startTime = startTime;
        this.extractorConfig = extractorConfig;
        this.callback = callback;
    }

    @Override
    public void onBarcodeRead(BarcodeData data, boolean isFinal) {
        // Elapsed time in milliseconds, so startTime must come from System.currentTimeMillis; for
        // example, a start of 1000 and a current time of 1250 give 250.
        long time = System.currentTimeMillis() - startTime;
        SdkLogger.log("SDLT_FOE", "Barcode data onRead callback in: " + (time) + " ms");
        if (data != null) {
            // Mutates the caller's BarcodeData in place; a null read skips this step and still
            // moves on with null data.
            data.extractionInfo = extractorConfig.extractionInfo;
        }
        FinalOutputProcessData barcodeProcessData = new FinalOutputProcessData(data, null, isFinal, false,
                time, 10, null);
        if (isFinal) {
            callback.onResult(barcodeProcessData);
        } else {
            BarcodeResultProcessor processor = new BarcodeResultProcessor(extractorConfig.processingInput,
                    new ProcessCallback(barcodeProcessData, callback), 0, 4, null);
            processor.process();
        }
    }
}
