/*
 * Sends the app's GET requests to the game API and hands each parsed reply to an ApiCallback. Each
 * request method only builds a path and calls get, which downloads and parses with Gson on
 * RxJava's io scheduler, then switches to the Android main thread before calling back. The base
 * URL comes from the api.url system property, read as each request runs, with port 8733 on
 * localhost as the fallback.
 */
package com.a3733.gamebox.net;

import android.net.Uri;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private final Gson gson = new Gson();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public void requestGameDetail(String id, ApiCallback<JBeanGameDetail> callback) {
        get("game/detail?id=" + id, JBeanGameDetail.class, callback);
    }

    public void requestGameFavorite(String id, ApiCallback<JBeanBaseBoolean> callback) {
        get("game/favorite?id=" + id, JBeanBaseBoolean.class, callback);
    }

    /**
     * Only the keyword is percent-encoded; type and page go in as given.
     */
    public void requestSearchIndex(String keyword, String type, int page, ApiCallback<JBeanSearchIndex> callback) {
        get("search/index?type=" + type + "&page=" + page + "&keyword=" + Uri.encode(keyword), JBeanSearchIndex.class, callback);
    }

    private <T extends JBeanBase> void get(String path, Class<T> type, ApiCallback<T> callback) {
        Observable.fromCallable(() -> {
            String url = System.getProperty("api.url", "http://localhost:8733/") + path;
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                return gson.fromJson(reader, type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            // A reply counts as success only when its code is 1; any thrown error, from the
            // network or from parsing, reaches onFailure with code -1 and the exception message.
            if (bean.getCode() == 1) callback.onSuccess(bean);
            else callback.onFailure(bean.getCode(), bean.getMsg());
        }, e -> callback.onFailure(-1, e.getMessage()));
    }
}
