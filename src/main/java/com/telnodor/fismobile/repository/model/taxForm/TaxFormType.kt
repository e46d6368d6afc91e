package com.telnodor.fismobile.repository.model.taxForm

/** How the participant's tax forms are delivered: electronically (e-mail) or on paper by mail. */
enum class TaxFormType { EMAIL, PAPER }
