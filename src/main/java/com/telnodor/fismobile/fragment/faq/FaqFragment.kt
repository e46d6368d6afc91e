package com.telnodor.fismobile.fragment.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.handlers.DispatchingClickListener
import app.databinding.FaqItemBinding
import app.databinding.FragmentFaqBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.faq.Faq
import faq.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The FAQ: questions that open to show their answers, and a way to contact the plan. */
class FaqFragment : Fragment() {
    private var binding: FragmentFaqBinding? = null
    private val viewModel by viewModel<FaqViewModel>()

    /** A question on the list; each starts collapsed. */
    class FaqItem(val faq: Faq, var isCollapsed: Boolean = true)

    class FaqViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // ClickListener kind 12.
        binding.contactUsButton.setOnClickListener { navigate(R.id.contact_us_fragment) }
        viewModel.faq.observe(viewLifecycleOwner, { faq -> binding.recyclerView.adapter = FaqAdapter(faq.map { FaqItem(it) }) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showError(it, null) }
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private inner class FaqAdapter(private val items: List<FaqItem>) : RecyclerView.Adapter<FaqViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FaqViewHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = items[position]
            holder.binding.questionText.text = item.faq.question
            holder.binding.answerText.text = item.faq.answer
            holder.binding.answerContainer.visibility = if (item.isCollapsed) View.GONE else View.VISIBLE
            // DispatchingClickListener kind 5: only expanding is logged; the arrow turns either way.
            holder.binding.root.setOnClickListener(DispatchingClickListener(5, item, holder))
        }

        override fun getItemCount() = items.size
    }
}
