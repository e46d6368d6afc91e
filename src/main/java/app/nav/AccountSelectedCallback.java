package app.nav;

import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What HsaContributionAccountAdapter hands the account of a tapped row to. */
public interface AccountSelectedCallback extends Function1<HsaContributionAccount, Unit> {
}
