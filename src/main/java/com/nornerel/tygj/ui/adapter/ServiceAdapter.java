/*
 * Shows HomeBean entries from item_service as service contacts, each with a phone line, name and
 * content. Every row gets the same tap handling as in HomeAdapter. A user not logged in according
 * to UserCache is sent to LoginActivity. A logged-in user is sent to a chat through an mqqwpa URL
 * built from getQq, or shown a toast when Tools.isQQAvailable reports the client is missing. The
 * nested HomeView caches the row's views once per holder.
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

public class ServiceAdapter extends BaseRecyclerAdapter<HomeBean, ServiceAdapter.HomeView> {
    LayoutInflater inflater;

    public ServiceAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        HomeView view = new HomeView(
                inflater.inflate(R.layout.item_service, parent, false)
        );

        return view;
    }
    @Override
    public void onBind(HomeView viewHolder, int realPosition, HomeBean data) {
        // The phone field displays the same getQq value that the click handler puts into the chat
        // URL.
        viewHolder.tv_phone.setText(data.getQq());
        viewHolder.tv_name.setText(data.getName());
        viewHolder.tv_content.setText(data.getContent());

        // The listener is replaced on each bind, so a recycled holder always acts on the entry it
        // currently shows.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserCache.isLogin(context)) {
                    if (Tools.isQQAvailable(context)) {

                        //使用url打开QQ
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin="+data.getQq();
                        // ACTION_VIEW on the parsed URL hands it to whichever app claims the
                        // mqqwpa scheme.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setAction(Intent.ACTION_VIEW);
                        context.startActivity(intent);

                    } else {
                        Toast.makeText(context, "您的手机暂未安装QQ客户端", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // NEW_TASK is needed for startActivity when context is not an Activity.
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });



    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Holds references to the row's views, found once when the holder is built. A header view
     * without these ids leaves the fields null.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView   tv_phone,tv_name, tv_content;
       LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(
                      R.id.tv_phone);
            tv_name = itemView.findViewById(
                    R.id.tv_name);
            tv_content = itemView.findViewById(
                    R.id.tv_content);

            lay = itemView.findViewById(
                    R.id.lay);

        }
    }


}
