/*
 * Opens links from an activity: openLink starts a view intent at once, while promptOpenInMaps
 * first shows a no/yes choice dialog and, on yes, opens a maps directions URL built from the given
 * text.
 */
package app.loading;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.clicks.BaseActivity;
import dialog.AlertDialogFragment;

import com.telnodor.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkUtilsKt {

    public static final void openLink(FragmentActivity owner, String link) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(link, "link");
        try {
            // Any exception from startActivity, such as ActivityNotFoundException when nothing can
            // handle the URI, is swallowed and nothing is shown.
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) { }
    }

    public static final void promptOpenInMaps(BaseActivity<?> baseActivity, String link) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");

        // Null or blank text returns before any dialog is built.
        if (link == null || StringsKt.isBlank(link)) {
            return;
        }

        // The title formats the link into a string resource; the options are ordered no then yes,
        // which is why the callback treats position 1 as yes.
        final AlertDialogFragment dialog =
                AlertDialogFragment.ChoiceDialogBuilder.create(
                        baseActivity.getString(R.string.open_application_with_link, link),
                        null, new String[] { baseActivity.getString(R.string.no), baseActivity.getString(R.string.yes) },
                        false, false, new Function1() {

                            @Override
                            public Object invoke(Object position) {
                                // 1 is the index of the "yes" button
                                if (((Number) position).intValue() != 1
                                        || link == null || StringsKt.isBlank(link)) {
                                    return Unit.INSTANCE;
                                }

                                // The same text goes into both q and destination;
                                // appendQueryParameter encodes it, so "1 Main St" gives
                                // q=1%20Main%20St.
                                baseActivity.startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://maps.google.com/maps/dir/?api=1")
                                                .buildUpon()
                                                .appendQueryParameter("q", link)
                                                .appendQueryParameter("destination", link)
                                                .build()));
                                return Unit.INSTANCE;
                            }
                        }, 56);

        baseActivity.showDialog(dialog, true);
    }
}
