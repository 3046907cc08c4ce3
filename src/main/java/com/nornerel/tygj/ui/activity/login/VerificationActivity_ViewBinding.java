/*
 * Binds VerificationActivity to its view tree. The constructor looks up each required view by id,
 * stores it in the matching activity field, and attaches debounced click listeners that call
 * PutOnclick and NextOnclick. unbind undoes this by nulling every field and detaching both
 * listeners, and it may run only once. The two clickable views are also kept here, because unbind
 * needs them after the activity's fields are cleared.
 */
package com.nornerel.tygj.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornerel.tygj.R;

/**
 * Wires VerificationActivity's views, and routes clicks on tv_put and tv_next to its handlers.
 */
public class VerificationActivity_ViewBinding implements Unbinder {
    private VerificationActivity target;

    private View viewTvPut;
    /**
     * tv_next has no field on the activity, so this is the only reference unbind has to it.
     */
    private View viewTvNext;

    @UiThread
    public VerificationActivity_ViewBinding(VerificationActivity target) {
        // Binds against the window's decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent or the view has another type, naming
        // the field from its description string.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // tv_put is both a field and a click target, so the raw view is fetched once, cast for the
        // field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_put, "field 'tvPut' and method 'PutOnclick'");
        target.tvPut = Utils.castView(view, R.id.tv_put, "field 'tvPut'", TextView.class);
        viewTvPut = view;
        // DebouncingOnClickListener drops clicks that arrive before an earlier one has been
        // handled, across all its instances, so a fast double tap runs PutOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PutOnclick(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.layNum = Utils.findRequiredViewAsType(source, R.id.lay_num, "field 'layNum'", LinearLayout.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
        target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
        target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", TextView.class);
        target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", TextView.class);
        target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
        target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        // Looked up only for its click, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'NextOnclick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.NextOnclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationActivity target = this.target;
        // A second call fails here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvNum = null;
        target.tvPut = null;
        target.etCode = null;
        target.tvPhone = null;
        target.layNum = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
        target.line5 = null;
        target.line6 = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.tv_3 = null;
        target.tv_4 = null;
        target.tv_5 = null;
        target.tv_6 = null;

        // The listeners hold the target, so they are cleared to let the activity be released.
        viewTvPut.setOnClickListener(null);
        viewTvPut = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
