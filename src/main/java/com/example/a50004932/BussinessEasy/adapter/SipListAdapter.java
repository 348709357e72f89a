/*
 * Lists SIP investors by name, folio number and initials. A button opens the phone dialer for the
 * investor's mobile number, and tapping the row hands the record to the SipActionListener. Records
 * arrive only through setItems, which must be called before the list is laid out because
 * getItemCount reads that list.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.base.BaseFragment;
import com.example.a50004932.BussinessEasy.model.SIPListModel;
import com.example.a50004932.BussinessEasy.sip.sippause.SipListFragment;
import com.example.a50004932.BussinessEasy.widgets.AppUtils;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;

public class SipListAdapter extends RecyclerView.Adapter<SipListAdapter.SipViewHolder> {
	Activity activity;
	private List<SIPListModel.SIPPAUSEARNBASEDFOLIOSResult> sips;
	private List<SIPListModel.SIPPAUSEARNBASEDFOLIOSResult> filteredSips;

	private Context context;
	private BaseFragment fragment;
	private SipActionListener listener;

	/**
	 * The same fragment is used as both host and listener, so SipListFragment implements
	 * SipActionListener.
	 */
	public SipListAdapter(Context context, SipListFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		this.listener = fragment;
	}

	/**
	 * ACTION_DIAL with a tel: URI only fills in the dialer and places no call. It is started from
	 * the fragment when there is one, otherwise from the context; a blank number shows an alert
	 * only when a fragment is present.
	 */
	private void callInvestor(SIPListModel.SIPPAUSEARNBASEDFOLIOSResult result, View view) {
		String number = result.getInvestorMobile();
		if (!AppUtils.isBlank(number)) {
			if (fragment != null) {
				Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
				fragment.startActivity(i);
			} else {
				Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
				context.startActivity(i);
			}
		} else if (fragment != null) {
			fragment.showRoundedAlert("Message", "Mobile no. is Empty", fragment.getActivity());
		}
	}

	@Override
	public void onBindViewHolder(final SipViewHolder holder, int position) {
		SIPListModel.SIPPAUSEARNBASEDFOLIOSResult result = sips.get(position);
		// Any failure while binding is printed and leaves the row partly bound; a null investor
		// name is shown as blank.
		try {
			// Both listeners capture this position's record and are replaced on every bind, so
			// recycled rows act on the record they now show.
			holder.callButton.setOnClickListener(view -> {
				callInvestor(result, view);
			});

			holder.searchItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onInvestorSelected(result);
				}
			});
			// Trimming first means a name of only spaces counts as empty, so no initials are
			// computed for it.
			String name = result.getInvestorName() != null ? result.getInvestorName().trim() : "";
			holder.nameView.setText(name);
			holder.folioView.setText("Folio Number : " + result.getFolio());
			holder.captionView.setText(name.isEmpty() ? "" : AppUtils.getInitials(name));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public SipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_invester, parent, false);
		return new SipViewHolder(view);
	}

	/**
	 * Replaces the list as a whole; this method does not notify the adapter itself.
	 */
	public void setItems(List<SIPListModel.SIPPAUSEARNBASEDFOLIOSResult> sips) {
		this.sips = sips;
		filteredSips = new ArrayList<>();
		filteredSips.addAll(sips);
	}

	@Override
	public int getItemCount() {
		return sips.size();
	}

	public class SipViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public TextView folioView;
		public ImageView callButton;
		public LinearLayout searchItem;
		public TextView captionView;

		public SipViewHolder(View itemView) {
			super(itemView);
			this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
			this.folioView = (TextView) itemView.findViewById(R.id.tv_folio_no);
			this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
			this.callButton = (ImageView) itemView.findViewById(R.id.imageView);
			this.captionView = (TextView) itemView.findViewById(R.id.tv_name_caption);
			this.searchItem = (LinearLayout) itemView.findViewById(R.id.const_search_list);
			ImageView ivCheck = (ImageView) itemView.findViewById(R.id.iv_blue_check);
			LinearLayout llDailog = (LinearLayout) itemView.findViewById(R.id.ll_call_dailog);
			TextView tvViewDetails = (TextView) itemView.findViewById(R.id.tv_view_details);
			TextView tvDate = (TextView) itemView.findViewById(R.id.tv_date);
		}
	}

	public interface SipActionListener {
		void onInvestorSelected(SIPListModel.SIPPAUSEARNBASEDFOLIOSResult result);
	}
}
