/*
 * Shows the medicine cabinet of the participant held in the graph-scoped ZenviLioViewModel:
 * prescriptions in a RecyclerView, the pharmacy name and the search-radius button label.
 * onViewCreated wires the adapter and the buttons, then observes participantRequest. It paints any
 * participant the ViewModel already holds and then calls loadParticipant, so the request's result
 * repaints the screen through show. The binding exists only between onCreateView and
 * onDestroyView, and show returns early outside that window. The companion's detailText formats a
 * prescription line for both this list and the details screen.
 */
package com.telnodor.fismobile.fragment.zenvilio

import app.clicks.ClickListener
import account.details.ActionClickListener
import analytics.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentZenviLioBinding
import app.databinding.PrescriptionItemBinding
import app.zenvilio.ActionMode
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The medicine cabinet: the participant's prescriptions, preferred pharmacy and search radius. */
class ZenviLioFragment : Fragment() {
    /** Shared by the screens of medicine_cabinet_graph. */
    val viewModel by viewModel<ZenviLioViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    /**
     * Nullable because the fragment outlives its view; it is cleared in onDestroyView so the
     * destroyed view hierarchy is not kept.
     */
    private var binding: FragmentZenviLioBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentZenviLioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without doing anything if the view is already gone.
        val binding = binding ?: return
        val adapter = PrescriptionAdapter(viewModel)
        binding.prescriptionsList.layoutManager = LinearLayoutManager(context)
        binding.prescriptionsList.adapter = adapter
        // The radius list, the current radius preselected; DialogResultObserver kind 2 takes the pick.
        binding.radiusButton.setOnClickListener(ClickListener(16, this))
        binding.addButton.setOnClickListener {
            // Resets every field of the shared form before the add screen opens, so values left
            // from an earlier edit do not carry into a new prescription. Price resets to 0.0, not
            // null.
            viewModel.prescriptionForm.apply {
                actionMode = ActionMode.ADD
                prescriptionId = null
                prescriptionDrug.set(null)
                prescriptionPrice.set(0.0)
                prescriptionDays.set(null)
                isGenericDrug.set(false)
            }
            navigate(R.id.add_prescription_fragment)
        }
        // Only a non-null participant repaints; a null result leaves the screen as it was.
        viewModel.participantRequest.observe(viewLifecycleOwner, { it?.let(::show) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
        // Paints the last participant the ViewModel holds right away, so the list is not blank
        // while loadParticipant runs.
        viewModel.participant.get()?.let(::show)
        viewModel.loadParticipant()
    }

    private fun show(participant: DrugParticipant) {
        val binding = binding ?: return
        // A null prescription list counts as empty, which shows emptyText and an empty list.
        val prescriptions = participant.prescriptions.orEmpty()
        (binding.prescriptionsList.adapter as PrescriptionAdapter).items = prescriptions
        binding.emptyText.visibility = if (prescriptions.isEmpty()) View.VISIBLE else View.GONE
        // With no pharmacy or no pharmacy name, the text is set to null and shows empty.
        binding.pharmacyText.text = participant.pharmacy?.name?.let { getString(R.string.medicine_cabinet_pharmacy_template, it) }
        // A null radius fills the template with an empty string. A radius of 10 fills it with
        // "10".
        binding.radiusButton.text = getString(R.string.medicine_cabinet_radius_template, participant.radius?.toString() ?: "")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The prescriptions; a tap opens the prescription's details. */
    class PrescriptionAdapter(@JvmField val viewModel: ZenviLioViewModel) : RecyclerView.Adapter<PrescriptionAdapter.Holder>() {
        /**
         * Each assignment redraws every row through notifyDataSetChanged; there is no diffing
         * between the old and new lists.
         */
        var items: List<Prescription> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: PrescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PrescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val prescription = items[position]
            holder.binding.drugName.text = prescription.prescription?.name
            holder.binding.prescriptionDetail.text = detailText(holder.itemView, prescription)
            // Each bind installs a fresh listener carrying that row's prescription, so a recycled
            // holder never keeps an older row's item.
            holder.itemView.setOnClickListener(ActionClickListener(5, this, prescription))
        }
    }

    companion object {
        /**
         * Fills prescription_detail_template with copay as the first argument and daysSupply as
         * the second, so their order in the template must match.
         */
        fun detailText(view: View, prescription: Prescription): String =
            view.context.getString(R.string.prescription_detail_template, prescription.copay, prescription.daysSupply)
    }
}
