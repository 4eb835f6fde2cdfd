/*
 * Two ratings Gson reads; GameDetailActivity compares myRating on restart.
 */
package com.a3733.gamebox.bean;

public class BeanRating {
    private float rating, myRating;

    public float getRating() { return rating; }
    public float getMyRating() { return myRating; }
}
