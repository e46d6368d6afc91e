package app.quanotix

import account.details.ItemClickListener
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
        holder.binding.phone.setOnClickListener(ItemClickListener(PHONE_CLICK, onPhoneClicked, phone))
    }

    override fun getItemCount() = phones.size

    class PhoneViewHolder(val binding: ViewQuanoTixPhonesAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    private companion object {
        /** ItemClickListener's last kind (any kind past 11): the number goes to the listener as it is. */
        const val PHONE_CLICK = 12
    }
}
