/*
 * Binds the mail order provider item layout without keeping view fields; only its root is tagged
 * by the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/mail_order_provider_item}. */
public class MailOrderProviderItemBinding extends PlainViewDataBinding {

    public MailOrderProviderItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
