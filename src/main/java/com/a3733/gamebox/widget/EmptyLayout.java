/*
 * TextView that shows a message only when there is nothing to list: onOk(true, msg) hides it,
 * while onOk(false, msg) and onNg(code, msg) show it, ignoring the code; the text is set even when
 * hidden.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmptyLayout extends TextView {
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onOk(boolean hasData, String msg) {
        onNg(!hasData, msg);
    }

    public void onNg(boolean show, String msg) {
        setVisibility(show ? VISIBLE : GONE);
        setText(msg);
    }

    public void onNg(int code, String msg) {
        onNg(true, msg);
    }
}
