package app.repository.provider

import com.telnodor.fismobile.api.service.FaqService
import com.telnodor.fismobile.repository.model.faq.Faq

/** The FAQ of a plan administrator and employer. */
class FaqProvider(private val service: FaqService) {
    suspend fun faq(tpaId: String, employerId: String): List<Faq> =
        service.getFaq(tpaId, employerId).map { Faq(it.InfoName, it.Question, it.Answer) }
}
