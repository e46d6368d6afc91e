/*
 * Stops a WebView from following any link itself and asks the user first. Both
 * shouldOverrideUrlLoading overloads end in the string version, which shows a Cancel/OK dialog
 * through the owning activity and returns true so the WebView does not load the page. Choosing OK
 * makes OpenLinkCallback send the URL to another app with a view intent.
 */
package web.link;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.clicks.BaseActivity;

import com.telnodor.fismobile.R;

import dialog.AlertDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LinkInterceptWebViewClient extends WebViewClient {

    public final BaseActivity<?> activity;

    public LinkInterceptWebViewClient(@NonNull BaseActivity<?> baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        activity = baseActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseActivity<?> baseActivity = activity;
        String message = baseActivity.getResources().getString(R.string.faq_link_open_confirmation);

        String cancel = baseActivity.getResources().getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "resources.getString(R.string.cancel)");
        String ok = baseActivity.getResources().getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(ok, "resources.getString(R.string.ok)");
        // Buttons are passed as cancel then ok, so the callback receives index 1 for OK.
        AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(message, null, new String[]{cancel, ok}, new OpenLinkCallback(url, this));
        baseActivity.showDialog(dialog, true);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request form reuses the string form so both API paths show the same dialog.
        shouldOverrideUrlLoading(view, request.getUrl().toString());
        return true;
    }

    public static final class OpenLinkCallback extends Lambda implements Function1 {

        public final String url;
        public final LinkInterceptWebViewClient client;

        @Override
        public final Object invoke(Object o) {
            // Index 1 is the "OK" option of the confirmation dialog
            if (((Number) o).intValue() == 1) {
                // A view intent lets the system pick whichever installed app handles the URL's
                // scheme.
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    // Started from the activity rather than loaded in the WebView, so the link
                    // opens outside the page.
                    client.activity.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link; leave it unopened.
                }
            }
            // Function1 must return a value, so Unit is returned whichever button was chosen.
            return Unit.INSTANCE;
        }

        public OpenLinkCallback(String str, LinkInterceptWebViewClient linkInterceptWebViewClient) {
            // The arity passed to Lambda is 1, matching the single button-index argument.
            super(1);
            this.url = str;
            client = linkInterceptWebViewClient;
        }
    }
}
