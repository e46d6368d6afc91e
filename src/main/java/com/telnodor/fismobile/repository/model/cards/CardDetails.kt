package com.telnodor.fismobile.repository.model.cards

/** Whose card it is (a blank dependentId is the employee's), whether it may be reissued, and which card ([proxyNumber]). */
data class CardDetails(val dependentId: String?, val canReissue: Boolean, val proxyNumber: String) : java.io.Serializable
