package com.telnodor.fismobile.api.model

/** A drug's price with the savings card at one pharmacy. */
data class ApiDrugOffer(val Pharmacy: ApiPharmacy?, val Price: Double)
