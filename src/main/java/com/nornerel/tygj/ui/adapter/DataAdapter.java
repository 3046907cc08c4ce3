/*
 * Shows a list of strings in rows inflated from item_data. Its holder keeps no references to child
 * views, so binding a row changes nothing in it. Header views given to onCreateHead are wrapped in
 * the same holder type, so the adapter has one holder class for rows and headers.
 */
package com.nornerel.tygj.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornerel.tygj.R;

public class DataAdapter extends BaseRecyclerAdapter<String, DataAdapter.HomeView> {
    LayoutInflater inflater;

    public DataAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout's own layout params resolve against it.
        HomeView view = new HomeView(
                inflater.inflate(R.layout.item_data, parent, false)
        );

        return view;
    }
    @Override
    public void onBind(HomeView viewHolder, int realPosition, String data) {
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {


        public HomeView(View itemView) {
            super(itemView);


        }
    }


}
