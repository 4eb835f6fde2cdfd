/*
 * Game record that Gson fills by field name from the detail and search responses; favorite is its
 * only field that can be changed after parsing.
 */
package com.a3733.gamebox.bean;

public class BeanGame {
    /**
     * Each string comes as sent; a null or empty gmUrl hides the GM form button on the detail
     * screen.
     */
    private String id, title, titlepic, packageName, state, smalltext, classid, gmUrl;
    private BeanRating rating;
    private boolean favorite;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getTitlepic() { return titlepic; }
    public String getPackageName() { return packageName; }
    public String getState() { return state; }
    public String getSmalltext() { return smalltext; }
    public String getClassid() { return classid; }
    public String getGmUrl() { return gmUrl; }
    public BeanRating getRating() { return rating; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }

    /**
     * ItemAdapter rows use this, so a game appears by its title.
     */
    @Override
    public String toString() { return title; }
}
