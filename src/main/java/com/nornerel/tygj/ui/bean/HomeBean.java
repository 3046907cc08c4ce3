/*
 * Holds one adviser row as five strings set once in the constructor and only read afterwards.
 * There are no setters, so a changed row needs a new object.
 */
package com.nornerel.tygj.ui.bean;

/**
 * One adviser row of the Home and Service lists. flag "1" marks the flag-on set.
 */
public class HomeBean {
    private String name;
    private String content;
    private String money;
    private String qq;
    private String flag;

    /**
     * Arguments are stored as given, and null is accepted for any of them.
     */
    public HomeBean(String name, String content, String money, String qq, String flag) {
        this.name = name;
        this.content = content;
        this.money = money;
        this.qq = qq;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }

    public String getQq() {
        return qq;
    }

    public String getFlag() {
        return flag;
    }
}
