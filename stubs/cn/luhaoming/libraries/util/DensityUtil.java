// Replaces the maker's utility library (not served): small real stand-in.
package cn.luhaoming.libraries.util;

import android.content.res.Resources;

public final class DensityUtil {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
