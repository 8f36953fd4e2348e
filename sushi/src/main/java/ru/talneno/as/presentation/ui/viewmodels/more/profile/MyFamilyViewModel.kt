/*
 * Holds the editable family list for a profile screen. loadFamily builds three slots from the
 * profile and stores two lists: a snapshot and a deep-copied working list. Name and birthday
 * events change the working list, recompute each member's save button against the snapshot, and
 * push the list to the view. Saving either emits a confirm-dialog effect or runs the add use case
 * in viewModelScope, then marks the slot saved or sets an error state. LoadData must come first,
 * since until then both lists are empty and edit events find no member.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.ProfileNotUpdatedException
import ru.talneno.`as`.domain.data.params.profile.AddFamilyMemberParams
import ru.talneno.`as`.domain.usecases.profile.AddFamilyMemberUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.models.profile.RecyclerFamilyMemberModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.ErrorState

@HiltViewModel
class MyFamilyViewModel @Inject constructor(
    val addFamilyMemberUseCase: AddFamilyMemberUseCase
) : BaseViewModel(){

    /**
     * Working list sent to the view; events change its items in place.
     */
    private var familyMembers : List<RecyclerFamilyMemberModel> = listOf()
    /**
     * Snapshot of the family as loaded; memberIsChanged compares against it.
     */
    private var baseFamilyMembers: List<RecyclerFamilyMemberModel> = listOf()

    private fun updateContent(){
        setViewAction(
            MyFamilyAction.UpdateContent(familyMembers)
        )
    }

    /**
     * Example: a changed slot with name "Anna" but no birthday returns false, so its save button
     * stays hidden.
     */
    fun isValidForSaving(model: RecyclerFamilyMemberModel) : Boolean =
        memberIsChanged(model) && model.name.isNotEmpty() && model.birthday != null

    fun loadFamily(model: ProfileModel){
        // There are always exactly three slots; getOrNull drops profile entries past the third,
        // and a one-member family leaves slots 1 and 2 empty.
        baseFamilyMembers = mutableListOf<RecyclerFamilyMemberModel>().apply {
            for (i in 0 until 3)
                add(
                    RecyclerFamilyMemberModel.emptyMember(i)
                )
        }
        model.family.forEachIndexed { index, familyModel ->
            baseFamilyMembers.getOrNull(index)?.let {
                it.name = familyModel.name
                it.birthday = familyModel.birthday
                it.status = RecyclerFamilyMemberModel.Status.SAVED
            }
        }
        // Each item is copied so edits don't touch the snapshot; sharing instances would make
        // memberIsChanged compare an item with itself.
        this.familyMembers = baseFamilyMembers.map { it.copy() }

        updateContent()
        setViewState(BaseState.DefaultState)
    }

    /**
     * Compares by equality with the snapshot member of the same id, and returns true when no
     * snapshot member has that id.
     */
    fun memberIsChanged(model: RecyclerFamilyMemberModel) : Boolean =
        baseFamilyMembers.firstOrNull{ it.id == model.id }?.let{ baseMember ->
            baseMember != model
        } ?: true

    override fun obtainEvent(viewEvent: Event) {
        when(viewEvent){
            is MyFamilyEvent.LoadData -> loadFamily(viewEvent.profile)
            is MyFamilyEvent.NameChanged -> {
                // Matched by id because the event may carry a different instance; an unknown id is
                // ignored.
                familyMembers.firstOrNull { it.id == viewEvent.member.id }?.let {
                    it.name = viewEvent.name
                    it.showSavingButton = isValidForSaving(it)

                    updateContent()
                }
            }
            is MyFamilyEvent.BirthDayChanged -> {
                familyMembers.firstOrNull { it.id == viewEvent.member.id }?.let {
                    it.birthday = viewEvent.birtDate
                    it.showSavingButton = isValidForSaving(it)
                    updateContent()
                }
            }
            is MyFamilyEvent.OpenCalendar -> setViewEffect(effect = MyFamilyEffect.ShowCalendar(viewEvent.member))
            is MyFamilyEvent.SaveMember -> saveMember(viewEvent.member, viewEvent.agreeSaveDate)
        }
    }

    fun saveMember(member: RecyclerFamilyMemberModel, agreeSaveDate: Boolean){
        // SaveMember defaults agreeSaveDate to false, so a plain save only shows the dialog;
        // nothing is sent until a save arrives with true.
        if(!agreeSaveDate){
            setViewEffect(MyFamilyEffect.ShowConfirmDialog(member))
        } else {
            sendChangedMember(member)
        }
    }

    fun sendChangedMember(member: RecyclerFamilyMemberModel) {
        viewModelScope.launch {
            // A null birthday is replaced by the current time, because saveMember does not check
            // isValidForSaving.
            AddFamilyMemberParams(
                name = member.name,
                birthDate = member.birthday ?: Date()
            ).let {
                // execute returns a flow of Boolean; catch handles exceptions thrown upstream of
                // collect.
                addFamilyMemberUseCase.execute(it)
            }.catch { ex ->
                when(ex){
                    is ProfileNotUpdatedException -> ErrorState(errorMessage = R.string.error_not_saved)
                    else -> handleError(ex) {
                            // Other exceptions are mapped by the base handleError, which builds
                            // the state from a message id.
                            messageId -> ErrorState(messageId)
                    } as ErrorState
                }.also {
                    setViewState(it)
                }
            }.collect { result ->
                if (result){
                    setViewState(BaseState.DefaultState)
                    // Only the working copy is updated on success: status becomes SAVED and the
                    // save button is hidden.
                    familyMembers.firstOrNull { it.id == member.id }?.let {
                        it.status = RecyclerFamilyMemberModel.Status.SAVED
                        it.showSavingButton = false
                    }
                    updateContent()
                } else
                    setViewState(ErrorState(errorMessage = R.string.error_not_saved))

            }
        }
    }

    sealed class MyFamilyAction : Action {
        class UpdateContent(val family: List<RecyclerFamilyMemberModel>) : MyFamilyAction()
    }

    sealed class MyFamilyEffect : Effect {
        class ShowCalendar(val member: RecyclerFamilyMemberModel) : MyFamilyEffect()
        class ShowConfirmDialog(val member: RecyclerFamilyMemberModel) : MyFamilyEffect()
    }

    sealed class MyFamilyEvent : Event {
        class LoadData(val profile: ProfileModel) : MyFamilyEvent()
        class NameChanged(val member: RecyclerFamilyMemberModel, val name: String) : MyFamilyEvent()
        class BirthDayChanged(val member: RecyclerFamilyMemberModel, val birtDate: Date?) : MyFamilyEvent()
        class OpenCalendar(val member: RecyclerFamilyMemberModel) : MyFamilyEvent()
        /**
         * With the default of false, this event opens the confirmation dialog instead of saving.
         */
        class SaveMember(val member: RecyclerFamilyMemberModel, val agreeSaveDate: Boolean = false) : MyFamilyEvent()
    }

}
