/*
 * Continuation that records the value it is resumed with and re-enters the suspend function
 * DependentViewModel.requestEmployee. It keeps the view model that call runs for, plus a label and
 * a spare employee slot.
 */
package app.profile.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telnodor.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = 84, m = "requestEmployee")
public final class RequestEmployeeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DependentViewModel employee;
    public int label;
    public final DependentViewModel viewModel;
    public Object result;

    public RequestEmployeeContinuation(DependentViewModel profileViewModel, kotlin.coroutines.Continuation<? super RequestEmployeeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object getProfileUserViewModel) {
        this.result = getProfileUserViewModel;
        // Sets the top bit of label, keeps the incoming value in result, and passes null plus this
        // continuation back to requestEmployee.
        this.label |= Integer.MIN_VALUE;
        return DependentViewModel.requestEmployee(viewModel, null, this);
    }
}
