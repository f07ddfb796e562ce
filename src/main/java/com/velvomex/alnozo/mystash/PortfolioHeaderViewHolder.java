/*
 * Holds a PortfolioHeaderView as its item view and passes the portfolio, next auto-stash and bank
 * data, and the auto-stash click listener, straight to it; the typed constructor keeps the casts
 * below valid.
 */
package com.velvomex.alnozo.mystash;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.api.alnozo.model.Portfolio;

class PortfolioHeaderViewHolder extends RecyclerView.ViewHolder {

	public PortfolioHeaderViewHolder( PortfolioHeaderView itemView ) {
		super( itemView );
	}

	public void updateNormalHeader( Portfolio portfolio, AutoStash nextAutoStash, BankInfo bankInfo ) {
		( (PortfolioHeaderView)itemView ).update( portfolio, nextAutoStash, bankInfo );
	}

	public void setOnAutoStashClickListener( View.OnClickListener listener ) {
		( (PortfolioHeaderView)itemView ).setOnAutoStashClickListener( listener );
	}
}
