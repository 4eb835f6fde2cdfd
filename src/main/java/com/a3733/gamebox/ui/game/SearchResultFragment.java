package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ArrayAdapter;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.EmptyLayout;

import java.util.List;

public class SearchResultFragment extends Fragment {
    String type;
    int page = 1;
    EmptyLayout emptyView;
    ItemAdapter<BeanCard> cardAdapter;
    ItemAdapter<BeanGame> gameAdapter;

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
