/*
 * Logs a user in. The button checks that both fields have text, then login posts mobile, password
 * and appId through PageBaseActivity.request, which shows the progress dialog and runs the success
 * step only on code "0". That step stores the phone in UserCache, so isLogin becomes true, and
 * then closes the page.
 */
package com.nornerel.tygj.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.trinea.android.common.util.ToastUtils;

import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: phone and password; a login the backend accepts is kept in UserCache and closes the page.
 */
public class LoginActivity extends PageBaseActivity {
    EditText etPhone;
    EditText etPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initToolbar(findViewById(R.id.toolbar), "登录");
        etPhone = findViewById(R.id.et_phone);
        etPass = findViewById(R.id.et_pass);
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; no format or length check is made.
                if (TextUtils.isEmpty(etPhone.getText()) || TextUtils.isEmpty(etPass.getText())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号和密码");
                } else {
                    login();
                }
            }
        });
    }

    private void login() {
        // The phone is read once and captured, so the value stored on success is the same one that
        // was sent in the form.
        final String phone = etPhone.getText().toString();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", phone);
        mapParams.put("password", etPass.getText().toString());
        mapParams.put("appId", "YOUR_APP_ID");

        request("正在登录", "/api/user/login", mapParams, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(getApplicationContext(), "登录成功");
                UserCache.login(getApplicationContext(), phone);
                finish();
            }
        });
    }
}
