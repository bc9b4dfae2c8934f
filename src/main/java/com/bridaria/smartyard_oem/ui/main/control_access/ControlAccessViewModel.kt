/*
 * Holds the member list for the access screen and keeps it in step with the server through
 * AuthInteractor. Loading, adding and deleting each run inside withProgress. On a 200 response,
 * each one replaces the whole list with the members the response returns; any other code or a null
 * response leaves the list untouched. Adding can also publish the id of the new member, which
 * cleanNewMember resets to null.
 */
package com.bridaria.smartyard_oem.ui.main.control_access

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bridaria.domain.interactors.AuthInteractor
import com.bridaria.smartyard_oem.GenericViewModel
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.models.MemberItem

class ControlAccessViewModel(private val authInteractor: AuthInteractor) : GenericViewModel() {
    val membersList: MutableLiveData<List<MemberItem>> = MutableLiveData()

    /**
     * Null means there is no pending member; only addMember sets a non-null id, and only when
     * access is requested.
     */
    val newMemberId: MutableLiveData<Int?> = MutableLiveData()

    fun getMembers() = viewModelScope.withProgress({ true }) {
        val membersBlock = authInteractor.getMembersList()

        if (membersBlock?.code == 200) {
            val members = membersBlock.data.map { item ->
                MemberItem(
                    id = item.id,
                    nickname = item.nickname,
                    phone = item.phone
                )
            }.toMutableList()
            membersList.postValue(members)
        }
    }

    fun cleanNewMember() {
        // Assigns value directly instead of posting, so this must be called on the main thread,
        // and it takes effect at once.
        newMemberId.value = null
    }

    fun addMember(phone: String, nickname: String, isSetAccess: Boolean) = viewModelScope.withProgress({ true }) {

        val membersBlock = authInteractor.addMember(phone, nickname)

        if (membersBlock?.code == 200) {
            // Built from the response alone, so the previous list is not merged in.
            var updatedMembers = mutableListOf<MemberItem>()
            membersBlock.data.forEach { block ->
                if (isSetAccess && phone == block.phone) {
                    newMemberId.postValue(block.id)
                }
                updatedMembers.add(
                    MemberItem(
                        id = block.id,
                        nickname = block.nickname,
                        phone = block.phone
                    )
                )
            }
            membersList.postValue(updatedMembers)
        }
    }

    fun deleteMember(id: Int) = viewModelScope.withProgress({ true }) {

        val membersBlock = authInteractor.deleteMember(id)

        if (membersBlock?.code == 200) {
            // As in addMember, the posted list is what the server returns after deletion, not the
            // old list with the id removed.
            var updatedMembers = mutableListOf<MemberItem>()
            membersBlock.data.forEach { block ->
                updatedMembers.add(MemberItem(block.id, block.nickname, block.phone))
            }
            membersList.postValue(updatedMembers)
        }
    }
}
