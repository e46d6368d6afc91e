package com.telnodor.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.QuanoTixFragmentBinding
import com.telnodor.fismobile.R

/** The find-care start screen (find_care_graph): the kinds of care one can search for. */
class QuanoTixFragment : Fragment() {

    /** A kind of care; [id] is the string naming it. */
    enum class CareType(val id: Int) {
        CHECK_UP(R.string.find_care_type_check_up),
        URGENT_CARE(R.string.find_care_type_urgent_care),
        SPECIALIST(R.string.find_care_type_specialist),
        PROCEDURE(R.string.find_care_type_procedure)
    }

    /** What the care type search looks for. */
    enum class SearchMode { PROCEDURE, SPECIALIST }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuanoTixFragmentBinding.inflate(inflater, container, false).root
}
