/*
 * Shows the documents a user must supply images for, lets them attach, replace or remove an image
 * for each, and uploads them once all have one. onAttach reads the arguments written by
 * newInstance into a DocumentsAdapter, which then acts as the data model. Tapping a row records
 * mSelectedDocument and opens a bottom sheet whose choice starts the camera or a gallery picker,
 * requesting permissions first when they are missing. onActivityResult writes the returned image
 * Uri into the selected document, refreshes its row and re-checks the submit button. Submitting
 * uploads through DocumentsUploader, keeps only failed documents, and reports the outcome to the
 * host listener no sooner than a fixed minimum time after the submit.
 */
package com.velvomex.alnozo.verification;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.core.BaseActivity;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.DocumentsUploadResponse;
import com.velvomex.alnozo.api.service.DocumentsUploader;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.VerificationAws;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.BottomSheetHelper;
import com.velvomex.util.PermissionUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DocumentsFragment extends Fragment implements DocumentsAdapter.OnVerifyDocumentsAdapterListener {

    public static final String TAG = DocumentsFragment.class.getSimpleName();

    @Inject DocumentsUploader documentsUploader;
    @Inject Handler handler;
    @Inject UserManager userManager;
    @Inject PinCheckStatus pinCheckStatus;
    @Inject PermissionUtils permissionUtils;
    @Inject AnalyticLogger analyticLogger;

    @BindView(R.id.verify_documents_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.submitButton) FontedButton submitButton;

    private static final int RC_CAMERA = 2;
    private static final int RC_GALLERY = 1;
    /**
     * Minimum time, 6000 ms, between starting an upload and reporting its outcome; see submit.
     */
    private static final int ARTIFICIAL_DELAY_MS = (int)TimeUnit.SECONDS.toMillis( 6 );
    /**
     * Request codes for the permission prompts; onRequestPermissionsResult uses them to resume the
     * action that asked.
     */
    private static final int sRcLaunchCameraPermission = 32;
    private static final int sRcLaunchGalleryPermission = 33;

    private Unbinder unbinder;
    private OnDocumentsListener mListener;
    private DocumentsAdapter mAdapter;
    /**
     * The same list instance the adapter holds until submit replaces the adapter's data. The
     * selection index saved across recreation refers to this list.
     */
    private ArrayList<VerificationDocument> mDocuments;
    private VerificationDocument mSelectedDocument;
    /**
     * Created before the camera starts so the camera writes the photo there; the camera result
     * itself carries no Uri.
     */
    private Uri mCameraImageUri;
    private VerificationAws mVerificationAws;

    public interface OnDocumentsListener {
        void onUploadSuccess();
        void onUploadFailure();
        void onSubmit();
    }

    /**
     * onAttach reads the documents and the AWS data from these arguments, so the fragment is
     * expected to be created through this method.
     */
    public static DocumentsFragment newInstance( List<VerificationDocument> documents, VerificationAws verificationAws ) {
        // Copy into an ArrayList so it can be put in the bundle.
        ArrayList<VerificationDocument> documentsArrayList = new ArrayList<>( documents );
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList( "documents", documentsArrayList );
        bundle.putParcelable( "aws", verificationAws );

        DocumentsFragment fragment = new DocumentsFragment();
        fragment.setArguments( bundle );

        return fragment;
    }

    /*
    LIFECYCLE METHODS
    */

    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );

        // Runs first because analyticLogger and the other injected fields are used right below and
        // in later callbacks.
        App.getInstance().getAppComponent().inject( this );

        // Log event.
        analyticLogger.logScreenEvent( "Verification Documents" );

        // The host context must implement OnDocumentsListener or this cast throws
        // ClassCastException; setListener can replace it afterwards.
        mListener = (OnDocumentsListener)context;
        mDocuments = getArguments().getParcelableArrayList( "documents" );
        mVerificationAws = getArguments().getParcelable( "aws" );

        // The adapter is the data model for this fragment.
        mAdapter = new DocumentsAdapter();
        mAdapter.setDocuments( mDocuments );
        mAdapter.setListener( this );
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Restore the selection so a result delivered after recreation has a target.
        if( savedInstanceState != null ) {
            // -1 is what is saved when there was no selection. It, or any out-of-range index,
            // leaves mSelectedDocument null.
            int selectedIndex = savedInstanceState.getInt( "selectedIndex", -1 );
            if( selectedIndex >= 0 && selectedIndex < mDocuments.size() ) {
                mSelectedDocument = mDocuments.get( selectedIndex );
            }
            mCameraImageUri = savedInstanceState.getParcelable( "cameraImageUri" );
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        // indexOf gives -1 when nothing is selected or the document is not in mDocuments, which
        // onCreate treats as no selection.
        outState.putInt( "selectedIndex", mDocuments.indexOf( mSelectedDocument ) );
        outState.putParcelable( "cameraImageUri", mCameraImageUri );
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.fragment_verification_documents, container, false );

        unbinder = ButterKnife.bind( this, view );

        recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        recyclerView.setHasFixedSize( true );
        recyclerView.setAdapter( mAdapter );

        submitButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                submit();
            }
        } );

        // Sets the initial enabled state, since the documents may already have images, for example
        // after recreation.
        updateSubmitButtonState();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // Gallery results carry the picked content Uri in the Intent data. A missing Intent stores
        // null, which leaves the document without an image.
        if( requestCode == RC_GALLERY && resultCode == Activity.RESULT_OK ) {
            Uri imageUri = null;

            if( data != null ) {
                imageUri = data.getData();
            }

            // Update the image for the selected cell.
            mSelectedDocument.setImageUri( imageUri );

            // Refresh the selected cell after a short delay.
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    mAdapter.updateDocument( mSelectedDocument );
                }
            }, 500);

        } else if( requestCode == RC_CAMERA && resultCode == Activity.RESULT_OK ) {
            // Update the image for the selected cell.
            mSelectedDocument.setImageUri( mCameraImageUri );

            // The camera result has no Uri of its own, so the one made in launchCamera (possibly
            // restored in onCreate) is stored above.
            mAdapter.updateDocument( mSelectedDocument );

        } else if( resultCode == Activity.RESULT_CANCELED ) {
            ( (PinProtectedActivity)getActivity() ).checkToShowPIN();
        }

        // Runs for every result, including cancels and other request codes, so the button follows
        // any image change made above.
        updateSubmitButtonState();
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults ) {
        // Both permissions of the requested pair must be granted. The launch method checks them
        // again and this time starts the activity; a denial does nothing more.
        if( requestCode == sRcLaunchCameraPermission) {
            if( grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED ) {
                launchCamera();
            }
        }
        else if( requestCode == sRcLaunchGalleryPermission) {
            if( grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED ) {
                launchGallery();
            }
        }
        else {
            super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        }

    }

    /*
    OVERRIDEN METHODS
    */

    @Override
    public void onDocumentSelected( VerificationDocument document ) {
        // Save selected document for use later.
        mSelectedDocument = document;

        BottomSheet.Builder bottomSheet = BottomSheetHelper.getDocumentBottomSheet( getActivity() );

        bottomSheet.listener( new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialog, int which ) {
                // Item ids of the document bottom sheet.
                switch( which ) {
                    // 500 clears the current image, 600 opens the camera and 700 the gallery; any
                    // other id is ignored.
                    case 500: {
                        deletePhoto();
                        break;
                    }

                    case 600: {
                        launchCamera();
                        break;
                    }

                    case 700: {
                        launchGallery();
                        break;
                    }
                }
            }
        } );

        bottomSheet.show();
    }

    /*
    PUBLIC METHODS
    */

    public void setListener( OnDocumentsListener listener ) {
        mListener = listener;
    }

    /*
    PRIVATE METHODS
    */

    private void launchCamera() {
        // When either permission is missing it only requests them and returns;
        // onRequestPermissionsResult calls this method again once both are granted.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if ( !permissionUtils.isPermissionGranted( permissions ) ) {
            requestPermissions(permissions, sRcLaunchCameraPermission);
        }
        else {
            try {
                ContentValues values = new ContentValues();
                // A random UUID title gives each capture its own MediaStore entry, and insert
                // returns the Uri that the camera is told to write to.
                String fileName = UUID.randomUUID().toString() + ".jpg";

                values.put( MediaStore.Images.Media.TITLE, fileName );
                mCameraImageUri = getContext().getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values );

                Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );

                intent.putExtra( MediaStore.EXTRA_OUTPUT, mCameraImageUri );
                // Called just before leaving for the camera app, as launchGallery does before its
                // picker.
                pinCheckStatus.setDoNotVerifyPinWithinNext( 60 );

                startActivityForResult( intent, RC_CAMERA );
            } catch ( Exception e ) {
                // Any exception while preparing or starting the capture is logged and shown as an
                // alert through the host, which is cast to BaseActivity.
                Log.e( "Stash Invest", "Could not Initialize Camera: " + e.getMessage() );
                MessageDialogFragment alert = AlertFactory.createAlert( "Stash Invest", "Could not Initialize Camera: " + e.getMessage() );
                ( (BaseActivity) getActivity() ).presentFragment( alert );
            }
        }
    }

    private void launchGallery() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if( !permissionUtils.isPermissionGranted( permissions ) ) {
            requestPermissions( permissions, sRcLaunchGalleryPermission );
        }
        else {
            // Launch gallery picker.
            Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
            intent.setType( "image/*" );
            pinCheckStatus.setDoNotVerifyPinWithinNext( 60 );
            startActivityForResult( intent, RC_GALLERY );
        }
    }

    /**
     * Clearing the Uri makes the row show its placeholder and, through isDocumentsReady, disables
     * submit.
     */
    private void deletePhoto() {
        // Update the image for the selected cell.
        mSelectedDocument.setImageUri( null );
        mAdapter.updateDocument( mSelectedDocument );

        updateSubmitButtonState();
    }

    private void updateSubmitButtonState() {
        submitButton.setEnabled( mAdapter.isDocumentsReady() );
    }

    private void submit() {
        // The host hears of the submit before the upload starts. The upload then sends the
        // adapter's current list.
        if( mListener != null ) {
            mListener.onSubmit();
        }

        final long startNano = System.nanoTime();

        documentsUploader.uploadToS3AndNotifyApi( mAdapter.getDocuments(), mVerificationAws )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Action1<DocumentsUploadResponse>() {
                    @Override
                    public void call( DocumentsUploadResponse documentsUploadResponse ) {
                        // Only failed documents stay listed, so a later submit shows and uploads
                        // just those. A null list leaves only the header.
                        mAdapter.setDocuments( documentsUploadResponse.getFailedDocuments() );

                        // Log analytics for each successfully uploaded item.
                        logSuccessUploadAnalytics( documentsUploadResponse.getSucceededDocuments() );

                        // Calculate an artificial delay when the server response was really quick.
                        int deltaMs = (int)TimeUnit.NANOSECONDS.toMillis( System.nanoTime() - startNano );
                        // Example: a response after 2000 ms gives a 4000 ms delay, while one after
                        // 7000 ms gives max(0, -1000) = 0 and reports at once.
                        int artificialDelay = Math.max( 0, ARTIFICIAL_DELAY_MS - deltaMs );
                        // Success depends on hasError alone, not on how many documents remain in
                        // the failed list.
                        boolean isSuccess = !documentsUploadResponse.hasError();

                        notifyUploadComplete( isSuccess, artificialDelay );
                    }
                } );
    }

    private void notifyUploadComplete( final boolean success, int delay ) {
        // With no delay left, the result is reported directly on the current thread, which
        // observeOn has made the main thread.
        if( delay <= 0 ) {
            notifyUploadComplete( success );
        } else {
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    notifyUploadComplete( success );
                }
            }, delay);
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyUploadComplete( boolean success ) {
        if( mListener != null ) {
            if( success ) {
                mListener.onUploadSuccess();
            } else {
                mListener.onUploadFailure();
            }
        }
    }

    private void logSuccessUploadAnalytics( List<VerificationDocument> succeeded ) {
        // Log the type of each document that was uploaded with success.
        for( VerificationDocument document : succeeded ) {
            Map<String, String> eventInfo = new HashMap<>();
            eventInfo.put( "type", document.getType() );

            analyticLogger.logEvent( "Account Verification - Document Uploaded", eventInfo );
        }
    }
}
