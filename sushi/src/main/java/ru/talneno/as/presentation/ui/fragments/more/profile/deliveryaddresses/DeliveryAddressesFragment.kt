/*
 * Shows the delivery addresses passed in through navigation arguments and keeps them in a list.
 * The view model owns the list contents and the fragment forwards user actions to it as events.
 * bind() installs the adapter and seeds the view model with the argument list, and the view model
 * answers with UpdateAddresses actions that refill the list. Adding from the menu or tapping a row
 * opens the address screen with a result listener registered first, so the returned address comes
 * back as an AddressAdded or AddressChanged event. The delete icon sends DeleteDeliveryAddress
 * with the row's id.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.deliveryaddresses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentDeliveryAddressesBinding
import ru.talneno.`as`.databinding.ItemDeliveryAddressBinding
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses.DeliveryAddressesViewModel
import ru.talneno.`as`.utils.provideMenu
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class DeliveryAddressesFragment: Hilt_DeliveryAddressesFragment<RootActivity>(
    R.layout.fragment_delivery_addresses
) {

    override val viewModel: DeliveryAddressesViewModel by viewModels()
    override val binding: FragmentDeliveryAddressesBinding by viewBinding()
    override val destinationId = R.id.deliveryAddressesFragment

    /**
     * Supplies the initial address array, which bind() converts to a list before handing it to the
     * view model.
     */
    val args: DeliveryAddressesFragmentArgs by navArgs()

    override fun bind() = with(binding) {
        rvAddresses.addElementsSpacing(R.dimen.spacing_22, R.dimen.spacing_22)
        rvAddresses.adapter = createAddressesAdapter()

        // Each time bind runs, the view model receives the full argument list again as its
        // starting data.
        val initAddresses = DeliveryAddressesViewModel.DeliveryAddressEvent.InitAddresses(
            args.addresses.toList()
        )
        viewModel.obtainEvent(initAddresses)
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is DeliveryAddressesViewModel.DeliveryAddressesAction.UpdateAddresses -> {
                // Replaces the adapter's items with the list carried by the action rather than
                // patching single rows.
                binding.rvAddresses.setItemsWithNotify(action.addresses)
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            // Each state maps to a pair of setState flags. For example, ErrorState gives (false,
            // false), so the list stays visible underneath the toast.
            BaseViewModel.BaseState.DefaultState -> setState(false, false)
            BaseViewModel.BaseState.EmptyState -> setState(false, true)
            is BaseViewModel.BaseState.ErrorState -> {
                setState(false, false)
                showToastMessage(state.errorMessage)
            }
            BaseViewModel.BaseState.LoadingState -> setState(true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the add item is consumed (returns true). Passing a null address opens the address
        // screen in add mode.
        provideMenu(R.menu.menu_page_delivery_addresses) {
            when (it.itemId) {
                R.id.menu_add_delivery_address -> {
                    navigateToAddress(null)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Exactly one view is visible: loading shows only progress whatever isEmpty is, (false, true)
     * shows only the empty state, and (false, false) shows only the list.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        rvAddresses.visibility = if (!isLoading && !isEmpty) View.VISIBLE else View.GONE
        emptyState.visibility = if (!isLoading && isEmpty) View.VISIBLE else View.GONE
    }

    private fun createAddressesAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemDeliveryAddressBinding>> {
        return createAdapter<RecyclerAddressModel, BaseRecyclerAdapter.ViewHolder<ItemDeliveryAddressBinding>>(
            items = listOf(),
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemDeliveryAddressBinding::inflate)
            },
            viewHolderBinder = { model, item, _ ->
                with(model.binding) {
                    tvAddress.text = item.name

                    // Listeners are set again on every bind, so a recycled row captures the item
                    // it currently shows rather than an earlier one.
                    ivDelete.setOnClickListener {
                        val event = DeliveryAddressesViewModel.DeliveryAddressEvent.DeleteDeliveryAddress(item.addressId)
                        viewModel.obtainEvent(event)
                    }
                    rootView.setOnClickListener {
                        navigateToAddress(item)
                    }
                }
            }
        )
    }

    fun navigateToAddress(address: RecyclerAddressModel?) {
        addOrEditAddress(
            resultKey = "changed_address_key",
            address = address,
            onAddressChanged = {
                it?.let {
                    // Uses the address captured when navigation started: null means the user was
                    // adding, otherwise editing, so the same result key serves both flows.
                    val event = if (address == null) {
                        DeliveryAddressesViewModel.DeliveryAddressEvent.AddressAdded(it)
                    } else {
                        DeliveryAddressesViewModel.DeliveryAddressEvent.AddressChanged(it)
                    }
                    viewModel.obtainEvent(event)
                }
            }
        )
    }

    fun addOrEditAddress(
        resultKey: String,
        address: RecyclerAddressModel?,
        onAddressChanged: (changedAddress: RecyclerAddressModel?) -> Unit
    ) {
        // Registered before navigating so the result sent back by the address screen reaches this
        // callback. Registering again under the same key replaces the previous listener, so only
        // the latest add or edit target is used.
        setFragmentResultListener(resultKey) { _, bundle ->
            val changedAddress = bundle.getParcelable<RecyclerAddressModel>(
                "changed_address"
            )
            onAddressChanged(changedAddress)
        }

        // Passes the result key so the address screen can reply on it, plus the address to edit,
        // or null when adding.
        val action = DeliveryAddressesFragmentDirections.actionDeliveryAddressesFragmentToAddressFragment(
            resultKey,
            true,
            address
        )
        navigateTo(action)
    }
}
