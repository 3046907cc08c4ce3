/*
 * Adapter for a list with an optional header row. With a header, position 0 is the header and
 * every later position maps to one lower index in the data list. Subclasses create the holders and
 * bind the rows. Binding the last row of a full page calls the OnLoadMore listener with the next
 * page number.
 */
package com.nornerel.tygj.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.nornerel.tygj.ui.adapter.dao.OnLoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of T after an optional header. Subclasses build the holders and bind each row with its
 * position in the data (realPosition), not counting the header.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    protected Context context;
    private View headerView;
    private List<T> datas = new ArrayList<>();
    private OnLoadMore onLoadMore;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBind(VH viewHolder, int realPosition, T data);

    public abstract VH onCreateHead(View headView);

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    public int getItemViewType(int position) {
        return headerView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHead(headerView) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Example with a header: position 3 binds datas.get(2).
        int realPosition = headerView == null ? position : position - 1;
        onBind(holder, realPosition, datas.get(realPosition));
        // The last row of a full page asks for the next page.
        if (onLoadMore != null && realPosition == datas.size() - 1 && datas.size() % Config.PAGE_SIZE == 0) {
            // Example: with a page size of 10 and 20 rows, binding row 19 asks for page 3. With 25
            // rows the remainder test fails and nothing is asked.
            onLoadMore.onLoadMore(datas.size() / Config.PAGE_SIZE + 1);
        }
    }

    @Override
    public int getItemCount() {
        // The header adds one to the count, matching the shift in onBindViewHolder.
        return headerView == null ? datas.size() : datas.size() + 1;
    }
}
