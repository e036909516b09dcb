/*
 * Serializable model of one goods item's detail, built only through its constructor. It holds
 * stock, price, rating, brand and shop fields along with per-language title, subtitle, unit and
 * image fields. Titles and subtitles are resolved through MultiLanguageUtil.getText from three
 * language variants. isVaild combines approval status and real stock into one flag.
 */
package com.pelnovex.pelnovex.goods.detail

import com.raldaro.comonbase.utils.MultiLanguageUtil

import java.io.Serializable

 /**
  * Only price, mkt_price, quantity and itemfav can change after construction. price defaults to an
  * empty string and quantity defaults to 1, so callers may omit both.
  */
 class Item (val aftersales_month_count:Int,val approve_status:String,val barcode:Any,val bn:String,val brand_alias:String,val brand_id:Int,val brand_logo:String,val spec:SpecEntity,val brand_name:String,val buy_count:Int,val cat_id:Int,val city:String,val cost_price:String,val created_time:Int,val default_sku_id:Int,val default_weight:Int,val delist_time:Any,val disabled:Int,val dlytmpl_id:Int,private val en_image_default_id:Any,private val en_list_image:Any,private val en_sub_title:String,private val en_title:String,private val en_unit:String,val freez:Any,val has_discount:Int,val image_default_id:String,val images:List<String>,val is_offline:Int,val is_selfshop:Int,val is_timing:Int,val is_virtual:Int,val item_id:Int,val list_time:Int,var mkt_price:String,private val mn_image_default_id:Any,private val mn_list_image:Any,private val mn_sub_title:String,private val mn_title:String,private val mn_unit:String,val modified_time:Int,val nospec:Int,val order_sort:Int,val outer_id:String,val params:Any,val pc_desc:Any,var price:String = "",val props_name:Any,val province:String,val rate_bad_count:Int,val rate_count:Int,val rate_good_count:Int,val rate_neutral_count:Int,val realStore:Int,val reason:Any,val region:String,val shop_cat_id:String,val shop_id:Int,val show_mkt_price:Int,val sold_quantity:String,val spec_desc:List<Any>,val store:Int,val sub_stock:String,private val sub_title:String,private val title:String,private val tn_image_default_id:Any,private val tn_list_image:Any,private val tn_sub_title:String,private val tn_title:String,private val tn_unit:String,private val uh_image_default_id:Any,private val uh_list_image:Any,private val uh_sub_title:String,private val uh_title:String,private val uh_unit:String,private val unit:String,val use_platform:String,val valid:Boolean,val videourl:Any,val view_count:Int,val violation:Int,val weight:String,private val zh_image_default_id:Any,private val zh_list_image:Any,private val zh_sub_title:Any,private val zh_title:Any,private val zh_unit:Any,var quantity:Int = 1,var itemfav:Int):Serializable{

    // Passes title, uh_title and tn_title to MultiLanguageUtil.getText in that order, and the
    // helper picks the string returned.
    fun getTitle():String{
        return MultiLanguageUtil.getText(title,uh_title, tn_title)
    }

    // Follows the same pattern as getTitle, using the subtitle fields in the same order.
    fun getSubTitle():String{
        return MultiLanguageUtil.getText(sub_title,uh_sub_title, tn_sub_title)
    }

    // Both conditions must hold. For example, status "onsale" with realStore 5 gives true, while
    // "instock" gives false whatever realStore is, and realStore 0 gives false whatever the
    // status.
    fun isVaild():Boolean{
        return (approve_status != "instock")
                &&
                (realStore != 0)
    }
}
