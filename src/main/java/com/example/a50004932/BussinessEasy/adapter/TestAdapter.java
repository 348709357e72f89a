/*
 * A RecyclerView adapter with a fixed count of ten rows, each inflated from item_view. Creating
 * and binding are logged at error level, and binding puts no data into the holder's text views.
 * The constructor fills mColors with random opaque colours and mPosition with the indexes 0 to 9,
 * both sized from mItemsCount.
 */
package com.example.a50004932.BussinessEasy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

import java.util.Random;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestViewHolder> {
    private final int mColors[];
    private final Random mRandom = new Random();
    Context context;
    public final int[] mPosition;
    /**
     * The arrays are sized from this value in the constructor, so changing it later does not
     * resize them.
     */
    private int mItemsCount = 10;

    public TestAdapter(Context context) {
        mColors = new int[mItemsCount];
        this.context = context;

        mPosition = new int[mItemsCount];
        for (int i = 0; mItemsCount > i; i++) {
            // Alpha 255 makes each colour opaque, and nextInt(256) gives each channel a value from
            // 0 to 255.
            mColors[i] = Color.argb(255, mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
            // Each entry holds its own index, for example mPosition[3] is 3.
            mPosition[i] = i;
        }
    }

    @Override
    public TestViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Log.e("!!!!!!!!!", "onCreateViewHolder");
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
        return new TestViewHolder(v); // pass the view to View Holder
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        // Only the position is logged, so the holder's views keep what the layout or an earlier
        // bind left in them.
        Log.e("!!!!!!!!!", "onBindViewHolder: " + position);
    }

    @Override
    public int getItemCount() {
        return mItemsCount; // return number of data items in list
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so row 4 has id 4.
        return position;
    }

    // create view holder class to hold list items
    public class TestViewHolder extends RecyclerView.ViewHolder {
        public TextView cItem1, cItem2, cItem3;
        public View lyt_parent;

        public TestViewHolder(View itemView) {
            super(itemView);
            cItem1 = (TextView) itemView.findViewById(R.id.c_item_11);
            cItem2 = (TextView) itemView.findViewById(R.id.c_item_2);
            cItem3 = (TextView) itemView.findViewById(R.id.c_item_3);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
