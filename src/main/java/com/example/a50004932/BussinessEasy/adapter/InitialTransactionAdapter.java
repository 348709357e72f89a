/*
 * Shows titles in circles, each sized from the screen width, and lets the user select one. The
 * selected circle gets a highlighted background. selectedCircles holds the highlighted view and
 * selectedPosition its adapter position, so rebinding restores the highlight on whichever view
 * shows that position. Each click passes the circle's displayed title to the TitleSelectListener.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a50004932.BussinessEasy.model.InitialTransactionModel;
import com.reliance.businesseasy2.R;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class InitialTransactionAdapter extends RecyclerView.Adapter<InitialTransactionAdapter.TransactionViewHolder> {
	private Activity activity;
	private List<InitialTransactionModel> models;
	private Context context;
	private TitleSelectListener listener;
	List<LinearLayout> selectedCircles = new ArrayList<LinearLayout>();
	boolean largeText = false;
	private int columns;
	private int selectedPosition = RecyclerView.NO_POSITION;

	public InitialTransactionAdapter(Context context, List<InitialTransactionModel> models, String
			startChannel, TitleSelectListener listener, int linearLayoutColumns) {
		this.context = context;
		this.models = models;
		// The cast requires the context to be an Activity, which supplies the window manager and
		// the drawables.
		activity = (Activity) context;
		this.listener = listener;
		this.columns = linearLayoutColumns;
	}

	/**
	 * Resets the previously highlighted circle to the normal background before highlighting this
	 * one, so selectedCircles never holds more than one view. The listener receives the text on
	 * screen, so a select_form_list title arrives as the select_form_list1 text.
	 */
	private void onCircleClicked(TransactionViewHolder holder, Object o) throws Exception {
		if (selectedCircles.size() != 0) {
			selectedCircles.get(0).setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
			selectedCircles.clear();
		}
		selectedCircles.add(holder.circleView);
		selectedPosition = holder.getAdapterPosition();
		holder.circleView.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
		listener.onTitleSelected(holder.titleView.getText().toString());
	}

	@Override
	public void onBindViewHolder(final TransactionViewHolder holder, int position) {
		InitialTransactionModel model = models.get(position);
		ViewGroup.LayoutParams layoutParams = holder.circleView.getLayoutParams();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		// Each circle is a square whose side is the screen width divided by columns + 1; for
		// example, 1080 px with 3 columns gives 270 px.
		layoutParams.height = (width / (columns + 1));
		layoutParams.width = (width / (columns + 1));
		holder.circleView.setLayoutParams(layoutParams);
		// Recycled views may still carry an old highlight, so both branches set the background and
		// keep selectedCircles matched to the visible selected view.
		if (position == selectedPosition) {
			selectedCircles.clear();
			selectedCircles.add(holder.circleView);
			holder.circleView.setBackground(activity.getResources().getDrawable(R.drawable.selectedtextcirclebackground));
		} else {
			selectedCircles.remove(holder.circleView);
			holder.circleView.setBackground(activity.getResources().getDrawable(R.drawable.textcirclebackground));
		}
		if (model.getTitle().equalsIgnoreCase(context.getResources().getString(R.string.select_form_list))) {
			holder.titleView.setTypeface(null, Typeface.BOLD);
			holder.titleView.setText(context.getResources().getString(R.string.select_form_list1));
		} else {
			holder.titleView.setTypeface(null, Typeface.NORMAL);
			holder.titleView.setText(model.getTitle());
		}
		// largeText is a field that this class never resets, so once a row with either title has
		// been bound, that row and every row bound after it get 16sp text.
		if (model.getTitle().equalsIgnoreCase(context.getResources().getString(R.string.existing_investor)) || model
				.getTitle().equalsIgnoreCase(context.getResources().getString(R.string.new_purchase))) {
			largeText = true;
		}
		if (largeText) {
			holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}
		// Each bind adds a click subscription for this holder; the handler reads the holder's
		// current adapter position when clicked.
		RxView.clicks(holder.circleView).subscribe(o -> {
			onCircleClicked(holder, o);
		});
	}

	@Override
	public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_transaction_card, parent, false);
		return new TransactionViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	public class TransactionViewHolder extends RecyclerView.ViewHolder {
		TextView titleView;
		LinearLayout circleView;

		public TransactionViewHolder(View v) {
			super(v);
			// The title id comes from the support design library's resources rather than the app's
			// R.
			titleView = (TextView) v.findViewById(android.support.design.R.id.title);
			circleView = (LinearLayout) v.findViewById(R.id.linear_circle);
		}
	}

	public interface TitleSelectListener {
		void onTitleSelected(String title);
	}
}
