package app.quanotix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewQuanoTixPhonesAdapterItemBinding

/** The phone numbers of a location; a tapped number goes to [onPhoneClicked]. */
class QuanoTixMainTileViewPhonesAdapter(private val onPhoneClicked: PhoneClickListener) :
    RecyclerView.Adapter<QuanoTixMainTileViewPhonesAdapter.PhoneViewHolder>() {

    var phones: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhoneViewHolder(ViewQuanoTixPhonesAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val phone = phones[position]
        holder.binding.phone.text = phone
        // As ItemClickListener's last kind: the number goes to the listener as it is.
        holder.binding.phone.setOnClickListener { onPhoneClicked(phone) }
    }

    override fun getItemCount() = phones.size

    class PhoneViewHolder(val binding: ViewQuanoTixPhonesAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
