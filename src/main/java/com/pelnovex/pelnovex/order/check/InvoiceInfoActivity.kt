/*
 * Lets the user fill in invoice details and returns them to the caller through EventBus. start()
 * passes an Invoice in the intent under the package name, and onCreate binds it to the layout. Two
 * radio groups switch which field groups are visible, and the outer group records the chosen kind
 * in useType. onOK validates the fields that belong to useType and shows the first missing-field
 * tip as a toast. When nothing is missing, it posts a SelectInvoiceEvent with the type string and
 * the invoice and closes the screen.
 */
package com.pelnovex.pelnovex.order.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.raldaro.comonbase.activity.DataBingActivity
import com.raldaro.comonbase.utils.ToastUtils
import com.pelnovex.pelnovex.R
import com.pelnovex.pelnovex.databinding.ActivityInvoiceInfoBinding
import org.greenrobot.eventbus.EventBus

class InvoiceInfoActivity : DataBingActivity<ActivityInvoiceInfoBinding>() {
    private lateinit var invoice: Invoice
    override fun layoutId() = R.layout.activity_invoice_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is absent, so this screen must be opened through start().
        invoice = intent.getSerializableExtra(packageName) as Invoice
        mViewBinding.invoice = invoice
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = getString(R.string.invoice_information)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.v_bar)).statusBarDarkFont(true).titleBar(findViewById(R.id.v_bar)).init()
        val rgInvoice = findViewById<RadioGroup>(R.id.rg_invoice)
        rgInvoice.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Each branch shows at most one of the two field groups and keeps useType in step,
                // so onOK checks only what is visible. Any other id, including -1 when the group
                // is cleared, means no invoice.
                when(checkedId){
                    R.id.rb_type1 ->{
                        findViewById<LinearLayout>(R.id.ll_ordinary).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_vat_invoice).visibility = View.GONE
                        useType =0
                    }
                    R.id.rb_type2 ->{
                        findViewById<LinearLayout>(R.id.ll_ordinary).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_vat_invoice).visibility = View.VISIBLE
                        useType =1
                    }
                    else ->{
                        findViewById<LinearLayout>(R.id.ll_ordinary).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_vat_invoice).visibility = View.GONE
                        useType = 2
                    }
                }
            }
        })

        val rgInvoiceType = findViewById<RadioGroup>(R.id.rg_invoice_type)
        rgInvoiceType.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // rb1 shows the personal fields, and any other id, including -1 on clear, shows
                // the company fields.
                when(checkedId){
                    R.id.rb1 -> {
                        findViewById<LinearLayout>(R.id.ll_personal).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_company).visibility = View.GONE
                    }else ->{
                    findViewById<LinearLayout>(R.id.ll_personal).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_company).visibility = View.VISIBLE
                }
                }
            }
        })
    }

    //0-ordinary invoice 1-vat invoice 2-no invoice
    private var useType = 0

    fun onOK(view: View) {
        // This becomes the event's type string: normal, vat or notuse. It stays normal when
        // useType is 0.
        var invoice_type = "normal"
        // Holds the first failing check's message, and stays empty when every check passes.
        var tips = ""
        when(useType){
            0 -> {
                if(TextUtils.isEmpty(invoice.invoice_phone)){
                    tips = getString(R.string.input_receiver_phone_tips)
                }else{
                    val rb = findViewById<RadioGroup>(R.id.rg_invoice_type)
                    // For example, with rb2 checked and an empty registration_number, the phone
                    // check has already passed, so this tip is shown and the content check is
                    // skipped.
                    if(rb.checkedRadioButtonId == R.id.rb2 && TextUtils.isEmpty(invoice.getInvoiceVat().registration_number)){
                        tips = getString(R.string.please_input_taxpayer_identification_number)
                    }else{
                        // the taxpayer number only belongs to a company invoice
                        if(rb.checkedRadioButtonId != R.id.rb2){
                            invoice.invoice_vat.registration_number = ""
                        }
                        // This is checked last, so a missing phone or taxpayer number is reported
                        // before a missing invoice_content.
                        if(TextUtils.isEmpty(invoice.invoice_content)){
                            tips = getString(R.string.please_enter_the_header)
                        }
                    }
                }
            }
            1 -> {
                invoice_type = "vat"
                val invoiceVat = invoice.getInvoiceVat()
                // The checks stop at the first empty field, so each tap shows only one tip.
                if(TextUtils.isEmpty(invoiceVat.bankaccount)){
                    tips = getString(R.string.please_enter_the_account_opening_bank)
                }else if(TextUtils.isEmpty(invoiceVat.bankname)){
                    tips = getString(R.string.please_enter_the_account_opening_bank)
                }else if(TextUtils.isEmpty(invoiceVat.company_address)){
                    tips = getString(R.string.please_enter_the_company_address)
                }else if(TextUtils.isEmpty(invoiceVat.company_name)){
                    tips = getString(R.string.please_enter_the_name_of_the_company)
                }else if(TextUtils.isEmpty(invoiceVat.company_phone)){
                    tips = getString(R.string.please_enter_your_company_phone_number)
                }else if(TextUtils.isEmpty(invoiceVat.registration_number)){
                    tips = getString(R.string.please_input_taxpayer_identification_number)
                }
            }
            2->{
                // No field is checked here, so tips stays empty and the event is posted at once.
                invoice_type = "notuse"
            }
        }
        // Returning here keeps the screen open so the user can fill in the field and tap again.
        if(tips.isNotEmpty()){
            ToastUtils.show(tips)
            return
        }
        EventBus.getDefault().post(SelectInvoiceEvent(invoice_type, invoice))
        finish()
    }

    /**
     * useTpye carries normal, vat or notuse as set in onOK, and invoice is the same object this
     * screen received and edited.
     */
    class SelectInvoiceEvent(var useTpye:String, var invoice: Invoice)

    companion object {
        fun start(context: Context, invoice: Invoice) {
            context.startActivity(Intent(context, InvoiceInfoActivity::class.java).putExtra(context.packageName, invoice))
        }
    }
}
