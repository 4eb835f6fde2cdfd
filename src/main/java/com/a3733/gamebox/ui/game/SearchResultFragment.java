/*
 * Lists search results for the host intent's type, which defaults to "1", and its query, which
 * defaults to empty. The ListView gets an EmptyLayout header and a "More" footer; type "101" shows
 * cards, and any other type shows games. Replies go to SearchIndexCallback with a mode: 1 for the
 * first request and 2 from the footer.
 */
package com.a3733.gamebox.ui.game;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.net.ApiManager;
import com.a3733.gamebox.widget.EmptyLayout;

import java.util.List;

public class SearchResultFragment extends Fragment {
    String type, keyword;
    int page = 1;
    EmptyLayout emptyView;
    ItemAdapter<BeanCard> cardAdapter;
    ItemAdapter<BeanGame> gameAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        type = intent.hasExtra("type") ? intent.getStringExtra("type") : "1";
        keyword = intent.hasExtra(SearchManager.QUERY) ? intent.getStringExtra(SearchManager.QUERY) : "";
        ListView listView = new ListView(getContext());
        emptyView = new EmptyLayout(getContext(), null);
        // Headers and footers are added before setAdapter, which ListView needs below API 19; they
        // shift list positions, so the footer sits at the last position.
        listView.addHeaderView(emptyView);
        TextView more = new TextView(getContext());
        more.setText("More");
        more.setOnClickListener(v -> request(2));
        listView.addFooterView(more);
        cardAdapter = new ItemAdapter<>(getContext());
        gameAdapter = new ItemAdapter<>(getContext());
        listView.setAdapter("101".equals(type) ? cardAdapter : gameAdapter);
        request(1);
        return listView;
    }

    void request(int mode) {
        // Sends the page field as it stands; this class never changes it from 1.
        ApiManager.getInstance().requestSearchIndex(keyword, type, page, new SearchIndexCallback(this, mode));
    }

    /**
     * Rows show each item's toString, which is the title for BeanGame and BeanCard; addItems(null,
     * true) just empties the list.
     */
    static class ItemAdapter<T> extends ArrayAdapter<T> {
        ItemAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        void addItems(List<T> items, boolean clear) {
            if (clear) clear();
            if (items != null) addAll(items);
        }
    }
}
