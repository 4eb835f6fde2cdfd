/*
 * Gson-filled search card; toString gives the title that list rows show.
 */
package com.a3733.gamebox.bean;

public class BeanCard {
    private String title;

    @Override
    public String toString() { return title; }
}
