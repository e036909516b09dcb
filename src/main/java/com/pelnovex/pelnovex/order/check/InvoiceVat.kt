/*
 * Company VAT details nested in Invoice, and onOK requires each one when a VAT invoice is chosen.
 */
package com.pelnovex.pelnovex.order.check

import java.io.Serializable

class InvoiceVat : Serializable {
    var company_phone: String = ""
    var company_address: String = ""
    var company_name: String = ""
    var registration_number: String = ""
    var bankname: String = ""
    var bankaccount: String = ""
}
