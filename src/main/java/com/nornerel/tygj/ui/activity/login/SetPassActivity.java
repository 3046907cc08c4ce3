/*
 * Finishes registration. ButterKnife binds the toolbar, eye icon and password field. A tap on
 * lay_see toggles whether the password shows, and tv_next posts phone, code, password and appId to
 * /api/user/register. Phone and code arrive as the "phone" and "code" intent extras. On a "0"
 * answer the phone goes into UserCache and MainActivity is brought forward.
 */
package com.nornerel.tygj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.ToastUtils;

import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.MainActivity;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码: the last step of registering. The backend creates the account from the verified phone
 * and code; the new user is then logged in and back on MainActivity.
 */
public class SetPassActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.et_pass)
    EditText etPass;
    /**
     * False when the page opens; the first tap shows the text and swaps in the pass_show icon.
     */
    private boolean passVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        // Binding must follow setContentView so the views exist. It must also come before
        // initToolbar, which reads the bound toolbar field.
        ButterKnife.bind(this);
        initToolbar(toolbar, "设置密码");
    }

    @OnClick(R.id.lay_see)
    public void SeeOnclick(View view) {
        passVisible = !passVisible;
        etPass.setTransformationMethod(passVisible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the display switches.
        etPass.setSelection(etPass.getText().length());
        ivSee.setImageResource(passVisible ? R.mipmap.pass_show : R.mipmap.pass_hide);
    }

    @OnClick(R.id.tv_next)
    public void NextOnclick(View view) {
        if (TextUtils.isEmpty(etPass.getText())) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
            return;
        }
        final String phone = getIntent().getStringExtra("phone");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", phone);
        mapParams.put("code", getIntent().getStringExtra("code"));
        mapParams.put("password", etPass.getText().toString());
        mapParams.put("appId", "YOUR_APP_ID");

        request("正在注册", "/api/user/register", mapParams, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(getApplicationContext(), "注册成功");
                UserCache.login(getApplicationContext(), phone);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP finishes every activity above an existing MainActivity
                // and hands the intent to that instance instead of creating a new one. This
                // removes the registration pages from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
