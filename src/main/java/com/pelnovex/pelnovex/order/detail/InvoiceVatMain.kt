/*
 * Holds invoice details as plain strings: company, bank, registration and invoice numbers, and
 * content.
 */
package com.pelnovex.pelnovex.order.detail

data class InvoiceVatMain (
    val bankaccount: String,
    val bankname: String,
    val company_address: String,
    val company_name: String,
    val company_phone: String,
    val content: String,
    val invoice_no: String,
    val invoice_phone: String,
    val registration_number: String
)
