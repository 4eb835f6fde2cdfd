/*
 * Envelope whose data is one flag, used for the favorite request.
 */
package com.a3733.gamebox.bean;

public class JBeanBaseBoolean extends JBeanBase {
    private boolean data;

    public boolean isData() { return data; }
}
