/*
 * show builds a single-choice AlertDialog listing every EmployeeRelationEnum title in declaration
 * order and pre-checks the current value. A tap writes that relationship into the given LiveData
 * and dismisses the dialog.
 */
package com.telnodor.fismobile.fragment.profile

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum

/** Picks how a dependent is related to the employee. */
object SelectRelationshipDialogFragment {
    /**
     * Sets selected.value directly, so this must be called on the main thread.
     */
    fun show(activity: FragmentActivity, selected: MutableLiveData<EmployeeRelationEnum>) {
        // A null or absent value gives index -1, which leaves every item unchecked.
        val relationships = EmployeeRelationEnum.values()
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(relationships.map { activity.getString(it.titleRes) }.toTypedArray(), relationships.indexOf(selected.value)) { dialog, which ->
                selected.value = relationships[which]
                dialog.dismiss()
            }
            .show()
    }
}
