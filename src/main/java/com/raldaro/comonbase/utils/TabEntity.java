/*
 * Tab model holding a title and selected and unselected icon ids; the title-only constructor
 * leaves both ids at 0.
 */
package com.raldaro.comonbase.utils;

public class TabEntity {
    public String title;
    public int tabSelectedIcon;
    public int tabUnSelectedIcon;

    public TabEntity(String title, int SelectedIcon, int UnSelectedIcon) {
        this.title = title;
        this.tabSelectedIcon = SelectedIcon;
        this.tabUnSelectedIcon = UnSelectedIcon;
    }


    public TabEntity(String title) {
        this.title = title;
    }
}
