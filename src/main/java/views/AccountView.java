/*
 * Builds an account row in code as a vertical LinearLayout of two text views, which setAccount
 * fills. Clicks go to callbacks stored by the setters: the whole row reports its account, and each
 * action button reports the account and its action. Only the profile constructor creates the
 * action buttons, so call setCollapsed only on rows built with it.
 */
package views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Button;

import app.profile.viewmodel.DependentViewModel;

import com.telnodor.fismobile.fragment.account.AccountAction;
import com.telnodor.fismobile.repository.model.account.Account;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One account row: its name, type and balance; a tap hands the account to onAccountClicked. Rows
 * of the accounts screen also have actions (details, transactions), shown while not collapsed.
 */
public class AccountView extends LinearLayout {
    private final TextView nameText;
    private final TextView balanceText;
    private Account account;
    private Function1<Account, Unit> onAccountClicked;
    private LinearLayout actions;
    private Function2<Account, AccountAction, Unit> onActionHandler;

    public AccountView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 16 dp in pixels: at density 2.0 the sides get 32 px and the top and bottom 16 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        nameText = new TextView(context);
        balanceText = new TextView(context);
        addView(nameText);
        addView(balanceText);
        // A click before setAccount, or before a listener is set, does nothing.
        setOnClickListener(view -> {
            if (onAccountClicked != null && account != null) onAccountClicked.invoke(account);
        });
    }

    /** A row of the accounts screen, for the signed-in user's profile, with its actions. */
    public AccountView(Context context, DependentViewModel profileViewModel) {
        this(context);
        actions = new LinearLayout(context);
        // The buttons come in this fixed order, each labelled with its action's string resource.
        // Each lambda captures its own action.
        for (AccountAction action : new AccountAction[]{AccountAction.DETAILS, AccountAction.TRANSACTIONS}) {
            Button button = new Button(context);
            button.setText(action.getResId());
            button.setOnClickListener(view -> {
                if (onActionHandler != null && account != null) onActionHandler.invoke(account, action);
            });
            actions.addView(button);
        }
        addView(actions);
        // Rows start with their actions hidden.
        setCollapsed(true);
    }

    public void setCollapsed(boolean collapsed) {
        actions.setVisibility(collapsed ? GONE : VISIBLE);
    }

    public void setOnActionHandler(Function2<Account, AccountAction, Unit> onActionHandler) {
        this.onActionHandler = onActionHandler;
    }

    public void setAccount(Account account) {
        this.account = account;
        // The name, then the type in parentheses.
        nameText.setText(account.getName() + " (" + account.getType() + ")");
        // A dollar sign, US grouping and two decimals whatever the device locale, e.g. a balance
        // of 1520.5 shows as $1,520.50.
        balanceText.setText(String.format(Locale.US, "$%,.2f", account.getBalance()));
    }

    public void setOnAccountClicked(Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
    }
}
