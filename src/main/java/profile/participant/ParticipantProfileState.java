/*
 * Holds profile-screen state for one transaction participant, built on ProfileBaseViewModel. The
 * participant is fixed at construction and must be non-null, each instance gets its own fresh
 * ProfileStateHolder, and the ProfileUser stays null until assigned.
 */
package profile.participant;

import androidx.annotation.NonNull;

import com.telnodor.fismobile.repository.model.profile.ProfileUser;

import participant.TransactionParticipant;
import kotlin.jvm.internal.Intrinsics;
import state.ProfileStateHolder;
import app.base.ProfileBaseViewModel;

public final class ParticipantProfileState extends ProfileBaseViewModel {

    public final TransactionParticipant participant;
    public ProfileUser profile;
    public ProfileStateHolder stateHolder;

    public ParticipantProfileState(@NonNull TransactionParticipant participant) {
        Intrinsics.checkNotNullParameter(participant, "participant");
        this.participant = participant;
        stateHolder = new ProfileStateHolder();
    }
}
