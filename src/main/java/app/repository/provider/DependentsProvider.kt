package app.repository.provider

import com.telnodor.fismobile.api.service.DependentsService

class DependentsProvider(private val service: DependentsService)
