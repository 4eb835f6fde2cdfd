/*
 * Handles one page of search results for the search result fragment. The fragment's type picks
 * which list is read: "101" reads cards, "1" reads games, and any other type only reports empty.
 * Items go to the matching adapter, the empty view receives the outcome, and the page counter
 * advances after every success.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.net.ApiCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;

import java.util.List;

class SearchIndexCallback extends ApiCallback<JBeanSearchIndex> {

    final int mode;
    final SearchResultFragment fragment;

    SearchIndexCallback(SearchResultFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.emptyView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanSearchIndex jBeanSearchIndex) {
        // count stays 0 for a null list, so the empty view then reports no content.
        int count = 0;
        JBeanSearchIndex.DataBean data = jBeanSearchIndex.getData();
        switch (fragment.type) {
            case "101": {
                List<BeanCard> list = data.getCardList();
                if (list != null) {
                    count = list.size();
                }
                // mode 1 sets the second addItems argument to true; any other mode passes false.
                fragment.cardAdapter.addItems(list, mode == 1);
                fragment.emptyView.onOk(count > 0, jBeanSearchIndex.getMsg());
                break;
            }
            case "1": {
                List<BeanGame> list = data.getGameList();
                if (list != null) {
                    count = list.size();
                }
                fragment.gameAdapter.addItems(list, mode == 1);
                fragment.emptyView.onOk(count > 0, jBeanSearchIndex.getMsg());
                break;
            }
            default:
                fragment.emptyView.onOk(false, jBeanSearchIndex.getMsg());
                break;
        }
        // Incremented even for an unknown type or an empty result, so page advances after every
        // successful response.
        ++fragment.page;
    }
}
