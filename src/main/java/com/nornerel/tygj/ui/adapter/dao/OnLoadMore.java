/*
 * Callback that receives the page number to load next.
 */
package com.nornerel.tygj.ui.adapter.dao;

public interface OnLoadMore {

    void onLoadMore(int currentPage);
}
