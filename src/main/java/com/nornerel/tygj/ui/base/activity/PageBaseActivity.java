package com.nornerel.tygj.ui.base.activity;

import android.app.ProgressDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.trinea.android.common.util.ToastUtils;

import com.google.gson.Gson;
import com.nornerel.tygj.R;
import com.nornerel.tygj.request.HttpUtils.HttpMessage;
import com.nornerel.tygj.request.HttpUtils.MyHttpCallBack;
import com.nornerel.tygj.request.HttpUtils.MyHttpUtils;
import com.nornerel.tygj.request.responseBean.BaseCommonResp;

import java.util.Map;

/**
 * Page with a progress dialog for requests, on top of ToolBarActivity's content container.
 */
public abstract class PageBaseActivity extends ToolBarActivity {
    private ProgressDialog materiaDialog;

    public void showMateriaDialog(String msg) {
        if (materiaDialog == null) {
            materiaDialog = new ProgressDialog(this);
            materiaDialog.setCancelable(false);
        }
        materiaDialog.setMessage(msg);
        materiaDialog.show();
    }

    public void dismissMateriaDialog() {
        if (materiaDialog != null) {
            materiaDialog.dismiss();
        }
    }

    /**
     * Posts the form to the backend behind the progress dialog. A "0" answer runs onSuccess; any
     * other shows the server's msg, and no answer shows HttpMessage.TIME_OUT.
     */
    protected void request(String dialogMsg, String path, Map<String, String> mapParams, final Runnable onSuccess) {
        showMateriaDialog(dialogMsg);
        MyHttpUtils.post(this, path, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String response) {
                BaseCommonResp baseResp = new Gson().fromJson(response, BaseCommonResp.class);
                if ("0".equals(baseResp.getCode())) {
                    onSuccess.run();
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
     * Makes the layout's own toolbar the action bar, with a back arrow that closes the page.
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds ToolBarActivity's own title bar. Call before setContentView, which adds it on top.
     */
    protected void initBaseToolbar() {
        isNeedToolBar = true;
        toolbarLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_toolbar, null);
        basetoolbar = toolbarLayout.findViewById(R.id.basetoolbar);
        tvTitle = toolbarLayout.findViewById(R.id.tv_title);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        basetoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
