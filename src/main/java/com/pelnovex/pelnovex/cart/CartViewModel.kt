/*
 * Loads the cart over HTTP and flattens it into one list in which each shop's header row comes
 * just before that shop's items, then publishes it through a LiveData that is shared across calls.
 * Adding, buy-now, deleting and updating each return a fresh LiveData for their own result. Delete
 * and update call getCart again on success, so observers of the shared list receive the refreshed
 * cart without a separate request.
 */
package com.pelnovex.pelnovex.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberResult1LiveDataNetCallBack
import com.raldaro.commonbusiness.http.SubscriberResult1NetCallBack
import com.raldaro.comonbase.provider.AppProvider
import com.raldaro.comonbase.utils.RxUtils

class CartViewModel : ViewModel() {

    /**
     * Shared flattened cart list that every getCart call writes to, including the refreshes after
     * delete and update.
     */
    private val getCartCallBack = MutableLiveData<Result1<List<CartBaseEntity>>>()
    /**
     * Raw cart response for totals; it is set before the null check below, so observers can
     * receive null.
     */
    private val getCartTotalCallBack = MutableLiveData<CartHttpEntity>()

    public fun getGetCartCallBack(): MutableLiveData<Result1<List<CartBaseEntity>>> {
        return getCartCallBack
    }

    public fun getGetCartTotalCallBack(): MutableLiveData<CartHttpEntity> {
        return getCartTotalCallBack
    }

    public fun getCart(): MutableLiveData<Result1<List<CartBaseEntity>>> {
        ApiConnection
                .getInstance()
                .create(CartApi::class.java)
                .getCart()
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberResult1NetCallBack<CartHttpEntity>() {
                    override fun onSuccess(result1: Result1<CartHttpEntity>) {
                        getCartTotalCallBack.value = result1.data
                        if (result1.data == null) {
                            result1.data = CartHttpEntity()
                        }
                        val flatList = ArrayList<CartBaseEntity>()
                        // Example: shop A with items a1 and a2, then shop B with b1, gives [A, a1,
                        // a2, B, b1], with items from every promotion group of a shop placed in
                        // order.
                        result1.data.cartlist?.forEach {
                            val cartShopEntity = CartShopEntity(it.shop_id, it.getShop_name())
                            flatList.add(cartShopEntity)
                            it.promotion_cartitems.forEach {
                                it.cartitemlist.forEach {
                                    flatList.add(it)
                                }
                            }
                        }
                        // The list goes into a new Result1 rather than the server's, which held
                        // CartHttpEntity.
                        var r = Result1.newResult1<List<CartBaseEntity>>();
                        r.data = flatList
                        getCartCallBack.value = r
                    }

                    override fun onFailure(result1: Result1<*>) {
                        // On failure only the message is passed on to observers of the list.
                        getCartCallBack.value = Result1.newErrorResult1(result1.message)
                    }
                })
        // The value arrives later through the callback, and repeated calls return this same
        // object.
        return getCartCallBack
    }

    fun buyNow(goodsId: String): MutableLiveData<Result1<Any>> {
        // Same request as adding to the cart, but with mode "fastbuy" and quantity 1.
        return addCart(goodsId, "fastbuy")
    }

    /**
     * @param goodsId 商品Id
     */
    fun addCart(goodsId: String, mode: String = "cart", num: Int = 1): MutableLiveData<Result1<Any>> {
        val callBack = MutableLiveData<Result1<Any>>()
        ApiConnection.getInstance()
                .create(CartApi::class.java)
                .addGoods2Cart(goodsId, num, mode)
                .compose(RxUtils.io_main())
                .subscribe(SubscriberResult1LiveDataNetCallBack<Any>(callBack))
        return callBack
    }

    /**
     * 从购物车删除商品
     */
    fun deleteGoods(goodsEntity: ArrayList<CartEntity>): MutableLiveData<Result1<Any>> {
        val stringBuilder = StringBuilder()
        goodsEntity.forEach {
            // Example: cart ids 3 and 7 build "3,7" once the trailing comma is removed.
            stringBuilder.append(it.cart_id).append(',')
        }
        // The list must be non-empty: for an empty one this index is -1 and deleteCharAt throws.
        stringBuilder.deleteCharAt(stringBuilder.length - 1)
        val callBack = MutableLiveData<Result1<Any>>()
        ApiConnection.getInstance()
                .create(CartApi::class.java)
                .doDeleteGoods(stringBuilder.toString())
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberResult1LiveDataNetCallBack<Any>(callBack) {
                    override fun onSuccess(result: Result<Any>) {
                        super.onSuccess(result)
                        // Reloads the shared cart list so the deleted rows disappear.
                        getCart()
                    }
                })
        return callBack
    }

    /**
     *  修改购物车商品信息 不需要此数据就 null
     */
    fun updateGoodsInfo(updateSelectGoods: ArrayList<CartEntity>, goodsNum: CartEntity? = null): MutableLiveData<Result1<Any>> {
        val callBack = MutableLiveData<Result1<Any>>()
        // goodsNum is appended to the caller's own list, which stays changed after this call.
        if (goodsNum != null) updateSelectGoods.add(goodsNum)
        val params = ArrayList<Params>()
        updateSelectGoods.forEach {
            // Each item's quantity is sent as totalQuantity, and selected_promotion keeps its
            // default of 0.
            params.add(Params(it.cart_id, it.is_checked, it.quantity))
        }
        ApiConnection.getInstance()
                .create(CartApi::class.java)
                .updateCartGoodsInfo(AppProvider.gson.toJson(params))
                .compose(RxUtils.io_main())
                .subscribe(object : SubscriberResult1LiveDataNetCallBack<Any>(callBack) {
                    override fun onSuccess(result: Result<Any>) {
                        super.onSuccess(result)
                        getCart()
                    }

                })

        return callBack

    }

    class AddCartEvent constructor(num: Int = 0)
}
