/*
 * Shop header row in the flattened cart list, built with base argument 0.
 */
package com.pelnovex.pelnovex.cart

/*
* 购物车门店item
*/
class CartShopEntity : CartBaseEntity {
    var shopId: Int = 0
    var shopName = ""
    var isAllSelect = true

    constructor(shopId: Int, shopName: String) : super(0) {
        this.shopId = shopId
        this.shopName = shopName
    }
}
