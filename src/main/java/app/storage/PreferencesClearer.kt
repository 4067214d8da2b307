/*
 * Depending on mode, either clears migrated keys from a PreferencesHolder's SharedPreferences or
 * runs a StorageTask and returns its result.
 */
package app.storage

import f2.Checks
import app.prefs.PreferencesFiles
import app.prefs.PreferencesHolder

class PreferencesClearer(private val target: Any, private val mode: Int) {
    // Mode 0 removes migrated keys from SharedPreferences, any other mode runs the storage task.
    suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                val holder = target as PreferencesHolder
                val edit = holder.run {
                    val edit = sharedPreferences.value.edit()
                    // A null key set clears every entry, while a non-null set removes only its own
                    // keys.
                    keysToBeRemoved?.let { keys ->
                        keys.forEach { edit.remove(it) }
                    } ?: run {
                        edit.clear()
                    }
                    edit
                }

                if (!edit.commit()) {
                    Checks.fail("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }

                // The backing preferences file is deleted only when no entries remain and a
                // context is available.
                if (holder.sharedPreferences.value.all.isEmpty()) {
                    holder.context?.let {
                        PreferencesFiles.delete(it, holder.name)
                    }
                }

                // The set stays non-null but empty, so a later call removes nothing instead of
                // clearing everything.
                holder.keysToBeRemoved?.clear()
                return Unit
            }
            else -> return (target as StorageTask).execute()
        }
    }
}
