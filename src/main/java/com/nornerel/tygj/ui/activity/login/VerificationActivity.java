/*
 * Runs the SMS-code step: it shows the number passed in the "phone" extra and starts a countdown
 * in tvNum; when the countdown finishes, the countdown row is swapped for the resend button
 * tv_put. Text typed into etCode is mirrored one character per box into tv_1 to tv_6, and an
 * underline marks the next slot. PutCode asks the server to resend the code and restarts the
 * countdown. verifyCode posts the typed code, and on a "0" result code it opens SetPassActivity
 * with the phone and code.
 */
package com.nornerel.tygj.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.ToastUtils;

import com.google.gson.Gson;
import com.nornerel.tygj.R;
import com.nornerel.tygj.request.HttpUtils.HttpMessage;
import com.nornerel.tygj.request.HttpUtils.MyHttpCallBack;
import com.nornerel.tygj.request.HttpUtils.MyHttpUtils;
import com.nornerel.tygj.request.responseBean.BaseCommonResp;
import com.nornerel.tygj.ui.base.activity.PageBaseActivity;
import com.nornerel.tygj.util.count.CountDownTextViewHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 验证
 */

public class VerificationActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_put)
    TextView tvPut;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.lay_num)
    LinearLayout layNum;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.line5)
    TextView line5;
    @BindView(R.id.line6)
    TextView line6;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);

        toolbar.setTitle("短信验证码");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvPhone.setText("短信验证码已发送至 +86" + getIntent().getStringExtra("phone"));


        // The countdown starts as soon as the screen opens, with tv_put left hidden until its
        // finish listener fires.
        CountDownTextViewHelper helper = new CountDownTextViewHelper(tvNum, "", 60, 1);
        helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
            @Override
            public void finish() {
                layNum.setVisibility(View.GONE);
                tvPut.setVisibility(View.VISIBLE);
            }
        });
        helper.start();

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirrors the code into six boxes by its length n. For n from 2 to 5, box n gets the
            // last character and the boxes after n are cleared; earlier boxes are left as they
            // are, so they keep what previous calls wrote. Typing "123" gives tv_3 = "3" and a red
            // line4.
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field clears every box, and line1 marks the first slot as the next one
                // to fill.
                if (editable.length() == 0) {
                    changeLine(line1, true);
                    tv_1.setText(editable.toString());
                    tv_2.setText("");
                    tv_3.setText("");
                    tv_4.setText("");
                    tv_5.setText("");
                    tv_6.setText("");
                } else if (editable.length() == 1) {
                    changeLine(line2, true);
                    tv_1.setText(editable.toString());
                    tv_2.setText("");
                    tv_3.setText("");
                    tv_4.setText("");
                    tv_5.setText("");
                    tv_6.setText("");
                } else if (editable.length() == 2) {
                    changeLine(line3, true);
                    tv_2.setText(editable.toString().substring(1));
                    tv_3.setText("");
                    tv_4.setText("");
                    tv_5.setText("");
                    tv_6.setText("");
                } else if (editable.length() == 3) {
                    changeLine(line4, true);
                    tv_3.setText(editable.toString().substring(2));
                    tv_4.setText("");
                    tv_5.setText("");
                    tv_6.setText("");
                } else if (editable.length() == 4) {
                    changeLine(line5, true);
                    tv_4.setText(editable.toString().substring(3));
                    tv_5.setText("");
                    tv_6.setText("");
                } else if (editable.length() == 5) {
                    changeLine(line6, true);
                    tv_5.setText(editable.toString().substring(4));
                    tv_6.setText("");
                } else if (editable.length() == 6) {
                    changeLine(null, false);
                    tv_6.setText(editable.toString().substring(5));
                }
            }
        });
    }

    @OnClick(R.id.tv_put)
    public void PutOnclick(View view) {
        PutCode();
    }

    /**
     * Only emptiness is checked here, so a code of any non-zero length is sent to the server.
     */
    @OnClick(R.id.tv_next)
    public void NextOnclick(View view) {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入验证码");
        } else {
            verifyCode();
        }
    }

    /**
     * Resets all six underlines to gray_9 before marking one of them, so at most one is ever red.
     */
    private void changeLine(View line, boolean showline) {
        line1.setBackgroundColor(getResources().getColor(R.color.gray_9));
        line2.setBackgroundColor(getResources().getColor(R.color.gray_9));
        line3.setBackgroundColor(getResources().getColor(R.color.gray_9));
        line4.setBackgroundColor(getResources().getColor(R.color.gray_9));
        line5.setBackgroundColor(getResources().getColor(R.color.gray_9));
        line6.setBackgroundColor(getResources().getColor(R.color.gray_9));
        // line is dereferenced only when showline is true, which is why changeLine(null, false) is
        // allowed.
        if (showline)
            line.setBackgroundColor(getResources().getColor(R.color.material_red));
    }

    /**
     * Resends the code to the number in the "phone" extra, with type "0". A progress dialog stays
     * open until onFinish dismisses it.
     */
    public void PutCode() {
        showMateriaDialog("正在发送验证码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", getIntent().getStringExtra("phone"));
        mapParams.put("type", "0");
        mapParams.put("appId", "YOUR_APP_ID");

        MyHttpUtils.post(this, "/api/user/sendCode", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseResp = new Gson().fromJson(response, BaseCommonResp.class);
                // Only the result code "0" counts as success; for any other code the server's msg
                // is shown as a toast.
                if ("0".equals(baseResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证码发送成功");
                    layNum.setVisibility(View.VISIBLE);
                    tvPut.setVisibility(View.GONE);
                    // A new helper is built for each successful resend; the row swap here and in
                    // its finish listener mirrors onCreate, so tv_put stays hidden while the
                    // countdown runs.
                    CountDownTextViewHelper helper = new CountDownTextViewHelper(tvNum, "", 60, 1);
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            layNum.setVisibility(View.GONE);
                            tvPut.setVisibility(View.VISIBLE);
                        }
                    });
                    helper.start();
                } else {
                    ToastUtils.show(getApplicationContext(), baseResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Sends the phone number and the code currently in etCode, under the same dialog pattern as
     * PutCode.
     */
    public void verifyCode() {
        showMateriaDialog("正在验证");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", getIntent().getStringExtra("phone"));
        mapParams.put("code", etCode.getText().toString());
        mapParams.put("appId", "YOUR_APP_ID");

        MyHttpUtils.post(this, "/api/user/verifyCode", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证成功");
                    // The code is read from etCode again when the response arrives, so the extra
                    // carries whatever the field holds then. This activity is not finished, so
                    // pressing back from SetPassActivity returns here.
                    Intent sIntent = new Intent(getApplicationContext(), SetPassActivity.class);
                    sIntent.putExtra("phone", getIntent().getStringExtra("phone"));
                    sIntent.putExtra("code", etCode.getText().toString());
                    startActivity(sIntent);
                } else {
                    ToastUtils.show(getApplicationContext(), baseResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
}
