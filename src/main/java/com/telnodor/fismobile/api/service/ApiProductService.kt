package com.telnodor.fismobile.api.service

/** The API's product service; the app calls none of its requests (ProductServiceHolder only keeps it). */
interface ApiProductService
