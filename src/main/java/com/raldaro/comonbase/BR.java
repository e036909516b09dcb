/*
 * Holds the integer ids of data binding variables. DataBindingAdapter receives one as its br id,
 * and it sets no item when that id is 0, the value of _all.
 */
package com.raldaro.comonbase;

/**
 * @desc Data bind variable id
 */
public class BR {
    /**
     * The default
     */
    public static final int _all = 0;

    /**
     * Ids run from 1 to 21 with no gaps or repeats, so a new id should take 22 to stay unique.
     */
    public static final int item = 1;
    public static final int address = 2;
    public static final int activity = 3;
    public static final int num = 4;
    public static final int dataEntity = 5;
    public static final int reg1 = 6;
    public static final int isEmpty =7;
    public static final int index =8;

    public static final int pay =9;

    public static final int orderBy =10;
    public static final int isSelect = 11;
    public static final int main =12;
    public static final int isAnony =13;

    public static final int search =14;

    public static final int act =15;

    public static final int shopEntity =16;

    public static final int httpEntity =17;

    public static final int model =18;

    public static final int invoice =19;
    public static final int entity =20;
    public static final int afterSaleType  =21;


}
