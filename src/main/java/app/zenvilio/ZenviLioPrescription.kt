/*
 * Holds the editable state of a prescription form as observable fields for data binding and turns
 * that state into a Prescription to submit. toPrescription copies the chosen drug with its
 * brand-or-generic label set from isGenericDrug, parses the days text and carries over the price
 * and id. isSubmitEnabled is built from the price and days fields. equals, hashCode and toString
 * all go over the same seven state fields in the same order.
 */
package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.telnodor.fismobile.repository.model.drugs.Drug
import com.telnodor.fismobile.repository.model.drugs.Prescription

class ZenviLioPrescription {

    fun toPrescription(): Prescription? {
        // With no drug chosen there is nothing to submit, so the result is null.
        val drug = prescriptionDrug.get() ?: return null
        val drugWithUpdatedBrandGeneric = drug.copy(
            brandOrGeneric = if (isGenericDrug.get()) "Generic" else "Brand"
        )

        // Days text that is null or not an integer, such as "abc" or "7.5", becomes 0; "30"
        // becomes 30.
        return Prescription(
            copay = prescriptionPrice.get(),
            daysSupply = prescriptionDays.get()?.toIntOrNull() ?: 0,
            prescription = drugWithUpdatedBrandGeneric,
            id = this.prescriptionId
        )
    }

    /**
     * Defaults to ADD until a caller changes it.
     */
    var actionMode = ActionMode.ADD
    /** [actionMode] as the form's submit (ViewClickListener kind 21) reads it. */
    val mode get() = actionMode
    /**
     * Passed unchanged as the built Prescription's id, including when it is null.
     */
    var prescriptionId: String? = null
    val prescriptionDrug = ObservableField<Drug>()
    val prescriptionPrice = ObservableDouble()
    val prescriptionDays = ObservableField<String>()
    val isGenericDrug = ObservableBoolean()
    /**
     * Receives price and days both as its inputs and as the livedBy array; the drug and the
     * generic flag are not passed to it.
     */
    val isSubmitEnabled = SubmitEnabledLiveData(
        prescriptionPrice,
        prescriptionDays,
        livedBy = arrayOf<Observable>(prescriptionPrice, prescriptionDays)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenviLioPrescription) return false

        if (actionMode != other.actionMode) return false
        if (prescriptionId != other.prescriptionId) return false
        if (prescriptionDrug != other.prescriptionDrug) return false
        if (prescriptionPrice != other.prescriptionPrice) return false
        if (prescriptionDays != other.prescriptionDays) return false
        if (isGenericDrug != other.isGenericDrug) return false
        if (isSubmitEnabled != other.isSubmitEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, multiplying by 31 at each step, so equal
        // objects get equal hashes; a null id adds 0.
        var result = actionMode.hashCode()
        result = 31 * result + (prescriptionId?.hashCode() ?: 0)
        result = 31 * result + prescriptionDrug.hashCode()
        result = 31 * result + prescriptionPrice.hashCode()
        result = 31 * result + prescriptionDays.hashCode()
        result = 31 * result + isGenericDrug.hashCode()
        result = 31 * result + isSubmitEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZenviLioPrescription(actionMode=$actionMode, prescriptionId=$prescriptionId, prescriptionDrug=$prescriptionDrug, prescriptionPrice=$prescriptionPrice, prescriptionDays=$prescriptionDays, isGenericDrug=$isGenericDrug, isSubmitEnabled=$isSubmitEnabled)"
    }
}
