/*
 * Defines the base row type for the home feed. The type field, returned by getItemType, tells the
 * multi-item adapter which registered layout to inflate. The eleven constants are the allowed
 * codes, each with a different value from 1 to 11, and HomeEntityType checks them only at compile
 * time through IntDef with source retention.
 */
package com.pelnovex.pelnovex.home.entity;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseHomeEntity implements MultiItemEntity {


    public static final int TYPE_SLIDER = 1;

    public static final int TYPE_BANNER = 2;
    public static final int TYPE_ICONS_NAV = 3;
    public static final int TYPE_SINGLE_PIC = 5;
    /**
     * The values do not follow declaration order (POPULAR_TITLE is 7, POPULAR is 6); only their
     * distinctness matters, since the adapter maps each value to its own layout.
     */
    public static final int TYPE_POPULAR_TITLE = 7;
    public static final int TYPE_POPULAR = 6;

    public static final int TYPE_TODAY_TITLE_GOODS = 4;
    public static final int TYPE_TODAY_GOODS = 8;



    public static final int TYPE_THREE_IMAGE_GOODS = 9;
    public static final int TYPE_FOUR_GOODS = 10;


    public static final int TYPE_FOUR_IMAGE_GOODS = 11;




    @HomeEntityType
    public int type;
    public float spanSize;

    @Override
    public int getItemType() {

        return type;
    }

    @IntDef({TYPE_SLIDER, TYPE_BANNER, TYPE_ICONS_NAV, TYPE_SINGLE_PIC, TYPE_POPULAR_TITLE, TYPE_POPULAR, TYPE_TODAY_TITLE_GOODS, TYPE_TODAY_GOODS, TYPE_THREE_IMAGE_GOODS, TYPE_FOUR_GOODS, TYPE_FOUR_IMAGE_GOODS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeEntityType{

    }




}
