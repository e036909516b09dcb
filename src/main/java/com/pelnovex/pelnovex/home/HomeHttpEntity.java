/*
 * Public fields hold the home response: a brand logo string and modules, each with tmpl, widget,
 * untyped params and order_sort.
 */
package com.pelnovex.pelnovex.home;

import java.util.HashMap;
import java.util.List;

public class HomeHttpEntity {

    public String brand_logo;
    public List<ModulesBean> modules;

    public static class ModulesBean {

        public String tmpl;
        public String widget;
        public HashMap params;
        public int order_sort;

    }
}
