package app.profile.viewmodel;

/**
 * Holds the suspended state of ProfileViewModel.requestEmployee between resumptions.
 */
@kc.e_2(c = "com.telnodor.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = 84, m = "requestEmployee")
public final class RequestEmployeeContinuation extends kc.c_2 {
    public ProfileViewModel employee;
    public int label;
    public final ProfileViewModel viewModel;
    public Object result;

    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, ic.d_2<? super RequestEmployeeContinuation> continuation) {
        super((ic.d_2) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object p(Object getProfileUserViewModel) {
        this.result = getProfileUserViewModel;
        // The sign bit of label is set before re-entering requestEmployee with this object. result
        // holds the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return ProfileViewModel.requestEmployee(viewModel, null, this);
    }
}
