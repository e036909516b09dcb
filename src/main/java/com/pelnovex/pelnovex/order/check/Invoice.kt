/*
 * A serializable set of invoice details passed between screens in intent extras, with company VAT
 * data in a nested InvoiceVat that getInvoiceVat recreates empty when missing.
 */
package com.pelnovex.pelnovex.order.check

import java.io.Serializable

class Invoice : Serializable {
    var invoice_type: String = ""
    var invoice_content: String = ""
    var invoice_title: String = ""
    var invoice_phone: String = ""
    var invoice_email: String = ""
    var invoice_vat: InvoiceVat = InvoiceVat()
    fun getInvoiceVat(): InvoiceVat {
        // deserialized instances may carry a null value here
        if (invoice_vat == null) {
            invoice_vat = InvoiceVat()
        }
        return invoice_vat
    }
}
