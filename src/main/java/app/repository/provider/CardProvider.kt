package app.repository.provider

import com.telnodor.fismobile.api.service.CardsService

class CardProvider(private val service: CardsService)
