// Replaces the maker's utility library (not served): small real stand-in.
package cn.luhaoming.libraries.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtil {
    public static void start(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
