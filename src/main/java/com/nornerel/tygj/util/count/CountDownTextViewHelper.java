package com.nornerel.tygj.util.count;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

/**
 * 计数按钮
 */

public class CountDownTextViewHelper {
    private TextView textView;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;
    private CountDownTextViewHelper mCountDownTextViewHelper;
    /**
     *  @param textView  用于控制按钮的enable
     *  @param defaultString  默认文本
     *  @param max            按钮最大计时(second)
     *  @param interval       间隔时间  (second) max 能整除interval  max mod interval  = 0
     **/
    public CountDownTextViewHelper(final TextView textView, final String defaultString, int max, int interval){

        this.textView = textView;
        // The tick period is 10 ms shorter than interval. For example, max 60 and interval 1 give
        // a 60000 ms timer ticking every 990 ms.
        countDownTimer = new CountDownTimer(max*1000,interval*1000-10) {
            @Override
            public void onTick(long time) {
                /** +15 避免整数计算误差引起值逐次减1*/
                textView.setText(defaultString+(time+15)/1000);
                Log.d("CountDownButtonHelper", "time = "+time+ " text = "+(time+15)/1000);
            }

            @Override
            public void onFinish() {
                // This is the only place that re-enables the view. The listener runs after the
                // text is reset.
                textView.setEnabled(true);
                textView.setText(defaultString);
                if(listener!=null){
                    listener.finish();
                }
            }
        };
    }

    /**
     * 开始计时
     */
    public void start(){
        // The view stays disabled for the whole countdown, which blocks repeated taps.
        textView.setEnabled(false);
        countDownTimer.start();

    }
    public void setOnFinishListener(CountDownTextViewHelper mCountDownTextViewHelper, OnFinishListener listener){
        this.listener = listener;
        this.mCountDownTextViewHelper = mCountDownTextViewHelper;
    }
    /**
     * 停止计时
     */
    public void stop(){
        // CountDownTimer.cancel does not call onFinish, so it is called here: the view is enabled
        // again, the text reset and the listener notified.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    public interface OnFinishListener{
        void finish();
    }


}
