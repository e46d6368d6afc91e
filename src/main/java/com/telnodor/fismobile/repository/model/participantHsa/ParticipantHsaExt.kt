/*
 * Converts an ApiDataPartner to a DataPartner by passing its six fields positionally, in
 * constructor order.
 */
package com.telnodor.fismobile.repository.model.participantHsa

import com.telnodor.fismobile.api.model.ApiDataPartner

fun ApiDataPartner.toDataPartner() = DataPartner(bankDepositNum, dataPartnerId, depositPhyBankAcckKey, manPhysBankAcctKey, partnerName, posPhysBankAcctKey)
