package com.telnodor.fismobile.repository.model.cards

/** Whose card it is (a blank dependentId is the employee's) and whether it may be reissued. */
data class CardDetails(val dependentId: String?, val canReissue: Boolean) : java.io.Serializable
