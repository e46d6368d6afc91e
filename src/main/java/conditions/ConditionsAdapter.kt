/*
 * Lists chronic conditions as check boxes whose checked state is read from, and written back to,
 * the view model's selected conditions, so the selection outlives recycled rows.
 */
package conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewConditionItemBinding
import com.telnodor.fismobile.repository.model.condition.VendorCondition
import fundingcalculator.FundingCalculatorViewModel

/** The chronic conditions offered, each checked while it is among [viewModel]'s selected conditions. */
class ConditionsAdapter(@JvmField val viewModel: FundingCalculatorViewModel, private val items: List<VendorCondition>) :
    RecyclerView.Adapter<ConditionsAdapter.ConditionViewHolder>() {

    class ConditionViewHolder(val binding: ViewConditionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConditionViewHolder(ViewConditionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        val condition = items[position]
        /**
         * Cleared first so that setting isChecked on a recycled row does not fire the previous
         * condition's listener and change the selection.
         */
        holder.binding.conditionCheck.setOnCheckedChangeListener(null)
        holder.binding.conditionCheck.text = condition.displayName
        /**
         * A null selection counts as empty.
         */
        holder.binding.conditionCheck.isChecked = viewModel.selectedConditions.get().orEmpty().contains(condition)
        holder.binding.conditionCheck.setOnCheckedChangeListener { _, checked ->
            val selected = viewModel.selectedConditions.get().orEmpty()
            // Rebuilds the selection from its current value: with A selected, checking B stores A
            // and B, and unchecking A then leaves only B.
            viewModel.selectedConditions.set(if (checked) selected + condition else selected - condition)
        }
    }

    override fun getItemCount() = items.size
}
