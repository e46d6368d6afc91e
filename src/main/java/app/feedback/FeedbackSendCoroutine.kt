/*
 * Builds a feedback email from the user's message plus fixed app identifiers and device details,
 * then sends it through the repository's API service. The subject comes from a string resource
 * filled with environment, package, version and build number. The body repeats those values, adds
 * OS and device fields read from Build, and ends with the message.
 */
package app.feedback

import android.app.Application
import android.os.Build
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.model.ApiSendGridContact
import com.telnodor.fismobile.api.model.ApiSendGridContent
import com.telnodor.fismobile.api.model.ApiSendGridFeedback
import com.telnodor.fismobile.api.model.ApiSendGridPersonalization
import com.telnodor.fismobile.repository.model.send_grid.Feedback

internal suspend fun FeedbackViewModel.sendFeedback(message: String) {
    val feedback = Feedback(
        String.format(
            getApplication<Application>().getString(R.string.feedback_send_grid_subject),
            "prod.",
            "com.telnodor.fismobile",
            "22.11.01",
            22111,
        ),
        String.format(
            "Application: %s\nApp Version: %s\nBuild Version: %d\nDevice Info:\n\tOS Version: %s (%s)\n\tOS API Level: %d\n\tDevice: %s\n\tModel (and Product): %s (%s)\n\n\nFeedback:\n%s",
            "com.telnodor.fismobile",
            "22.11.01",
            22111,
            System.getProperty("os.version"),
            Build.VERSION.INCREMENTAL,
            Build.VERSION.SDK_INT,
            Build.DEVICE,
            Build.MODEL,
            Build.PRODUCT,
            message,
        ),
    )

    // The same subject and text go both at top level and into the single personalization, which
    // names one recipient; the body is sent as one content entry.
    sendGridRepository.apiService.sendFeedback(
        ApiSendGridFeedback(
            feedback.subject,
            feedback.text,
            listOf(
                ApiSendGridPersonalization(
                    listOf(ApiSendGridContact("automationuser@mail.example")),
                    feedback.subject,
                )
            ),
            ApiSendGridContact("feedback@mail.example"),
            listOf(ApiSendGridContent(value = feedback.text)),
        )
    )
}
