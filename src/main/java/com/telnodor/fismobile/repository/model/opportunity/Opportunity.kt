package com.telnodor.fismobile.repository.model.opportunity

/** A personalised suggestion shown among the notifications. */
class Opportunity(val title: String)
