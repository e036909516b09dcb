/*
 * Holds the address form values that the layout binds to and turns them into an add or edit
 * request. addAddress checks name, phone, area and detail in that order and returns a LiveData
 * already holding the first error. When every field is filled, it sends an add request if
 * addressId is empty and an edit request otherwise, and the result comes back through the same
 * LiveData.
 */
package com.pelnovex.pelnovex.my.address.add

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldaro.commonbusiness.http.ApiConnection
import com.raldaro.commonbusiness.http.Result1
import com.raldaro.commonbusiness.http.SubscriberResult1LiveDataNetCallBack
import com.raldaro.comonbase.utils.RxUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.my.address.AddressApi

class AddAddressViewModel : ViewModel() {
    /**
     * Sent to the server as 1 or 0.
     */
    var isDefault1 = false
    var name = ""
    var phone = ""
    var area = ""
    var detail = ""

    /**
     * Empty means a new address; the activity sets it only when editing.
     */
    var addressId = ""
    fun addAddress(context: Context): MutableLiveData<Result1<Any>> {
        val data = MutableLiveData<Result1<Any>>()
        if (name.isEmpty()) {
            data.value = Result1.newErrorResult1(context.getString(R.string.input_name))
            return data
        }
        if (phone.isEmpty()) {
            data.value =
                Result1.newErrorResult1(context.getString(R.string.please_fill_in_the_contact_number))
            return data
        }
        if (area.isEmpty()) {
            data.value =
                Result1.newErrorResult1(context.getString(R.string.please_select_the_area))
            return data
        }
        if (detail.isEmpty()) {
            data.value =
                Result1.newErrorResult1(context.getString(R.string.please_enter_the_detailed_area))
            return data
        }

        (if (addressId.isEmpty()) {
            ApiConnection.getInstance().create(AddressApi::class.java).addAddress(
                area, detail, name, phone, if (isDefault1) 1 else 0
            )
        } else {
            ApiConnection.getInstance().create(AddressApi::class.java).editAddress(
                area, detail, name, phone, if (isDefault1) 1 else 0, addressId
            )
        })
            .compose(RxUtils.io_main())
            .subscribe(SubscriberResult1LiveDataNetCallBack(data))
        // Returned before the request finishes, and the subscriber was given this same object, so
        // the result arrives through it.
        return data
    }


}
