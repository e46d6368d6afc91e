package com.telnodor.fismobile.repository.model.drugs

import com.telnodor.fismobile.api.model.ApiDrugOffer
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import com.telnodor.fismobile.repository.model.pharmacy.toPharmacy

/** A savings option of [drug]: its price with the savings card at [pharmacy]. */
data class DrugOffer(val drug: Drug, val pharmacy: Pharmacy?, val price: Double) {
    /** What the option costs in all: its price with the card. */
    fun totalPrice() = price
}

fun ApiDrugOffer.toDrugOffer(drug: Drug) = DrugOffer(drug, Pharmacy?.toPharmacy(), Price)
