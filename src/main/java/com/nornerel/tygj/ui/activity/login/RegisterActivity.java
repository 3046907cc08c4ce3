/*
 * First step of registering. Once the phone field has text, sendCode posts it with type "0" and
 * appId through PageBaseActivity.request. On a "0" answer it opens VerificationActivity with the
 * phone as the "phone" extra. This page is not finished, so going back from the next page returns
 * here.
 */
package com.nornerel.tygj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.trinea.android.common.util.ToastUtils;

import com.nornerel.tygj.R;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册: asks the backend to send a code to the phone, then opens VerificationActivity for it.
 */
public class RegisterActivity extends PageBaseActivity {
    EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initToolbar(findViewById(R.id.toolbar), "注册");
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etPhone.getText())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号");
                } else {
                    sendCode();
                }
            }
        });
    }

    private void sendCode() {
        // Captured once, so the extra carries the same number that was sent to the backend.
        final String phone = etPhone.getText().toString();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", phone);
        mapParams.put("type", "0");
        mapParams.put("appId", "YOUR_APP_ID");

        request("正在发送验证码", "/api/user/sendCode", mapParams, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                intent.putExtra("phone", phone);
                // No intent flags are set, so each successful send stacks another
                // VerificationActivity on top of this page.
                startActivity(intent);
            }
        });
    }
}
