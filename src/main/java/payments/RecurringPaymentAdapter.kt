/*
 * Lists scheduled payments in inflated bill-pay rows that show the payee and a text built from the
 * amount and the next date. Assigning payments redraws every row. The row's pay button calls
 * onPayClicked with that row's payment, while the row itself gets an ItemClickListener built from
 * 3, the adapter and the payment.
 */
package payments

import account.details.ItemClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BillPayItemBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment

/** The scheduled payments, one row each; a row's "pay now" goes to [onPayClicked]. */
class RecurringPaymentAdapter(private val onPayClicked: (FutureRecurringPayment) -> Unit) :
    RecyclerView.Adapter<RecurringPaymentAdapter.Holder>() {

    @JvmField
    var editMode = false
    @JvmField
    var onEditClicked: ((FutureRecurringPayment) -> Unit)? = null
    @JvmField
    var onPaymentClicked: (FutureRecurringPayment) -> Unit = {}

    var payments: List<FutureRecurringPayment> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn on each assignment, even when only one payment changed.
            notifyDataSetChanged()
        }

    class Holder(val binding: BillPayItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BillPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = payments.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val payment = payments[position]
        holder.binding.payeeText.text = payment.payeeName
        // A null nextPaymentDate is passed as an empty string; an amount of 7.5 fills in as
        // "$7.50".
        holder.binding.paymentText.text = holder.itemView.context.getString(R.string.bill_pay_payment, payment.amountText, payment.nextPaymentDate.orEmpty())
        // Both listeners are set again on each bind, so a recycled holder always acts on the
        // payment at its current position.
        holder.itemView.setOnClickListener(ItemClickListener(3, this, payment))
        holder.binding.payButton.setOnClickListener { onPayClicked(payment) }
    }
}

/** The amount in dollars, e.g. "$120.00". */
val FutureRecurringPayment.amountText: String
    get() = String.format("$%.2f", amount)
