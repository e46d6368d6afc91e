/*
 * Body of updateReimbursement: the method chosen, and whether the payee is the employee.
 */
package com.telnodor.fismobile.api.model

data class ApiReimbursementRequest(val ReimbursementMethod: String, val IsEmployee: Boolean)
