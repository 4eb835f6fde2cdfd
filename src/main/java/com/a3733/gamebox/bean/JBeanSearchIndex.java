/*
 * Search response; data carries cardList or gameList, and a list missing from the JSON stays null,
 * which ItemAdapter.addItems skips.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanSearchIndex extends JBeanBase {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<BeanCard> cardList;
        private List<BeanGame> gameList;

        public List<BeanCard> getCardList() { return cardList; }
        public List<BeanGame> getGameList() { return gameList; }
    }
}
