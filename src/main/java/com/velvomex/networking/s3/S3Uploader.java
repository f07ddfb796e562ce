/*
 * Uploads a file to the S3 bucket named in a VerificationAws object and reports success as a
 * Boolean. getUploadFileObservable defers the work to an RxJava IO thread. uploadFile builds a
 * fresh S3 client from the Cognito token, starts a server-side-encrypted upload under the given
 * key, and polls the transfer until it ends. TransferUtility needs the injected application
 * Context, so the instance must be injected before its first upload.
 */
package com.velvomex.networking.s3;

import android.content.Context;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.util.ThreadUtils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class S3Uploader {

    /**
     * Set after construction by S3Uploader_MembersInjector. It stays null for an instance made
     * with new alone, and makeTransferUtility would then hand null to TransferUtility.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    public S3Uploader() {
    }

    public Observable<Boolean> getUploadFileObservable(final File fileToUpload,
                                                       final VerificationAws verificationAws,
                                                       final String keyName) {
        // fromCallable runs nothing until subscription. Each subscriber triggers its own upload on
        // a Schedulers.io thread and receives a single true or false.
        return Observable.fromCallable(() -> uploadFile(fileToUpload, verificationAws, keyName))
                .subscribeOn(Schedulers.io());
    }

    private Boolean uploadFile(final File fileToUpload,
                               final VerificationAws verificationAws,
                               final String keyName) {
        ThreadUtils.checkThread();

        TransferUtility transferUtility = makeTransferUtility(verificationAws);

        ObjectMetadata metadata = new ObjectMetadata();
        // Asks S3 to store the object encrypted with AES-256 on the server side.
        metadata.setSSEAlgorithm(ObjectMetadata.AES_256_SERVER_SIDE_ENCRYPTION);
        TransferObserver transferObserver = transferUtility.upload(verificationAws.getS3Bucket(),
                                                                   keyName,
                                                                   fileToUpload,
                                                                   metadata);

        // Polls every 60 ms, blocking this IO thread until the transfer reaches COMPLETED,
        // FAILED or CANCELED, or the thread is interrupted. Any other state keeps the loop going.
        do {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // Refreshes the observer so that the state checks below read the transfer's latest
            // recorded state.
            transferObserver.refresh();
            if (TransferState.COMPLETED.equals(transferObserver.getState())) {
                return true;
            }
        } while(!TransferState.FAILED.equals(transferObserver.getState())
                && !TransferState.CANCELED.equals(transferObserver.getState()));

        // The call is finished, but it failed at some point
        return false;
    }

    /**
     * Builds a new credentials provider, S3 client and TransferUtility for every upload, so each
     * upload uses the token from its own VerificationAws.
     */
    private TransferUtility makeTransferUtility(VerificationAws verificationAws) {
        AwsIdentityProvider identityProvider = new AwsIdentityProvider(verificationAws.getCognito());
        CognitoCredentialsProvider credentialsProvider =
                new CognitoCredentialsProvider(identityProvider, Regions.US_EAST_1);
        AmazonS3 s3 = new AmazonS3Client(credentialsProvider);

        return new TransferUtility(s3, context);
    }
}
