/*
 * Gives an HSA screen its repository and a single action state, created by the base class, for
 * reporting the progress and result of HSA operations.
 */
package app.profile.viewmodel;

import app.base.ProfileBaseViewModel;
import app.base.ProfileState;
import app.repository.provider.HsaRepository;
import kotlin.Unit;

public final class ParticipantHsaViewModel extends ProfileBaseViewModel {
    public final HsaRepository participantHsaProvider;
    public final ProfileState<Unit> hsaState;

    public ParticipantHsaViewModel(final HsaRepository participantHsaProvider) {
        this.participantHsaProvider = participantHsaProvider;
        this.hsaState = createActionState();
    }
}
