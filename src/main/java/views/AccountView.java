package views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodor.fismobile.repository.model.account.Account;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One account row: its name, type and balance; a tap hands the account to onAccountClicked. */
public class AccountView extends LinearLayout {
    private final TextView nameText;
    private final TextView balanceText;
    private Account account;
    private Function1<Account, Unit> onAccountClicked;

    public AccountView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        nameText = new TextView(context);
        balanceText = new TextView(context);
        addView(nameText);
        addView(balanceText);
        setOnClickListener(view -> {
            if (onAccountClicked != null && account != null) onAccountClicked.invoke(account);
        });
    }

    public void setAccount(Account account) {
        this.account = account;
        nameText.setText(account.getName() + " (" + account.getType() + ")");
        balanceText.setText(String.format(Locale.US, "$%,.2f", account.getBalance()));
    }

    public void setOnAccountClicked(Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
    }
}
