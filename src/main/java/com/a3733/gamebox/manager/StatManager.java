// Stand-in for the analytics service: events are written to the log.
package com.a3733.gamebox.manager;

import android.content.Context;
import android.util.Log;

public class StatManager {
    private static final StatManager INSTANCE = new StatManager();

    public static StatManager getInstance() { return INSTANCE; }

    public void onEvent(Context context, String event) {
        Log.i("StatManager", event);
    }
}
