/*
 * Holds the state for entering an HSA contribution. It keeps the account, three numeric inputs
 * grouped in HsaAmounts, and two values for the contribution text and its validity. It also keeps
 * the analytics, employee and HSA providers handed in. The constructor only stores and builds
 * these objects; nothing is loaded, validated or reported here.
 */
package app.profile.viewmodel;

import analytics.AnalyticsReporter;
import app.loading.NumberValidationRule;
import app.loading.ValidationGroup;
import app.repository.provider.EmployeeProvider;
import app.repository.provider.HsaRepository;
import androidx.databinding.BaseObservable;
import app.base.ProfileBaseViewModel;
import base.ProfileValue;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.ArrayList;

/**
 * View model for an HSA contribution. hsaContributionAccount is the only constructor argument not
 * passed through Intrinsics.checkNotNullParameter, so it is stored as given.
 */
public final class HsaContributionViewModel extends ProfileBaseViewModel {

    public final HsaAmounts amounts;
    public final AnalyticsReporter analyticsService;
    public final EmployeeProvider employeeService;
    public final HsaRepository participantHsaProvider;
    public final HsaContributionAccount hsaContributionAccount;
    public final ProfileValue<String> contributionText;
    public final ProfileValue<Boolean> contributionValid;


    public HsaContributionViewModel(HsaContributionAccount hsaContributionAccount, AnalyticsReporter analyticsService, EmployeeProvider employeeService, HsaRepository participantHsaProvider) {

        super();

        // Each check throws, naming the parameter, if that dependency is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantHsaProvider, "participantHsaProvider");
        this.hsaContributionAccount = hsaContributionAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        this.amounts = new HsaAmounts();
        // Both values come from the base class's createValue; they start out however that factory
        // leaves them.
        this.contributionText = createValue();
        this.contributionValid = createValue();
    }

    /**
     * The contribution, employer and limit amounts each get their own list holding one
     * NumberValidationRule, so the three groups share no rule list and adding a rule to one leaves
     * the others unchanged.
     */
    public static final class HsaAmounts extends BaseObservable {
        public final ValidationGroup<Double> contributionAmount;
        public final ValidationGroup<Double> employerAmount;
        public final ValidationGroup<Double> limitAmount;

        public HsaAmounts() {
            super();

            ArrayList arrayList1 = new ArrayList();

            arrayList1.add(new NumberValidationRule());
            this.contributionAmount = new ValidationGroup(arrayList1, null);

            ArrayList arrayList2 = new ArrayList();

            arrayList2.add(new NumberValidationRule());
            this.employerAmount = new ValidationGroup(arrayList2, null);

            ArrayList arrayList3 = new ArrayList();

            arrayList3.add(new NumberValidationRule());
            this.limitAmount = new ValidationGroup(arrayList3, null);
        }
    }
}
