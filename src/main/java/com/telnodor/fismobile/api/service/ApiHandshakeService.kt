package com.telnodor.fismobile.api.service

/** The API's handshake service; the app calls none of its requests (HandshakeServiceHolder only keeps it). */
interface ApiHandshakeService
