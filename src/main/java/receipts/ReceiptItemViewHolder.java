/*
 * Wraps one TextView as a receipt row. bind shows the item's name and puts an ActionClickListener
 * on the row, built from the code 1, this holder and the item.
 */
package receipts;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.repository.model.receipt.ReceiptItem;

import account.details.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A receipt row; a tap hands its receipt to onReceiptClicked (ActionClickListener kind 1). */
public final class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
    private static final int RECEIPT_CLICK = 1;

    public final TextView nameText;
    public final Function1<ReceiptItem, Unit> onReceiptClicked;

    public ReceiptItemViewHolder(TextView nameText, Function1<ReceiptItem, Unit> onReceiptClicked) {
        // The text view is the whole item view, so itemView in bind and nameText are the same
        // view.
        super(nameText);
        this.nameText = nameText;
        this.onReceiptClicked = onReceiptClicked;
    }

    public void bind(ReceiptItem item) {
        nameText.setText(item.getName());
        itemView.setOnClickListener(new ActionClickListener(RECEIPT_CLICK, this, item));
    }
}
