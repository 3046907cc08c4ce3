/*
 * Stand-in for ToastUtils of the cn.trinea android-common library, which no registry here serves:
 * only the call this app makes, written from its callers.
 */
package cn.trinea.android.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /** Shows text in a short toast. */
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
