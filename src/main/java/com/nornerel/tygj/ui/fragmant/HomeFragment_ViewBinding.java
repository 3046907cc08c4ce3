/*
 * Binds HomeFragment's fields to views under the given root. iv_zb gets a debounced click listener
 * that calls PayOnclick, and toolbar, rv and srf are looked up and cast to their types. unbind
 * nulls all four fields, removes the listener and throws if called a second time.
 */
package com.nornerel.tygj.ui.fragmant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornerel.tygj.R;

/**
 * Connects HomeFragment's toolbar, list and refresh layout, and routes clicks on iv_zb to PayOnclick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewIvZb;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Fetched once so the same view serves as the iv_zb field and as the holder of the listener
    // that unbind detaches.
    view = Utils.findRequiredView(source, R.id.iv_zb, "field 'iv_zb' and method 'PayOnclick'");
    target.iv_zb = Utils.castView(view, R.id.iv_zb, "field 'iv_zb'", ImageView.class);
    viewIvZb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PayOnclick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view with id rv goes into the field named recyclerView; the description string names
    // that field in the exception if the view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zb = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.srf = null;

    viewIvZb.setOnClickListener(null);
    viewIvZb = null;
  }
}
