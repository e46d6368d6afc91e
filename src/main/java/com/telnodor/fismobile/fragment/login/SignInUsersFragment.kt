/*
 * Lists the remembered user ids from CredentialStore in a RecyclerView, with one extra marker row
 * for the footer actions. The row whose id equals the trimmed username in the activity-shared
 * LoginViewModel gets a check icon. Tapping a user row first writes that id into the shared
 * username and then runs the adapter's click listener, which the fragment sets to navigate to the
 * sign-in screen. The view binding lives from onCreateView until onDestroyView, and onViewCreated
 * wires the list and every button through it.
 */
package com.telnodor.fismobile.fragment.login

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import app.databinding.FragmentSignInUsersBinding
import app.databinding.ViewRememberedUserBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.loading.CredentialStore
import util.navigate
import account.details.FragmentClickHandler
import app.clicks.ClickListener
import app.clicks.ViewClickListener
import util.trimmedValue
import viewmodel.LoginViewModel

class SignInUsersFragment : Fragment() {

    // Shared with the hosting activity
    private val loginViewModel: LoginViewModel by sharedViewModel()

    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: FragmentSignInUsersBinding? = null

    /**
     * Takes the shared view model so rows can read the current username and write the selected one
     * back.
     */
    class UserListAdapter(private val loginViewModel: LoginViewModel) : RecyclerView.Adapter<UserViewHolder>() {
        // To create the footer actions, we add this special marker to the list of users.
        // Then when binding, we treat this marker specially.
        class FooterMarker

        /**
         * Built once when the adapter is created, so ids saved later are not shown. The marker
         * sits at position 0, ahead of the ids; with two saved ids the size is 3 and positions 1
         * and 2 are users.
         */
        private val items: List<Any> = listOf(FooterMarker()) + CredentialStore.getSavedUserIds()

        /**
         * These two values link getItemViewType to onCreateViewHolder and must stay distinct.
         */
        private val userViewType = 1
        private val footerViewType = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            return when (viewType) {
                userViewType -> {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    UserItemViewHolder(
                        ViewRememberedUserBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
                footerViewType -> {
                    FooterViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.view_remembered_user_footer,
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    // getItemViewType only returns the two known types, so this is reached only if
                    // another type is added there.
                    throw IllegalArgumentException("Unknown view type $viewType")
                }
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // The row type comes from a runtime check on the element, not from its position.
            return if (items[position] is FooterMarker) {
                footerViewType
            } else {
                userViewType
            }
        }

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            when (holder) {
                is UserItemViewHolder -> {
                    // This cast holds because a UserItemViewHolder is only created for
                    // userViewType, which is only returned for elements that are not the marker,
                    // meaning the saved id strings.
                    val userId = items[position] as String
                    holder.binding.usernameText.text = userId

                    // Both branches set visibility because holders are recycled and may still show
                    // the icon from an earlier row.
                    if (userId == loginViewModel.username.trimmedValue()) {
                        holder.binding.checkIcon.visibility = View.VISIBLE
                    } else {
                        holder.binding.checkIcon.visibility = View.GONE
                    }

                    // Set again on each bind so a recycled holder never keeps a previous row's id.
                    // Setting the username before calling the listener means the sign-in screen
                    // already sees the chosen id.
                    holder.binding.root.setOnClickListener {
                        loginViewModel.username.set(userId)
                        itemClickListener?.onClick(holder.itemView)
                    }
                }
                is FooterViewHolder -> {
                        // The marker row uses the same listener but leaves the username unchanged.
                        holder.footerView.setOnClickListener(
                            itemClickListener
                        )
                }
                else -> {
                    throw IllegalArgumentException("Unknown view holder type")
                }
            }
        }

        /**
         * Read at bind time rather than at construction, so it must be set before the rows bind.
         * onViewCreated does this before attaching the adapter.
         */
        var itemClickListener: View.OnClickListener? = null
    }

    open class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class UserItemViewHolder(val binding: ViewRememberedUserBinding) : UserViewHolder(binding.root)
    class FooterViewHolder(val footerView: View) : UserViewHolder(footerView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * The binding is kept so that onViewCreated and the click handlers can reach the views.
         */
        return FragmentSignInUsersBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The let block only runs while the binding is set.
        binding?.let {
            val layoutManager = LinearLayoutManager(requireContext())

            val recyclerView = it.userList
            recyclerView.layoutManager = layoutManager
            val adapter = UserListAdapter(loginViewModel)
            // User rows and the marker row both lead here.
            adapter.itemClickListener = View.OnClickListener {
                navigate(destinationId = R.id.sign_in_fragment)
            }
            recyclerView.adapter = adapter

            it.footerActions.cancelButton.setOnClickListener {
                // The cancelled result is set before finishAffinity, which closes this activity
                // and the activities below it in its task that share its affinity.
                requireActivity().setResult(RESULT_CANCELED)
                requireActivity().finishAffinity()
            }

            it.footerActions.nextButton.setOnClickListener {
                navigate(destinationId = R.id.action_show_create_or_link)
            }

            it.footerActions.helpButton.setOnClickListener {
                navigate(destinationId = R.id.action_show_help_page)
            }

            it.contactUsLink.setOnClickListener(FragmentClickHandler(this, 12))
            it.loginProblemsLink.setOnClickListener(ClickListener(14, this))
            it.privacyLink.setOnClickListener(ViewClickListener(20, this))

            // This goes to the same screen as a row tap, but without changing the stored username.
            it.footerActions.addUserButton.setOnClickListener {
                navigate(destinationId = R.id.sign_in_fragment)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once the view is gone.
        binding = null
        super.onDestroyView()
    }
}
