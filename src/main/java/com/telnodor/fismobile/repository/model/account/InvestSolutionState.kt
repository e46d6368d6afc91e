package com.telnodor.fismobile.repository.model.account

/** Where an HSA's investments are managed: in the app (Devenir), on a web portal (Drive), or nowhere. */
enum class InvestSolutionState { NONE, DEVENIR, DRIVE }
