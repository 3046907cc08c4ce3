/*
 * Connects SetPassActivity to its layout for ButterKnife. The constructor finds the toolbar, the
 * visibility icon and the password field by id and stores them on the activity. It then attaches
 * debounced click listeners that pass taps on lay_see and tv_next to SeeOnclick and NextOnclick.
 * unbind undoes all of this, so it must follow the constructor and may run only once.
 */
package com.nornerel.tygj.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornerel.tygj.R;

public class SetPassActivity_ViewBinding implements Unbinder {
    private SetPassActivity target;

    /**
     * Kept only so unbind can remove the listener attached to lay_see; the next field does the
     * same for tv_next.
     */
    private View view2131689619;
    private View view2131689626;

    @UiThread
    public SetPassActivity_ViewBinding(SetPassActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPassActivity_ViewBinding(final SetPassActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lay_see, "method 'SeeOnclick'");
        view2131689619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SeeOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'NextOnclick'");
        view2131689626 = view;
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
        SetPassActivity target = this.target;
        // A null target is the only marker that bindings were cleared, so a second unbind fails
        // here rather than touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivSee = null;
        target.etPass = null;

        view2131689619.setOnClickListener(null);
        view2131689619 = null;
        view2131689626.setOnClickListener(null);
        view2131689626 = null;
    }
}
