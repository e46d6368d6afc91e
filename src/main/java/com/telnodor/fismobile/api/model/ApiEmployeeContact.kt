package com.telnodor.fismobile.api.model

/** Who the employee contacts about the benefits plan. */
data class ApiEmployeeContact(val Name: String?, val Phone: String?, val Email: String?)
