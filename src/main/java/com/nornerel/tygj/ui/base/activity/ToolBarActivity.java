/*
 * Base activity that builds every screen inside its own vertical LinearLayout. When isNeedToolBar
 * is set, toolbarLayout goes on top, followed by the subclass layout. After setting that as the
 * content, setContentView also turns on swipe-back if isCanSlideClose, tints the status bar if
 * isNeedSetStatusBar, and locks the screen to portrait. It also marks the root child as fitting
 * system windows. Subclasses must set these flags, and toolbarLayout when a toolbar is wanted,
 * before calling setContentView. titleMode decides whether a title goes into basetoolbar, into the
 * centred tvTitle, or nowhere.
 */
package com.nornerel.tygj.ui.base.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.nornerel.tygj.R;

/**
 * activity基类 toolbar表现形式，支持toolbar居中
 * toolbar左右标题Mode
 */
public abstract class ToolBarActivity extends BaseActivity{
    public static final String LOG_TAG=ToolBarActivity.class.getSimpleName();
    /**
     * The three modes are distinct negative values matched in onTitleChanged. Any other value
     * leaves both title views unchanged.
     */
    public static final int TITLE_MODE_LEFT = -1;
    public static final int TITLE_MODE_CENTER = -2;
    public static final int TITLE_MODE_NONE = -3;
    protected FrameLayout toolbarLayout;
    protected Toolbar basetoolbar;
    protected TextView tvTitle;
    protected boolean isCanSlideClose =false;//处理滑动退出界面处理
    private int titleMode=TITLE_MODE_CENTER;
    protected boolean isNeedToolBar =false;
    protected boolean isNeedSetStatusBar=true;//需要设置状态栏颜色
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so contentView exists before a subclass calls
        // setContentView.
        initContentView();

    }
    /**
     * On KitKat and later the status bar is made translucent first, then the tint manager colours
     * it with the given colour resource.
     */
    private void setStatusTint( int R_color_status_bar){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R_color_status_bar);//通知栏所需颜色
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only this one bit in the window flags. setAttributes writes the changed
        // params back so the window picks them up.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    private LinearLayout contentView;
    protected void initContentView(){
        contentView=new LinearLayout(this);
        contentView.setOrientation(LinearLayout.VERTICAL);
    }
    protected View getContentView(){
        return contentView;
    }
    @Override
    public void setContentView(int layoutResID) {

        // toolbarLayout must already be assigned when isNeedToolBar is true, because it is added
        // as the first child, full width and wrap-content height.
        if (isNeedToolBar){
            contentView.addView(toolbarLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // attachToRoot is true, so the layout is appended inside contentView below any toolbar.
        LayoutInflater.from(this).inflate(layoutResID, contentView, true);
        super.setContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Swipe-back is started here rather than in onCreate so a flag set by a subclass before
        // setContentView is honoured. An edge percent of 0.2 means swipes start within the outer
        // 20% of the width. onPostCreate and onDestroy check the same flag, so it should not
        // change afterwards.
        if (isCanSlideClose) {
            SwipeBackHelper.onCreate(this);
            SwipeBackHelper.getCurrentPage(this)
                    .setSwipeBackEnable(true)
                    .setSwipeEdgePercent(0.2f)
                    .setSwipeSensitivity(0.5f)
                    .setSwipeRelateEnable(true)
                    .setSwipeRelateOffset(200);
        }
        if (isNeedSetStatusBar){
            setStatusTint(R.color.material_red);
        }

        // Requests portrait only when it is not already the requested orientation.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must run after super.setContentView, because it takes child 0 of the content frame,
        // which is contentView. Marking it as fitting system windows keeps the views out from
        // under the translucent status bar.
        fitSystem();
    }
    /**
     * The mode is stored before setTitle, because setTitle goes through onTitleChanged, which
     * reads titleMode.
     */
    public void setTitle(CharSequence title,int mode){
        titleMode=mode;
        setTitle(title);
    }
    /**
     * Re-applies the current title so the new mode takes effect at once.
     */
    public void setTitleMode(int mode){
        titleMode=mode;
        setTitle(getTitle());
    }
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);

        // Each mode blanks the view it does not use. For example, CENTER with the title "Home"
        // leaves basetoolbar empty and tvTitle showing "Home". The null checks let the modes work
        // for screens where either view is not assigned.
        if(titleMode==TITLE_MODE_NONE){
            if (basetoolbar!=null) {
                basetoolbar.setTitle("");
            }
            if (null!=tvTitle){
                tvTitle.setText("");
            }
        }else if (titleMode==TITLE_MODE_LEFT){
            if (basetoolbar!=null) {
                basetoolbar.setTitle(title);
            }
            if (null!=tvTitle){
                tvTitle.setText("");
            }
        }else if(titleMode==TITLE_MODE_CENTER){
            if (basetoolbar!=null) {
                basetoolbar.setTitle("");
            }
            if (null!=tvTitle){
                tvTitle.setText(title);
            }

        }
    }

    /**
     * Both overloads do nothing when no toolbar is assigned.
     */
    protected void setNavigationIcon(int resId){
        if (basetoolbar!=null) {
            basetoolbar.setNavigationIcon(resId);
        }
    }
    protected void setNavigationIcon(Drawable icon){
        if (basetoolbar!=null) {
            basetoolbar.setNavigationIcon(icon);
        }
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Pairs with the SwipeBackHelper.onCreate call in setContentView, under the same flag.
        if (isCanSlideClose) {
            SwipeBackHelper.onPostCreate(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isCanSlideClose) {
            SwipeBackHelper.onDestroy(this);
        }

    }

    private void fitSystem() {
        ViewGroup rootView = findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the view passed to super.setContentView.
        View child = rootView.getChildAt(0);
        child.setFitsSystemWindows(true);
    }
}
