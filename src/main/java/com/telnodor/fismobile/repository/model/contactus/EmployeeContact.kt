package com.telnodor.fismobile.repository.model.contactus

/** Who the employee contacts about the benefits plan. */
data class EmployeeContact(val name: String?, val phone: String?, val email: String?)
