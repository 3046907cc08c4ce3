/*
 * Builds the home screen: a toolbar, a list of nine profile entries, and a header with an
 * auto-turning image banner and a grid of shortcut entries. onCreateView inflates and sets up the
 * layout once and caches it in rootView, so later calls reuse the same views, adapter and header.
 * SysCache.getAppFlag chooses one of two content sets for the banner, the list, the shortcut
 * labels and the web pages opened; some handlers check it again at click time. Every shortcut
 * first checks UserCache.isLogin and sends a logged-out user to LoginActivity; a logged-in user
 * gets a notice dialog, a web page or a chat intent.
 */
package com.nornerel.tygj.ui.fragmant;

import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.SysCache;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.WebActivity;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.adapter.HomeAdapter;
import com.nornerel.tygj.ui.adapter.dao.OnLoadMore;
import com.nornerel.tygj.ui.bean.HomeBean;
import com.nornerel.tygj.ui.widget.MyDialog;
import com.nornerel.tygj.ui.widget.MyDialogOnClick;
import com.nornerel.tygj.util.DividerItemDecoration;
import com.nornerel.tygj.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment
 *
 */

public class HomeFragment extends Fragment {

    /**
     * Made visible in onCreateView; a click on it is handled by PayOnclick.
     */
    @BindView(R.id.iv_zb)
    ImageView iv_zb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    /**
     * Null until the first onCreateView; once set, it tells later calls that binding and setup
     * have already run.
     */
    View rootView;
    /**
     * Built by addHeadView and handed to the adapter as its header, so it scrolls with the list.
     */
    View headView;
    LayoutInflater inflater;
    ConvenientBanner convenientBanner;

    /**
     * Created once per fragment instance together with list; both survive view recreation because
     * rootView is reused.
     */
    HomeAdapter adapter;
    List<HomeBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view skips re-binding, re-adding the header and rebuilding the
        // list, so state set on the first pass is kept.
        if (rootView != null) {
            return rootView;
        } else {
            // Inflated with a null parent, so the root's layout_ attributes in the XML are not
            // applied until a container attaches it.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
            // Binding must come before any use of toolbar, iv_zb, srf or recyclerView, which are
            // null until ButterKnife fills them.
            ButterKnife.bind(this, rootView);
            toolbar.setTitle("首页");
            toolbar.setNavigationIcon(R.mipmap.home_white);
            iv_zb.setVisibility(View.VISIBLE);
            // Must run before setHeaderView below, or headView would still be null when passed to
            // the adapter.
            addHeadView();
            srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The refresh gesture only hides the spinner again; no data is reloaded here.
                    srf.setRefreshing(false);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Draws a 0.5dp divider converted to pixels by Tools.dp2px. The next line turns off
            // change animations so rebinding an item does not crossfade; its cast works only while
            // the default item animator is a SimpleItemAnimator.
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, Tools.dp2px(getActivity(), 0.5f), getResources().getColor(R.color.gray_d)));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new HomeAdapter(getActivity());
            adapter.setHeaderView(headView);
            list = new ArrayList<>();
            // Picks one of two fixed sets of nine entries. Both use the same ids in the same
            // order; the last argument is "1" in this set and "0" in the other.
            if (SysCache.getAppFlag(getActivity())) {
                list.add(new HomeBean("李老师","稳重，果断，有计划是其制胜的法宝，奉行心态之上，计划为重，稳重操作！","82.30%","100000001", "1"));
                list.add(new HomeBean("郭老师","如果你希望成功，以恒心为良友，以经验为参谋，以小心为兄弟，以希望为哨兵。","80.25%","100000002", "1"));
                list.add(new HomeBean("杨老师","经过长期对盘面研究与总结，形成了一套分析技巧及操盘策略。","76.88%","100000003", "1"));
                list.add(new HomeBean("钟老师","分析手段以技术面为主，基本面为辅，重视交易理念和资金管理。","70.58%","100000004", "1"));
                list.add(new HomeBean("付老师","有着自己独到的交易理念，完善的交易系统和模式，开博以来受到广大金友一致好评！","69.56%","100000005", "1"));
                list.add(new HomeBean("汪老师","有多年黄金、外贸市场投资经验，实战操盘经验丰富。","66.35%","100000006", "1"));
                list.add(new HomeBean("黄老师","有丰富的操盘技巧和经验尤其长于各国宏观经济、国际金融市场分析。","65.80%","100000007", "1"));
                list.add(new HomeBean("王老师","有良好的操盘专业知识基础，熟知有关交易业务，对数字敏感，有很强的数据运算能力。","63.55%","100000008", "1"));
                list.add(new HomeBean("张老师","已有多年操盘工作经验，熟知交易的工作流程，熟悉投资相关知识，能严格遵守各项纪律及保密要求。","60.33%","100000009", "1"));
            } else {
                // Unlike every other entry in either set, this one has an empty third string.
                list.add(new HomeBean("李老师","国家体育总局一级社会体育指导员，运动营养师导师，哥伦比亚运动营养师，健身营养师导师...","","100000001","0"));
                list.add(new HomeBean("郭老师","2016年阿诺德健体C组冠军，IFBB国际健美联合会注册运动员，中国国家队运动员...","80.25%","100000002", "0"));
                list.add(new HomeBean("杨老师","通过近15年的篮球学习及经验，自理论知识与教学实践经验融为一体，对篮球...","76.88%","100000003", "0"));
                list.add(new HomeBean("钟老师","。丰富健美知识和教练经验。通过本人的多年健美及比赛经验，了解关于健美...","70.58%","100000004", "0"));
                list.add(new HomeBean("付老师","有着自己独到的饮食搭配经验，欢迎各位前来咨询","69.56%","100000005", "0"));
                list.add(new HomeBean("汪老师","有多年调息搭配经验，帮助多人养成规律健康的饮食习惯！。","66.35%","100000006", "0"));
                list.add(new HomeBean("黄老师","多次帮助前线明星和名模设计服装以及搭配。","65.80%","100000007", "0"));
                list.add(new HomeBean("王老师","提高生活质量，改善生活品质，王老师和你一起探讨。","63.55%","100000008", "0"));
                list.add(new HomeBean("张老师","都说岁月是把杀猪刀，怎么样让自己在岁月里不留下痕迹，张老师根据您的情况，帮您一起分析衰老的原因和提供抗老化的运动","60.33%","100000009", "0"));
            }
            // Data is set before the adapter is attached, so the first layout pass already shows
            // the header and all nine rows.
            adapter.setDatas(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int item) {
                }
            });
            return rootView;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens LoginActivity on every tap without checking UserCache.isLogin, unlike the header
     * shortcuts.
     */
    @OnClick(R.id.iv_zb)
    public void PayOnclick(View view) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Inflates the header, sizes and fills the banner, relabels the shortcuts for one flag value,
     * and attaches one click listener to each of the eight shortcut areas.
     */
    private void addHeadView() {
        // Kept in a field; the header is inflated with a null parent, so the banner's size comes
        // from the params set below rather than from a container.
        inflater = LayoutInflater.from(getActivity());
        headView = inflater.inflate(R.layout.home_head, null);
        convenientBanner = headView.findViewById(R.id.banner);
        // Forces a 2:1 banner. For example, a screen width of 1080 px gives width 1080 and height
        // 1080 / 2 = 540; integer division drops the half pixel for odd widths.
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        params.width = Tools.getScreenWidth(getContext());
        params.height = Tools.getScreenWidth(getContext()) / 2;
        convenientBanner.setLayoutParams(params);
        // Images and captions are paired by index, three of each, so both lists must keep the same
        // length and order.
        List<Integer> imageList = new ArrayList<>();
        List<String> textList = new ArrayList<>();
        // Same flag as the list in onCreateView, so banner and list always come from the same
        // content set.
        if (SysCache.getAppFlag(getActivity())) {
            textList.add("锁定财富，开启成功！");
            textList.add("非农已经到来，你准备好了吗？");
            textList.add("关于400热线系统升级的公告");
            imageList.add(R.mipmap.banner1);
            imageList.add(R.mipmap.banner2);
            imageList.add(R.mipmap.banner3);
        } else {
            textList.add("合理饮食，科学搭配！");
            textList.add("按时运动，让自己身体健壮起来");
            textList.add("出门前看看天气，享受每一天的好心情");
            imageList.add(R.mipmap.banner_food);
            imageList.add(R.mipmap.banner_exercise);
            imageList.add(R.mipmap.banner_sunlight);
        }
        // The banner gets the local image resources and captions; the two null arguments are left
        // for the banner to handle.
        convenientBanner.setData(convenientBanner, null, imageList, null, textList);
        // Starts automatic paging every 2000 ms.
        convenientBanner.startTurning(2000);
        // Only for a false flag are the eight shortcut labels overwritten; with a true flag the
        // texts from the layout stay.
        if (!SysCache.getAppFlag(getActivity())) {
            ((TextView) headView.findViewById(R.id.tv_notice1)).setText("饮食建议");
            ((TextView) headView.findViewById(R.id.tv_notice2)).setText("健身技巧");
            ((TextView) headView.findViewById(R.id.tv_notice3)).setText("穿衣建议");
            ((TextView) headView.findViewById(R.id.tv_notice4)).setText("书籍推荐");
            ((TextView) headView.findViewById(R.id.tv_notice5)).setText("日历分析");
            ((TextView) headView.findViewById(R.id.tv_notice6)).setText("出门顾问");
            ((TextView) headView.findViewById(R.id.tv_notice7)).setText("保养技巧");
            ((TextView) headView.findViewById(R.id.tv_notice8)).setText("生活记录");
        }
        //秘籍
        headView.findViewById(R.id.ll_miji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state is read at click time, so logging in after the header was built
                // takes effect on the next tap.
                if (UserCache.isLogin(getActivity())) {
                    // Logged-in users only get a notice dialog; both button callbacks are empty.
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
        });
        //交易建议
        headView.findViewById(R.id.ll_jianyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate and notice dialog as the shortcut above.
                if (UserCache.isLogin(getActivity())) {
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
        });
        //日历分析
        headView.findViewById(R.id.ll_rili).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate and notice dialog as the first shortcut.
                if (UserCache.isLogin(getActivity())) {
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
        });
        //股票资讯
        headView.findViewById(R.id.ll_gupiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged in: opens WebActivity and passes the page to load under the "url" extra.
                if (UserCache.isLogin(getActivity())) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    // The flag is read again at click time to choose which of two pages is passed.
                    if (SysCache.getAppFlag(getActivity())) {
                        intent.putExtra("url", "http://quote.fx678.com/exchange/WGJS");
                    } else {
                        intent.putExtra("url", "http://www.jianshu.com/p/cceb4a5fd1e5");
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        //黄金资讯
        headView.findViewById(R.id.ll_huangjinyan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate and notice dialog as the first shortcut.
                if (UserCache.isLogin(getActivity())) {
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
        });
        //数据
        headView.findViewById(R.id.ll_shuju).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserCache.isLogin(getActivity())) {
                    // For a true flag a web page opens in WebActivity; for a false flag the same
                    // notice dialog as the other shortcuts is shown.
                    if (SysCache.getAppFlag(getActivity())) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", "https://rili.jin10.com/");
                        startActivity(intent);
                    } else {
                        new MyDialog(getActivity(), 1, "温馨提示", "请联系客服", new MyDialogOnClick() {
                            @Override
                            public void sureOnClick(View v) {

                            }

                            @Override
                            public void cancleOnClick(View v) {

                            }
                        }).show();
                    }

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        //客服
        headView.findViewById(R.id.ll_kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login before any check for the chat client.
                if (UserCache.isLogin(getActivity())) {
                    // The chat intent is sent only when Tools.isQQAvailable reports the client;
                    // otherwise a short toast tells the user it is not installed.
                    if (Tools.isQQAvailable(getActivity())) {

                        // A fixed chat URI; ACTION_VIEW hands it to whichever installed app
                        // handles that scheme.
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=100000010";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // FLAG_ACTIVITY_CLEAR_TOP replaces any flags on the intent; it only
                        // affects the task if the target activity is already running there.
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
        });
        //直播
        headView.findViewById(R.id.ll_zhibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate and notice dialog as the first shortcut.
                if (UserCache.isLogin(getActivity())) {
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
        });
    }
}
