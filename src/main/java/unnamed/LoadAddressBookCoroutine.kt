/*
 * Loads address-book entries for a key and publishes them as SavedPayee values into the prompt
 * controller's send UI state. The updater runs the loader on the IO dispatcher, which queries
 * through DeviceChecks.runInDatabase and maps each AddressBookEntryEntity to a SavedPayee by key,
 * label and address. Any failure, in loading or in writing the state, is swallowed, and the state
 * is left as it was.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.tordario.wallet.data.local.entity.AddressBookEntryEntity

suspend fun LoadAddressBookCoroutine(vm:PromptController,key: String): List<SavedPayee>{
    val cc = vm.addressBookDao
    val cc2 = cc
    val walletId = cc2.database
    val map =
        DeviceChecks.runInDatabase(EntityQueryTask(key,2),walletId,true,false) as Iterable<*>
    val arrayList = ArrayList<SavedPayee>(CollectionUtilsKt.collectionSizeOrDefault(map, 10))
    val addressBookEntities = map.iterator()
    while (addressBookEntities.hasNext())
    {
        val addressBookEntryEntity = addressBookEntities.next() as AddressBookEntryEntity
        arrayList.add(SavedPayee(addressBookEntryEntity.key, addressBookEntryEntity.label, addressBookEntryEntity.address))
    }
    return arrayList as List<SavedPayee>
}
suspend fun LoadAddressBookCoroutineUpdate(promptController:PromptController,key:String){
    val result = try
    {
        withContext(Dispatchers.IO) { LoadAddressBookCoroutine(promptController,key) }
    }
    catch (e: Exception)
    {
        // A failed load returns before the UI state is read or changed.
        return
    }
    try
    {
        val result2 = result
        val flow = promptController.uiState
        val stateFlowImpl = flow
        // Compare-and-set retry loop: if another writer changes the state between the read and the
        // write, compareAndSet fails and the copy is rebuilt from the fresh value, so their change
        // to other fields is kept.
        while (true)
        {
            val value = stateFlowImpl.value
            val walletManagerState = value as SendUiState
            if (stateFlowImpl.compareAndSet(value, walletManagerState.copy(addressBook = result2)))
            {
                return
            }
        }
    }
    catch (e: Exception)
    {
    }
}
