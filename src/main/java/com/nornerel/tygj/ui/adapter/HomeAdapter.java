/*
 * Shows a list of HomeBean entries from item_home, each with its position number, name, content
 * and money. The money line and the tv_yl label appear only when the entry's flag equals "1".
 * Tapping a row checks UserCache first. A logged-in user is sent to a chat through an mqqwpa URL
 * carrying the entry's getQq value, or shown a toast if Tools.isQQAvailable says the client is
 * missing. A user who is not logged in is sent to LoginActivity. Views are looked up once per
 * holder in HomeView and reused on every bind.
 */
package com.nornerel.tygj.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nornerel.tygj.R;
import com.nornerel.tygj.cache.UserCache;
import com.nornerel.tygj.ui.activity.login.LoginActivity;
import com.nornerel.tygj.ui.bean.HomeBean;
import com.nornerel.tygj.util.Tools;

public class HomeAdapter extends BaseRecyclerAdapter<HomeBean, HomeAdapter.HomeView> {
    LayoutInflater inflater;

    public HomeAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        HomeView view = new HomeView(
                inflater.inflate(R.layout.item_home, parent, false)
        );

        return view;
    }
    @Override
    public void onBind(HomeView viewHolder, int realPosition, HomeBean data) {
        // The number shown is one-based: realPosition 0 shows "1". Concatenating with "" turns the
        // int into text, so setText does not treat it as a resource id.
        viewHolder.tv_num.setText((realPosition+1)+"");
        viewHolder.tv_name.setText(data.getName());
        viewHolder.tv_content.setText(data.getContent());
        viewHolder.tv_money.setText(data.getMoney());

        // The listener is set again on every bind so the click uses this bind's data rather than
        // the entry the recycled holder showed before. context comes from the base adapter.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserCache.isLogin(context)) {
                    if (Tools.isQQAvailable(context)) {

                        //使用url打开QQ
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+data.getQq();
                        // The chat URL is opened with ACTION_VIEW, so whichever installed app
                        // handles the mqqwpa scheme receives it.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction(Intent.ACTION_VIEW);
                        context.startActivity(intent);

                    } else {
                        Toast.makeText(context, "您的手机暂未安装QQ客户端", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                    // Activity.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // row reused from a flagged entry would keep showing money. The string comparison is
        // written as "1".equals so a null flag simply takes the GONE branch.
        if ("1".equals(data.getFlag())){
            viewHolder.tv_yl.setVisibility(View.VISIBLE);
            viewHolder.tv_money.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_yl.setVisibility(View.GONE);
            viewHolder.tv_money.setVisibility(View.GONE);
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Caches the row's child views by id. For a header view that lacks these ids, findViewById
     * returns null for the fields.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_num, tv_name, tv_content, tv_money, tv_yl;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(
                    R.id.tv_num);
            tv_name = itemView.findViewById(
                    R.id.tv_name);

            tv_content = itemView.findViewById(
                    R.id.tv_content);
            tv_money = itemView.findViewById(
                    R.id.tv_money);
            lay = itemView.findViewById(
                    R.id.lay);
            tv_yl = itemView.findViewById(
                    R.id.tv_yl);

        }
    }


}
