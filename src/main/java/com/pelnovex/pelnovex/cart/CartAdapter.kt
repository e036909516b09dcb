/*
 * Binds a flat cart list in which each shop header is followed by its goods rows. convert chooses
 * a row's behaviour from the type of its data-binding class, so each item type must keep the
 * layout registered in init. Header rows and valid goods rows change CartEntity fields in place
 * and then call onGoodsInfoChange. A header's all-selected state is recomputed from its goods on
 * every bind rather than kept.
 */
package com.pelnovex.pelnovex.cart

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ItemCartGoodsBinding
import com.pelnovex.pelnovex.databinding.ItemCartInvalidGoodsBinding
import com.pelnovex.pelnovex.databinding.ItemCartShopBinding

/**
 * Flat cart list by item type: shop headers (0), valid goods (1) and invalid goods (2). Selecting
 * and changing quantities of valid goods goes to onGoodsInfoChange; invalid goods are only
 * checked here, for deleting.
 */
abstract class CartAdapter(data: List<CartBaseEntity>) :
    BaseMultiItemQuickAdapter<CartBaseEntity, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_cart_shop)
        addItemType(1, R.layout.item_cart_goods)
        addItemType(2, R.layout.item_cart_invalid_goods)
    }

    /**
     * Receives goods that were already changed in place; each call passes a new ArrayList, never
     * the adapter's data list.
     */
    abstract fun onGoodsInfoChange(cartEntitys: ArrayList<CartEntity>)

    override fun convert(helper: BaseViewHolder, item: CartBaseEntity) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView)!!
        when (binding) {
            is ItemCartShopBinding -> {
                val shop = item as CartShopEntity
                // Example: data [shopA, g1, g2 invalid, shopB, g3] gives shopA the goods [g1],
                // because shopB stops the scan and g2 is filtered out.
                val goods = shopGoods(shop)
                shop.isAllSelect = goods.isNotEmpty() && goods.all { it.isSelect() }
                binding.item = shop
                binding.ivSelect.setOnClickListener {
                    // If every good is selected, all are cleared; otherwise all are selected.
                    // isAllSelect itself is refreshed only at the header's next bind.
                    goods.forEach { it.is_checked = if (shop.isAllSelect) 0 else 1 }
                    onGoodsInfoChange(ArrayList(goods))
                }
            }
            is ItemCartGoodsBinding -> {
                val goods = item as CartEntity
                binding.item = goods
                binding.ivSelect.setOnClickListener {
                    goods.is_checked = if (goods.isSelect()) 0 else 1
                    onGoodsInfoChange(arrayListOf(goods))
                }
                binding.tvPlus.setOnClickListener {
                    goods.quantity++
                    onGoodsInfoChange(arrayListOf(goods))
                }
                binding.tvReduce.setOnClickListener {
                    // Quantity never drops below one here; at one the tap does nothing and no
                    // callback fires.
                    if (goods.quantity > 1) {
                        goods.quantity--
                        onGoodsInfoChange(arrayListOf(goods))
                    }
                }
            }
            is ItemCartInvalidGoodsBinding -> {
                val goods = item as CartEntity
                binding.item = goods
                binding.ivSelect.setOnClickListener {
                    goods.is_checked = if (goods.isSelect()) 0 else 1
                    // Invalid goods skip the callback, so the row is redrawn here to show its new
                    // check state.
                    notifyItemChanged(helper.adapterPosition)
                }
            }
        }
        // Applies the values now instead of on the next frame, so a recycled row does not show its
        // previous item.
        binding.executePendingBindings()
    }

    /** The valid goods listed after the shop's header, up to the next header. */
    private fun shopGoods(shop: CartShopEntity) = data.drop(data.indexOf(shop) + 1)
        .takeWhile { it !is CartShopEntity }
        .filterIsInstance<CartEntity>()
        .filter { it.valid }
}
