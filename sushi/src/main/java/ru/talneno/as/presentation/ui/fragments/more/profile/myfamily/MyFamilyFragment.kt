/*
 * Shows the family members of a loyalty profile as an editable list and turns each edit into an
 * event for MyFamilyViewModel. The profile argument is sent as LoadData when the view is created.
 * The view model answers in two ways: UpdateContent swaps the adapter's items, and one-shot
 * effects open the date picker or the save confirmation. Each cell reports name edits, calendar
 * taps and save taps for its own item, and the picked date and the confirmed save return as
 * further events. One dateFormat renders birthdays in both the cells and the dialog, so they show
 * the same text.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.myfamily

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWithRecyclerBinding
import ru.talneno.`as`.databinding.ItemFamilyMemberBinding
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.models.profile.RecyclerFamilyMemberModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.MyFamilyViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.MyFamilyViewModel.MyFamilyAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.MyFamilyViewModel.MyFamilyEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.MyFamilyViewModel.MyFamilyEvent
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Up to three family members of the loyalty card: name and birthday, each saved on its own. A
 * birthday cannot be changed after saving, so saving asks for confirmation first.
 */
@AndroidEntryPoint
class MyFamilyFragment : Hilt_MyFamilyFragment<RootActivity>(R.layout.fragment_with_recycler) {

    /**
     * Binds the view the fragment already inflated from fragment_with_recycler rather than
     * inflating a new one.
     */
    override val binding: FragmentWithRecyclerBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: MyFamilyViewModel by viewModels()
    override val destinationId: Int = R.id.myFamilyFragment
    /** The "profile" argument of action_authorizedProfileFragment_to_myFamilyFragment. */
    @Suppress("DEPRECATION")
    private val profile: ProfileModel?
        get() = requireArguments().getParcelable(ARG_PROFILE)

    /**
     * Two-digit day and month, four-digit year, separated by dots.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun bind() {
        with(binding) {
            // This screen has no empty-list text, so the shared layout's empty message stays
            // hidden.
            tvEmptyMessage.isVisible = false
            rvList.addElementsSpacing(R.dimen.size_16, R.dimen.size_16)
            // The adapter starts empty; rows arrive only through UpdateContent.
            rvList.adapter = createFamilyAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a profile argument no LoadData is sent and the list stays empty.
        profile?.let { viewModel.obtainEvent(MyFamilyEvent.LoadData(it)) }
    }

    private fun createFamilyAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemFamilyMemberBinding>> =
        createAdapter<RecyclerFamilyMemberModel, BaseRecyclerAdapter.ViewHolder<ItemFamilyMemberBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemFamilyMemberBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    val isSaved = item.status == RecyclerFamilyMemberModel.Status.SAVED
                    // The old watcher is taken off first, so filling the field is not an edit.
                    (tiltName.tag as? TextWatcher)?.let(tiltName::removeTextChangedListener)
                    // Skipping an unchanged name keeps the cursor in place when a rebind brings
                    // back text the user just typed.
                    if (tiltName.text?.toString() != item.name) tiltName.setText(item.name)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            // The item captured here is the one bound at this moment; a recycled
                            // row gets a new watcher for its new item.
                            viewModel.obtainEvent(MyFamilyEvent.NameChanged(item, s?.toString().orEmpty()))
                        }
                    }
                    tiltName.addTextChangedListener(watcher)
                    // The tag holds the watcher so the next bind of this recycled row can remove
                    // it. Otherwise watchers would pile up, and one keystroke would report edits
                    // for several old items.
                    tiltName.tag = watcher
                    // A saved member can no longer be edited, neither name nor birthday.
                    tiltName.isEnabled = !isSaved

                    tiltBirthDay.setText(item.birthday?.let(dateFormat::format).orEmpty())
                    // Not focusable, so a tap opens the date picker instead of the keyboard.
                    tiltBirthDay.isFocusable = false
                    tiltBirthDay.isEnabled = !isSaved
                    tiltBirthDay.setOnClickListener {
                        viewModel.obtainEvent(MyFamilyEvent.OpenCalendar(item))
                    }
                    tvBirthdayError.isVisible = false

                    btnSave.isVisible = item.showSavingButton
                    // This request carries no consent; the confirmation dialog resends it with
                    // agreeSaveDate = true.
                    btnSave.setOnClickListener {
                        viewModel.obtainEvent(MyFamilyEvent.SaveMember(item))
                    }
                }
            }
        )

    private fun showCalendar(member: RecyclerFamilyMemberModel) {
        // The picker opens at the saved birthday, or at today when there is none.
        val calendar = Calendar.getInstance().apply { member.birthday?.let { time = it } }
        // Setting maxDate to the current moment keeps future days out of reach.
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }
                // The picker's month is zero-based like Calendar's, so it passes straight through:
                // 11 stays December. Hours, minutes and seconds are zeroed before the date is
                // sent.
                viewModel.obtainEvent(MyFamilyEvent.BirthDayChanged(member, picked.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    private fun showConfirmDialog(member: RecyclerFamilyMemberModel) {
        // A missing birthday leaves that part of the message empty.
        val birthday = member.birthday?.let(dateFormat::format).orEmpty()
        // Only the positive button sends a save; cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.Galvelia_Styles_AlertDialog)
            .setMessage("${member.name}, $birthday. После сохранения дату рождения изменить нельзя.")
            .setPositiveButton(R.string.all_yes_thank_you) { _, _ ->
                viewModel.obtainEvent(MyFamilyEvent.SaveMember(member, agreeSaveDate = true))
            }
            .setNegativeButton(R.string.all_cancel, null)
            .show()
    }

    private fun showProgress(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }

    /**
     * An error both hides the progress and shows its message as a toast.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.ErrorState -> {
                showProgress(false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        // UpdateContent replaces the whole list, which rebinds every visible cell through the
        // binder above.
        when (action) {
            is MyFamilyAction.UpdateContent -> binding.rvList.setItemsWithNotify(action.family)
        }
    }

    /**
     * Each effect opens one dialog every time it arrives.
     */
    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is MyFamilyEffect.ShowCalendar -> showCalendar(effect.member)
            is MyFamilyEffect.ShowConfirmDialog -> showConfirmDialog(effect.member)
        }
    }

    companion object {
        /**
         * Key under which the profile getter reads its argument.
         */
        const val ARG_PROFILE = "profile"
    }
}
