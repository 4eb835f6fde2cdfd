/*
 * ApiManager reports each request here on the main thread, as a parsed success or as a code and
 * message.
 */
package com.a3733.gamebox.net;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, String msg);
}
