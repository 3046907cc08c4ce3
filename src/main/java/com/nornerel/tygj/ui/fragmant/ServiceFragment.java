/*
 * Builds the customer-service tab: a swipe-to-refresh RecyclerView whose ServiceAdapter shows a
 * header from service_head, followed by nine HomeBean rows. SysCache.getAppFlag chooses which of
 * two fixed sets of rows is loaded. The view is inflated and configured once and reused on later
 * onCreateView calls through rootView. The avatar icon shows a contact dialog for logged-in users
 * and opens LoginActivity otherwise.
 */
package com.nornerel.tygj.ui.fragmant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.adapter.ServiceAdapter;
import com.nornerel.tygj.ui.adapter.dao.OnLoadMore;
import com.nornerel.tygj.ui.bean.HomeBean;
import com.nornerel.tygj.ui.widget.MyDialog;
import com.nornerel.tygj.ui.widget.MyDialogOnClick;
import com.nornerel.tygj.util.DividerItemDecoration;
import com.nornerel.tygj.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Assigned and used only inside addHeadView.
     */
    LayoutInflater inflater;
    View rootView;
    /**
     * Inflated by addHeadView and given to the adapter as its header row.
     */
    View headView;
    @BindView(R.id.iv_zb)
    ImageView iv_zb;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    ServiceAdapter adapter;
    List<HomeBean> list;
    ConvenientBanner convenientBanner;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //复用已创建的视图
        if (rootView != null) {
            return rootView;
        }
        // The result is cached in rootView, so everything below runs only for the first view of
        // this instance.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_service, null);
        ButterKnife.bind(this, rootView);
        toolbar.setTitle("客服");
        toolbar.setNavigationIcon(R.mipmap.service_white);
        iv_zb.setVisibility(View.VISIBLE);
        // Must run before adapter.setHeaderView, which would otherwise receive a null headView.
        addHeadView();
        //刷新
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The rows are fixed in memory, so a pull has nothing to reload and the spinner is
                // stopped at once.
                srf.setRefreshing(false);
            }
        });
        //配置布局管理器：RecycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A vertical list with a 0.5 dp line. For example, at density 3.0 that is 1.5 px before any
        // rounding in Tools.dp2px.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), LinearLayoutManager.VERTICAL, Tools.dp2px(getActivity(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //构建适配器
        adapter = new ServiceAdapter(getActivity());
        //将头部设置到适配器中
        adapter.setHeaderView(headView);
        // Both branches add nine entries with the same names in the same order. They differ in the
        // description text and in the last argument: "1" when the flag is set and "0" otherwise.
        list = new ArrayList<>();
        if (SysCache.getAppFlag(getActivity())) {
            list.add(new HomeBean("李老师", "稳重，果断，有计划是其制胜的法宝，奉行心态之上，计划为重，稳重操作！", "82.30%", "10000001", "1"));
            list.add(new HomeBean("郭老师", "如果你希望成功，以恒心为良友，以经验为参谋，以小心为兄弟，以希望为哨兵。", "80.25%", "10000002", "1"));
            list.add(new HomeBean("杨老师", "经过长期对盘面研究与总结，形成了一套分析技巧及操盘策略。", "76.88%", "10000003", "1"));
            list.add(new HomeBean("钟老师", "分析手段以技术面为主，基本面为辅，重视交易理念和资金管理。", "70.58%", "10000004", "1"));
            list.add(new HomeBean("付老师", "有着自己独到的交易理念，完善的交易系统和模式，开博以来受到广大金友一致好评！", "69.56%", "10000005", "1"));
            list.add(new HomeBean("汪老师", "有多年黄金、外贸市场投资经验，实战操盘经验丰富。", "66.35%", "10000006", "1"));
            list.add(new HomeBean("黄老师", "有丰富的操盘技巧和经验尤其长于各国宏观经济、国际金融市场分析。", "65.80%", "10000007", "1"));
            list.add(new HomeBean("王老师", "有良好的操盘专业知识基础，熟知有关交易业务，对数字敏感，有很强的数据运算能力。", "63.55%", "10000008", "1"));
            list.add(new HomeBean("张老师", "已有多年操盘工作经验，熟知交易的工作流程，熟悉投资相关知识，能严格遵守各项纪律及保密要求。", "60.33%", "10000009", "1"));
        } else {
            list.add(new HomeBean("李老师", "国家体育总局一级社会体育指导员，运动营养师导师，哥伦比亚运动营养师，健身营养师导师...", "", "10000001", "0"));
            list.add(new HomeBean("郭老师", "2016年阿诺德健体C组冠军，IFBB国际健美联合会注册运动员，中国国家队运动员...", "80.25%", "10000002", "0"));
            list.add(new HomeBean("杨老师", "通过近15年的篮球学习及经验，自理论知识与教学实践经验融为一体，对篮球...", "76.88%", "10000003", "0"));
            list.add(new HomeBean("钟老师", "。丰富健美知识和教练经验。通过本人的多年健美及比赛经验，了解关于健美...", "70.58%", "10000004", "0"));
            list.add(new HomeBean("付老师", "有着自己独到的饮食搭配经验，欢迎各位前来咨询", "69.56%", "10000005", "0"));
            list.add(new HomeBean("汪老师", "有多年调息搭配经验，帮助多人养成规律健康的饮食习惯！。", "66.35%", "10000006", "0"));
            list.add(new HomeBean("黄老师", "多次帮助前线明星和名模设计服装以及搭配。", "65.80%", "10000007", "0"));
            list.add(new HomeBean("王老师", "提高生活质量，改善生活品质，王老师和你一起探讨。", "63.55%", "10000008", "0"));
            list.add(new HomeBean("张老师", "都说岁月是把杀猪刀，怎么样让自己在岁月里不留下痕迹，张老师根据您的情况，帮您一起分析衰老的原因和提供抗老化的运动", "60.33%", "10000009", "0"));
        }

        // The header and data are given to the adapter before it is attached, so the first layout
        // already has the header plus nine rows.
        adapter.setDatas(list);
        recyclerView.setAdapter(adapter);

        //加载更多
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int num) {
            }
        });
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
        // Behaves like MyFragment's avatar handler; both dialog callbacks are empty here too.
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
     * Inflates with a null parent, so layout params on the service_head root are not resolved
     * against the RecyclerView at this point.
     */
    private void addHeadView() {
        //获取布局服
        inflater = LayoutInflater.from(getActivity());
        //获取头部布局
        headView = inflater.inflate(R.layout.service_head, null);

    }
}
