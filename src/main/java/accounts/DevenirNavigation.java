package accounts;

import androidx.navigation.NavOptions;

import com.telnodor.fismobile.R;

/**
 * How the investments list hands over to the only Devenir investment account: the list leaves the back
 * stack, so going back does not land on it and jump again.
 */
public final class DevenirNavigation {
    public static final NavOptions INSTANCE = new NavOptions.Builder()
            .setPopUpTo(R.id.investments_accounts_fragment, true).build();

    private DevenirNavigation() {
    }
}
