package com.telnodor.fismobile.repository.model.login

import com.telnodor.fismobile.api.model.ApiUserInfo
import com.telnodor.fismobile.repository.model.user.UserInfo

/** Absent ids become "", absent flags false. */
fun ApiUserInfo.toUserInfo(): UserInfo =
    UserInfo(
        username = username ?: "",
        tpaId = tpaId ?: "",
        employerId = employerId ?: "",
        employeeId = employeeId ?: "",
        pan = pan ?: "",
        innoPartnerIds = innoPartnerIds ?: emptyList(),
        isFundingCalcVisible = isFundingCalcVisible ?: false,
        isHSAStore = isHSAStore ?: false,
        isFSAStore = isFSAStore ?: false,
        isQuanoTixVisible = isQuanoTixVisible ?: false,
        isZenviLioVisible = isZenviLioVisible ?: false,
        isTpaStreamVisible = isTpaStreamVisible ?: false,
        isGoodBuyRxVisible = isGoodBuyRxVisible ?: false,
        isFindPharmacyVisible = isFindPharmacyVisible ?: false,
        isDrugSearchVisible = isDrugSearchVisible ?: false,
        birthDate = birthDate,
        gender = gender,
    )
