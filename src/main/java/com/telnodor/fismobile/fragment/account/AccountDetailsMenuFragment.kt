/*
 * Shows the parent AccountMenuFragment's menu actions as a vertical list with dividers, and sends
 * each tap back to that parent. It works only as a child of AccountMenuFragment, because the
 * background tap and every row tap cast parentFragment to it. Every tap first hides the parent's
 * expanded menu. A row tap then either navigates away, for the web portal and connected cash, or
 * moves the parent's pager to the tapped action's page. The binding exists only between
 * onCreateView and onDestroyView, and every access to it is null-safe.
 */
package com.telnodor.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.telnodor.fismobile.R

import app.databinding.FragmentAccountDetailsMenuBinding
import app.databinding.AdapterAccountDetailsMenuItemBinding

import extensions.navigateTo

/**
 * Shows the details menu for accounts as a list.
 * @see com.telnodor.fismobile.fragment.account.AccountAction
 */
class AccountDetailsMenuFragment : Fragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Set to null in onDestroyView so the fragment does not hold views after they are destroyed.
     */
    var binding: FragmentAccountDetailsMenuBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountDetailsMenuBinding.inflate(inflater, null, false)
        binding?.accountDetailsMenuList?.apply {
            addItemDecoration(
                    DividerItemDecoration(this@AccountDetailsMenuFragment.context, DividerItemDecoration.VERTICAL).apply {
                        // If the drawable cannot be resolved, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let {
                            setDrawable(it)
                        }
                    })
        }
        return binding?.root?.apply {
            // A tap on the list background, outside any row, only closes the expanded menu.
            setOnClickListener {
                (parentFragment as AccountMenuFragment).setExpandedMenuVisible(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading menuActions triggers its lazy build in the parent, if that has not already
        // happened.
        binding?.accountDetailsMenuList?.let { menuList ->
            (parentFragment as AccountMenuFragment).let { accountMenuFragment ->
                menuList.adapter = MenuItemAdapter(accountMenuFragment.menuActions) { item ->
                    accountMenuFragment.setExpandedMenuVisible(false)
                    // CONNECTED_CASH and INVESTMENTS_WEB_PORTAL have no pager page, so they
                    // navigate to another destination instead.
                    when (item) {
                        AccountAction.INVESTMENTS_WEB_PORTAL -> {
                            accountMenuFragment.navigateTo(
                                    R.id.investment_portal_web_view_fragment,
                                    bundleOf("account" to accountMenuFragment.accountViewModel.account)
                            )
                        }

                        AccountAction.CONNECTED_CASH -> {
                            accountMenuFragment.navigateTo(
                                    R.id.edit_profile_reimbursement_graph
                            )
                        }
                        else -> {
                            // The index comes from the parent's page list, not from the menu list.
                            // For example, the menu [DETAILS, TRANSACTIONS, CONNECTED_CASH, BACK]
                            // has the pages [DETAILS, TRANSACTIONS, BACK], so tapping BACK selects
                            // page 2. The pager then runs the parent's page-change callback, which
                            // handles leaving.
                            accountMenuFragment.binding?.accountMenuPager?.setCurrentItem(
                                    accountMenuFragment.actions.indexOf(item), false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Adapter for the menu list, one row per account action.
     */
    inner class MenuItemAdapter(
            val items: ArrayList<AccountAction>,
            val onItemClicked: (AccountAction) -> Unit
    ) :
        RecyclerView.Adapter<MenuItemViewHolder>() {

        override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
            val item = items[position]
            val onItemClicked = onItemClicked
            holder.binding.accountDetailsMenuItemText.setText(item.resId)
            // The extra icon appears only on the HIGH_YIELD row.
            holder.binding.imageView.visibility =
                if (item.name == AccountAction.HIGH_YIELD.name) View.VISIBLE else View.GONE
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
            return MenuItemViewHolder(
                AdapterAccountDetailsMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The list is read as given at construction, and later changes to it are never signalled
         * to the RecyclerView.
         */
        override fun getItemCount(): Int {
            return items.size
        }
    }

    inner class MenuItemViewHolder(val binding: AdapterAccountDetailsMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
