/*
 * Feeds a RecyclerView with one header row followed by one row per verification document. Each row
 * shows the document's text, its sub text, and either its chosen image or a placeholder.
 * setDocuments fills both the list and a type-to-index map, and updateDocument uses that map to
 * refresh a single row. Every adapter position is the list index plus one because of the header.
 * Row taps go to the registered listener, and isDocumentsReady tells the host whether every
 * document has an image.
 */
package com.velvomex.alnozo.verification;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.documentverification.VerificationDocument;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids from getItemViewType; only position 0 gets the header type.
     */
    private static final int sHeaderType = 0;
    private static final int sCellType = 1;

    private OnVerifyDocumentsAdapterListener mListener;

    // Keep a list of docs, and a map of <documentType, ListIndex> for instant lookup of doc.
    private List<VerificationDocument> mDocuments = new ArrayList<>();
    /**
     * Rebuilt in setDocuments. If two documents share a type, the later index overwrites the
     * earlier one, so updateDocument refreshes only the later row.
     */
    private HashMap<String, Integer> mDocumentMap = new HashMap<>();

    /*
    PUBLIC METHODS
    */

    public void setListener( OnVerifyDocumentsAdapterListener listener ) {
        mListener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to its documents (such as a new
     * image Uri) show on the next bind. A null list becomes an empty one, which leaves only the
     * header row.
     */
    public void setDocuments( List<VerificationDocument> documents ) {
        mDocuments = documents;

        // Sanity...
        if( mDocuments == null ) {
            mDocuments = new ArrayList<>();
        }

        // Map out the doc locations.
        mDocumentMap.clear();

        int index = 0;

        for( VerificationDocument document : mDocuments ) {
            mDocumentMap.put( document.getType(), index );

            index++;
        }

        // Redraws every row, since both the count and the map may have changed.
        notifyDataSetChanged();
    }

    public List<VerificationDocument> getDocuments() {
        return mDocuments;
    }

    /**
     * Redraws only the row whose document has the same type as the argument; an unknown type does
     * nothing. Example: a type stored at list index 2 redraws adapter position 3.
     */
    public void updateDocument( VerificationDocument document ) {
        Integer index = mDocumentMap.get( document.getType() );

        if( index != null ) {
            // Add 1 to offset for the header.
            notifyItemChanged( index + 1 );
        }
    }

    /**
     * Returns false at the first document whose image Uri is null or has an empty string form. An
     * empty list counts as ready.
     */
    public boolean isDocumentsReady() {
        // All documents must have an image to be ready.
        for( VerificationDocument document : mDocuments ) {
            if( document.getImageUri() == null || document.getImageUri().toString().isEmpty() ) {
                return false;
            }
        }

        return true;
    }

    /*
    ABSTRACT METHODS
    */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Stays null for any view type other than the two constants, and getItemViewType returns
        // no other.
        RecyclerView.ViewHolder holder = null;

        switch( viewType ) {
            case sHeaderType: {
                // Pull out and inflate the header view.
                View view = LayoutInflater
                        .from( parent.getContext() )
                        .inflate( R.layout.verify_documents_header, parent, false );

                holder = new RecyclerView.ViewHolder( view ) { };
                break;
            }

            case sCellType: {
                // Pull out and inflate the content view.
                View view = LayoutInflater
                        .from( parent.getContext() )
                        .inflate( R.layout.verify_documents_item, parent, false );

                holder = new CellViewHolder( view );
                break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // The header holder is not a CellViewHolder and is left alone; for cells, position 1 reads
        // list index 0.
        if( holder instanceof CellViewHolder ) {
            // Offset position for header.
            final VerificationDocument document = mDocuments.get( --position );
            CellViewHolder viewHolder = (CellViewHolder)holder;

            viewHolder.setTopText( document.getText() );
            viewHolder.setBottomText( document.getSubText() );
            viewHolder.setImage( document.getImageUri() );

            // Reset on each bind so a recycled row reports the document it now shows. mListener is
            // read at click time, so it may be set after binding.
            viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if( mListener != null ) {
                        mListener.onDocumentSelected( document );
                    }
                }
            } );
        }
    }

    @Override
    public int getItemCount() {
        // Add 1 for header.
        return mDocuments.size() + 1;
    }

    /*
    OVERRIDEN METHODS
    */

    @Override
    public int getItemViewType( int position ) {
        return position == 0
                ? sHeaderType
                : sCellType;
    }

    /*
    PUBLIC INNER CLASSES
    */

    public static class CellViewHolder extends RecyclerView.ViewHolder {

        private TextView mTopTextView;
        private TextView mBottomTextView;
        private ImageView mImageView;
        private Drawable mmDefaultImage;

        public CellViewHolder( View itemView ) {
            super( itemView );
            // Loaded once per holder and reused whenever setImage has no usable Uri.
            mmDefaultImage = ContextCompat.getDrawable( itemView.getContext(), R.drawable.add_photo );
            mTopTextView = (TextView)itemView.findViewById( R.id.verify_documents_item_top_textview );
            mBottomTextView = (TextView)itemView.findViewById( R.id.verify_documents_item_bottom_textview );
            mImageView = (ImageView)itemView.findViewById( R.id.verify_documents_imageview );
        }

        public void setTopText( String text ) {
            mTopTextView.setText( text );
        }

        public void setBottomText( String text ) {
            mBottomTextView.setText( text );
        }

        public void setImage( Uri imageUri ) {
            // Uses the same null-or-empty test as isDocumentsReady, so a row shows the placeholder
            // exactly when its document blocks readiness.
            if( imageUri != null && !imageUri.toString().isEmpty() ) {
                ImageLoaderUtil.loadImageIntoView( mImageView, imageUri );
            } else {
                mImageView.setImageDrawable( mmDefaultImage );
            }
        }
    }

    /*
    PUBLIC INTERFACES
    */

    public interface OnVerifyDocumentsAdapterListener {
        void onDocumentSelected( VerificationDocument document );
    }
}
