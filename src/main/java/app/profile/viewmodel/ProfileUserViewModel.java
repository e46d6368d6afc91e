/*
 * Wraps a profile user in a state holder made by ProfileStateHolder.Companion.create; a null user
 * is rejected before the holder is built.
 */
package app.profile.viewmodel;

import androidx.lifecycle.ViewModel;
import com.telnodor.fismobile.repository.model.profile.ProfileUser;
import state.ProfileStateHolder;

public final class ProfileUserViewModel extends ViewModel {

    public final ProfileStateHolder profileUserState;


    public ProfileUserViewModel(ProfileUser user) {

        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        this.profileUserState = ProfileStateHolder.Companion.create(user);
    }
}
