/*
 * Broadcast receiver that reads the mobile and Wi-Fi connection states from ConnectivityManager on
 * each broadcast and maps the pair to one listener callback. Neither connected calls
 * netWorkIsNotConnect, exactly one connected calls netWorkIsChanged with modeMobile or modeWifi,
 * and both connected calls netWorkIsConnect. Without a listener, only the disconnected case shows
 * a toast.
 */
package com.nornerel.tygj.util.NetworkService.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.nornerel.tygj.util.NetworkService.receiver.inter.PageConnectNetWorkChangeListener;

public class PageConnectionChangeReceiver extends BroadcastReceiver {
    private PageConnectNetWorkChangeListener connectNetWorkChangeListener;
    private Activity activity;
    /**
     * Leaves the listener null, so onReceive only toasts on disconnect and ignores every other
     * state.
     */
    public PageConnectionChangeReceiver(){

    }
    public PageConnectionChangeReceiver(Activity activity, PageConnectNetWorkChangeListener connectNetWorkChangeListener){
        this.activity=activity;
        this.connectNetWorkChangeListener=connectNetWorkChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service is looked up from the broadcast's context, not the stored activity.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A device without that radio has no info for it, which counts as not connected.
        boolean mobConnected = mobNetInfo != null && mobNetInfo.isConnected();
        boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
        // Example: mobile connected and Wi-Fi off gives mobConnected true and wifiConnected false,
        // so the second branch reports modeMobile.
        if (!mobConnected && !wifiConnected) {
            if (connectNetWorkChangeListener != null){
                connectNetWorkChangeListener.netWorkIsNotConnect();
            }else {
                Toast.makeText(context, "当前网络不可用，请检查您的网络连接", Toast.LENGTH_SHORT).show();
            }
        } else if(mobConnected && !wifiConnected) {
            if (connectNetWorkChangeListener != null){
                connectNetWorkChangeListener.netWorkIsChanged(PageConnectNetWorkChangeListener.modeMobile);
            }
        }else if(!mobConnected&&wifiConnected){
            if (connectNetWorkChangeListener !=null){
                connectNetWorkChangeListener.netWorkIsChanged(PageConnectNetWorkChangeListener.modeWifi);
            }
        }else{
            if (connectNetWorkChangeListener !=null){
                connectNetWorkChangeListener.netWorkIsConnect();
            }
        }
    }

}
