/*
 * Connects MyFragment's annotated fields and click methods to views found under a root. The
 * constructor assigns each typed field on the target and attaches one click listener per handler,
 * keeping each clicked view in its own field. unbind reverses this: it nulls the target's fields,
 * detaches every listener and drops the stored views. It may succeed only once per binding.
 */
package com.nornerel.tygj.ui.fragmant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nornerel.tygj.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields; setting it to null marks the binding as
   * cleared.
   */
  private MyFragment target;

  private View view2131689707;

  private View view2131689671;

  private View view2131689672;

  private View view2131689676;

  private View view2131689673;

  private View view2131689674;

  private View view2131689678;

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong type,
   * and the error names the field or method from the description string.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_zb is both a field and a click target, so it is looked up once, cast for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_zb, "field 'iv_zb' and method 'PayOnclick'");
    target.iv_zb = Utils.castView(view, R.id.iv_zb, "field 'iv_zb'", ImageView.class);
    view2131689707 = view;
    // The debouncing listener filters rapid repeated taps and forwards the clicked view to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PayOnclick(p0);
      }
    });
    target.lay_login = Utils.findRequiredViewAsType(source, R.id.lay_login, "field 'lay_login'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    // Click-only views are stored here and not on the fragment, so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.bt_reg, "method 'RegOnclick'");
    view2131689671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RegOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'LoginOnclick'");
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'usOnclick'");
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qq, "method 'QQOnclick'");
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.QQOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_call, "method 'CallOnclick'");
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CallOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'ExitOnclick'");
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ExitOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Clearing this.target right after this check makes a second unbind fail here instead of
    // dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_zb = null;
    target.lay_login = null;
    target.tv_name = null;
    target.tv_name1 = null;

    // Removing each listener drops the anonymous class's reference to the fragment before the view
    // reference itself is released.
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    view2131689671.setOnClickListener(null);
    view2131689671 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
  }
}
