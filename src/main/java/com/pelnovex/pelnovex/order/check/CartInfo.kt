/*
 * Wraps the cart's list of ResultCartData entries in one mutable field.
 */
package com.pelnovex.pelnovex.order.check

class CartInfo(var resultCartData: ArrayList<ResultCartData>) {}
