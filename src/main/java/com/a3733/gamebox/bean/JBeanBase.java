/*
 * Shared response envelope: ApiManager treats code 1 as success, otherwise passes code and msg on.
 */
package com.a3733.gamebox.bean;

public class JBeanBase {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
