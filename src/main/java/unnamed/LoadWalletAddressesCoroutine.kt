/*
 * Lists the first i addresses of one keychain for a wallet loaded from the repository, each
 * flagged as used or not. All wallet work runs under that wallet's mutex. It gathers three
 * sources: the set of unused addresses, the set of addresses paid by any transaction output, and
 * the keychain's derivation index. Any of these that fails falls back to empty or null. It then
 * peeks addresses 0 to i-1 and combines the sources into each flag.
 */
package unnamed

import org.pelrador.Address
import org.pelrador.AddressInfo
import org.pelrador.CanonicalTx
import org.pelrador.KeychainKind
import org.pelrador.TxOut

suspend fun LoadWalletAddressesCoroutine(repository:WalletRepository,walletId:String,lease: ImportCallback,keychainKind: KeychainKind,i: Int): List<AddressResult>{

    val kotlinSetOf = emptySet<String>()
    val serializer = repository.walletMutex(walletId)
    val mutex = serializer
    // Held across loading and every wallet read; the finally below releases it even when a step
    // throws.
    mutex.lock()
    val result = try
    {
        val bdkWalletHolder = repository.loadWallet(walletId, lease)
        val bdk = bdkWalletHolder.wallet
        val set6 = try
        {
            val map =
                bdk.listUnusedAddresses(keychainKind)
            val arrayList = ArrayList<String>(CollectionUtilsKt.collectionSizeOrDefault(map, 10))
            val iterator = map.iterator()
            while (iterator.hasNext())
            {
                val next = iterator.next() as AddressInfo
                arrayList.add(next.address.toString())
            }
            CollectionJoiner.toSet(arrayList)
        }
        catch (e11: Exception)
        {
            // On error the unused set is empty, so no address is excluded as unused.
            kotlinSetOf
        }
        val kotlinSetOf2 = try
        {
            val map2 = bdk.transactions()
            val arrayList2 = ArrayList<String>()
            val iterator2 = map2.iterator()
            while (iterator2.hasNext())
            {
                val cannonicalTx = iterator2.next() as CanonicalTx
                val map3 =
                    cannonicalTx.transaction.output()
                val arrayList3 = ArrayList<String>()
                val iterator3 = map3.iterator()
                while (iterator3.hasNext())
                {
                    val txOut = iterator3.next() as TxOut
                    // Outputs whose script cannot be turned into an address on the wallet's
                    // network are skipped.
                    val result2 = runCatching {

                        Address.fromScript(txOut.scriptPubkey, bdk.network()).toString()
                    }.getOrNull()
                    if (result2 != null)
                    {
                        arrayList3.add(result2)
                    }
                }
                CollectionHelpers.addAllTo(arrayList3, arrayList2)
            }
            CollectionJoiner.toSet(arrayList2)
        }
        catch (e12: Exception)
        {
            kotlinSetOf
        }
        val derivationIndexResult = try
        {
            bdk.derivationIndex(keychainKind)
        }
        catch (e13: Exception)
        {
            null
        }
        var u = derivationIndexResult
        // A missing or failed derivation index counts as 0.
        var tempz: UInt = u ?: 0u
        val arrayList4 = ArrayList<AddressResult>()
        // An i of 0 or less gives an empty range and an empty list.
        val range = 0 until i
        val iterator10 = range.iterator()
        while (iterator10.hasNext())
        {
            val x = iterator10.next()
            val address = bdk.peekAddress(keychainKind, x.toUInt())
            val addressInfo = address
            val toString = addressInfo.address.toString()
            val isEmpty = set6.isEmpty()
            // z marks a wallet with index 0 and no unused addresses, where only transaction
            // history can mark an address used. Example: with index 3 and unused set holding only
            // address 3, address 2 is used, address 3 is not, and address 5 is not unless a
            // transaction paid it.
            val z = tempz == 0u && isEmpty
            // used if it received funds, or it lies within the revealed range and is no longer listed as unused
            val flag =
                kotlinSetOf2.contains(toString) || !z && x <= tempz.toInt() && !set6.contains(
                    toString
                )
            arrayList4.add(AddressResult(x, toString, flag))
        }
        arrayList4 as List<AddressResult>
    }
    finally
    {
        mutex.unlock()
    }

    return result
}
