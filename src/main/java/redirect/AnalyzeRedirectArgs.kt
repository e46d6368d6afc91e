package redirect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestStatus

/** Opens sign-up for a user that analyze sent there, with the user ID and password already entered. */
class AnalyzeRedirectArgs(val userId: String?, val password: String?, val status: AnalyzeRequestStatus) : NavDirections {
    override fun getActionId() = R.id.action_show_create_or_link

    override fun getArguments(): Bundle = bundleOf("userId" to userId, "password" to password, "status" to status)
}
