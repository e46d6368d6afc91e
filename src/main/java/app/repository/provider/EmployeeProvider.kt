package app.repository.provider

import com.telnodor.fismobile.api.service.EmployeeService

class EmployeeProvider(private val service: EmployeeService)
