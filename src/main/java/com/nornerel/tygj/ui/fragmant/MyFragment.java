/*
 * Shows the user's own tab. The layout is inflated and bound once, then reused through rootView.
 * onResume shows or hides the lay_login panel from UserCache.isLogin each time the tab comes back
 * to the foreground. The click handlers open login, register, about, a chat link, a phone call and
 * logout. The avatar and chat handlers check UserCache.isLogin first and send logged-out users to
 * LoginActivity.
 */
package com.nornerel.tygj.ui.fragmant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.AboutActivity;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.activity.login.RegisterActivity;
import com.nornerel.tygj.ui.widget.MyDialog;
import com.nornerel.tygj.ui.widget.MyDialogOnClick;
import com.nornerel.tygj.util.Tools;

public class MyFragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    View rootView;
    @BindView(R.id.iv_zb)
    ImageView iv_zb;
    @BindView(R.id.lay_login)
    LinearLayout lay_login;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name1)
    TextView tv_name1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //复用已创建的视图
        if (rootView != null) {
            return rootView;
        }
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my, null);
        // Binding must come before the toolbar and label calls below, because those fields stay
        // null until it fills them. MyFragment_ViewBinding throws if a required id is missing from
        // fragment_my.
        ButterKnife.bind(this, rootView);
        toolbar.setTitle("我的");
        toolbar.setNavigationIcon(R.mipmap.my_white);
        iv_zb.setVisibility(View.VISIBLE);
        // When the flag is false, both name labels are blanked; when it is true, they keep the
        // layout's text. The flag is read only on first creation.
        if (!SysCache.getAppFlag(getActivity())) {
            tv_name.setText("");
            tv_name1.setText("");
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 点击头像事件
     */
    @OnClick(R.id.iv_zb)
    public void PayOnclick(View view) {
        // Both dialog callbacks are empty, so any dismissal is left to MyDialog itself.
        if (UserCache.isLogin(getActivity())) {//已经登录，提示联系客服
            new MyDialog(getActivity(), 1, "温馨提示", "请联系客服", new MyDialogOnClick() {
                @Override
                public void sureOnClick(View v) {

                }

                @Override
                public void cancleOnClick(View v) {

                }
            }).show();
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 点击注册
     */
    @OnClick(R.id.bt_reg)
    public void RegOnclick(View view) {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 点击登录
     */
    @OnClick(R.id.bt_login)
    public void LoginOnclick(View view) {
        //先跳转到登录页面
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.lay_about)
    public void usOnclick(View view) {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    /**
     * qq
     */
    @OnClick(R.id.lay_qq)
    public void QQOnclick(View view) {
        //检查是否已经登录
        if (UserCache.isLogin(getActivity())) {
            // Checked first so that a device without the app gets a toast instead of an intent
            // that no activity can resolve.
            if (Tools.isQQAvailable(getActivity())) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=10000000";
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "您的手机暂未安装QQ客户端", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 打电话
     */
    @OnClick(R.id.lay_call)
    public void CallOnclick(View view) {
        Tools.callPhone(getActivity(), "13000000000");
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.tv_exit)
    public void ExitOnclick(View view) {
        // The cache is cleared before LoginActivity starts, so when this tab resumes, onResume
        // shows lay_login again if isLogin then reports false.
        UserCache.clear(getActivity());
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from login, register or logout, so the panel
        // follows the current cached state rather than the state at creation.
        if (UserCache.isLogin(getActivity())) {
            lay_login.setVisibility(View.GONE);
        } else {
            lay_login.setVisibility(View.VISIBLE);
        }
    }
}
