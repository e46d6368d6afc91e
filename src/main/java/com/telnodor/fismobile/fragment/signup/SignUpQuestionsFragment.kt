/*
 * Lets the new user choose a question for each of four slots and answer it. The questions view
 * model loads the list that fills all four spinners. The local `update()` enables the continue
 * button only when that list has loaded, every answer is non-blank and the four spinner positions
 * all differ. Every text change, every spinner change and every load calls `update()`, so the
 * button always reflects the current state. On continue, each slot's chosen question id and answer
 * are written by index into the sign-up view model's `securityAnswers`. Only after that is the
 * click passed on.
 */
package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSignUpQuestionsBinding
import app.loading.FragmentNavigation
import app.signup.SecurityQuestionsViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.challenge.Answer
import com.telnodor.fismobile.repository.model.challenge.Question
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.clicks.ClickListener
import viewmodel.ActivityViewModel

/** The new user picks four security questions and answers them; the answers go to the sign-up state. */
class SignUpQuestionsFragment : Fragment(R.layout.fragment_sign_up_questions) {

    /**
     * Created lazily with the username from the shared sign-up state. Its first use must come
     * after the fragment sits in the sign-up graph, because `signUpViewModel()` looks up that
     * graph's back-stack entry.
     */
    private val questionsViewModel: SecurityQuestionsViewModel by lazy {
        getViewModel { parametersOf(signUpViewModel().credentialsState.username.value) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the view was not inflated from the data-binding layout of this
        // fragment.
        val binding = DataBindingUtil.bind<FragmentSignUpQuestionsBinding>(view)!!
        val signUp = signUpViewModel()
        // The user answering its questions exists and waits for enrolment (the confirmation's).
        getViewModel<ActivityViewModel>(ownerProducer = { requireActivity() }).userProvider = signUp.credentialsState.username.value
        val spinners = listOf(binding.question1, binding.question2, binding.question3, binding.question4)
        val answers = listOf(binding.answer1, binding.answer2, binding.answer3, binding.answer4)
        // Holds the last loaded list. Both `update()` and the continue click read it, and the
        // spinner positions index into it.
        var questions: List<Question> = emptyList()
        // Example: spinner positions [0, 1, 1, 3] give three distinct values, not four, so the
        // button stays disabled even when all answers are filled.
        fun update() {
            binding.continueButton.isEnabled = questions.isNotEmpty() && answers.all { it.text.isNotBlank() } &&
                spinners.map { it.selectedItemPosition }.distinct().size == spinners.size
        }
        answers.forEach { it.doAfterTextChanged { update() } }
        spinners.forEach {
            it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = update()
                override fun onNothingSelected(parent: AdapterView<*>?) = update()
            }
        }
        // Runs before any questions load, so the button starts disabled.
        update()
        val activity = FragmentNavigation.baseActivity(this)
        // The four callbacks handle, in order: the loaded list, showing the activity spinner,
        // hiding it, and passing an error to the activity.
        questionsViewModel.questions.observe(viewLifecycleOwner, { loaded ->
            questions = loaded
            // Each slot starts on a different question.
            spinners.forEachIndexed { i, spinner ->
                spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, loaded.map { it.content })
                // With four or more questions, slot i starts on question i. With three, slot 3 is
                // clamped to position 2, the same as slot 2, so the button stays disabled until
                // the user changes one of them.
                spinner.setSelection(i.coerceAtMost(loaded.size - 1))
            }
            // Needed because `questions` only just changed, and no view listener fires for that.
            update()
        }, activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
        // The answers are kept, then the default kind of app/clicks/ClickListener goes on to the confirmation.
        binding.continueButton.setOnClickListener {
            // `securityAnswers` must hold at least four entries. A question without an id is
            // stored with an empty id.
            spinners.forEachIndexed { i, spinner ->
                signUp.securityAnswers[i].set(Answer(questions[spinner.selectedItemPosition].questionId.orEmpty(), answers[i].text.toString()))
            }
            // Comes after the answers are stored, so the next step already sees them.
            ClickListener(29, this).onClick(it)
        }
    }
}
