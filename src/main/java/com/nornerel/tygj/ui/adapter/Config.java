/*
 * Shared static settings: a debug switch and a list page size of 20.
 */
package com.nornerel.tygj.ui.adapter;

public class Config {
    public static boolean DEBUG = true;
    public static int PAGE_SIZE = 20;
}
