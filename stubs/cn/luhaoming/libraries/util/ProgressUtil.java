// Replaces the maker's utility library (not served): small real stand-in.
package cn.luhaoming.libraries.util;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressUtil {
    private static ProgressDialog dialog;

    public static void show(Context context) {
        hide();
        dialog = ProgressDialog.show(context, null, null);
    }

    public static void hide() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
