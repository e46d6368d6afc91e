/*
 * Gives a notification-method screen its two providers and its states: a container state for the
 * phone and method lists, separate action states for phone and method operations, and the chosen
 * method. The base class creates each state, and the constructor stores both providers before
 * building the states.
 */
package app.profile.viewmodel;

import com.telnodor.fismobile.repository.model.notification.MobilePhone;
import com.telnodor.fismobile.repository.model.notification.NotificationMethod;

import java.util.List;
import java.util.Objects;

import app.base.ContainerState;
import app.base.ProfileBaseViewModel;
import app.base.ProfileState;
import app.repository.provider.EmployeeProvider;
import app.repository.provider.NotificationsProvider;
import kotlin.Unit;

public final class NotificationMethodViewModel extends ProfileBaseViewModel {
    public final NotificationsProvider notificationProvider;
    public final EmployeeProvider employeeService;
    public final ContainerState<NotificationMethodContainer> containerState;
    public final ProfileState<Unit> phonesState;
    public final ProfileState<Unit> methodsState;
    /**
     * Mutable and starts null; nothing in this class assigns it.
     */
    public NotificationMethod notificationMethod;

    public NotificationMethodViewModel(
            final NotificationsProvider notificationProvider,
            final EmployeeProvider employeeService
    ) {

        this.notificationProvider = notificationProvider;
        this.employeeService = employeeService;
        this.containerState = this.createContainerState();
        // Separate action states let phone operations and method operations report their progress
        // and results independently of each other.
        this.phonesState = createActionState();
        this.methodsState = createActionState();
    }

    /**
     * Value-style pair of the phone and method lists; equality and hashing depend on both lists,
     * so two containers holding equal lists compare equal.
     */
    public static final class NotificationMethodContainer {
        public final List<MobilePhone> phones;
        public final List<NotificationMethod> methods;

        public NotificationMethodContainer(List<MobilePhone> phones, List<NotificationMethod> methods) {
            this.phones = phones;
            this.methods = methods;
        }

        @Override
        public final boolean equals(final Object other) {
            boolean result;
            if (this == other) {
                result = true;
            } else if (!(other instanceof NotificationMethodContainer)) {
                result = false;
            } else {
                NotificationMethodContainer other1 = (NotificationMethodContainer) other;
                // Lists are compared with Objects.equals, so two null lists count as equal; phones
                // are checked first, and a mismatch there returns false without comparing methods.
                if (!Objects.equals(this.phones, other1.phones)) {
                    result = false;
                } else if (!Objects.equals(this.methods, other1.methods)) {
                    result = false;
                } else {
                    result = true;
                }
            }

            return result;
        }

        @Override
        public final int hashCode() {
            // Combines the two list hashes as phonesHash * 31 + methodsHash, in step with equals,
            // which compares both lists; hashes 2 and 5 give 67.
            int phonesHash = this.phones.hashCode();
            int result = phonesHash * 31 + this.methods.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            List phones = this.phones;
            List methods = this.methods;
            return "NotificationMethodContainer(phones=" + phones + ", methods=" + methods + ")";
        }
    }
}
