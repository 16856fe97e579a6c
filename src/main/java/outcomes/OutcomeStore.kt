package outcomes

import com.onesignal.OneSignalDb
import com.onesignal.OSSharedPreferences
import com.onesignal.OSLogger

/** Outcome settings and the outcome cache; the IAM flag picks the source that sends outcomes. */
class OutcomeStore(private val logger: OSLogger, private val prefs: OSSharedPreferences, private val cache: OneSignalDb) {
    /**
     * Reads the flag from the PREFS file. A key that was never written reads as false.
     */
    fun isIamEnabled(): Boolean = prefs.getBool(PREFS, IAM_ENABLED, false)

    companion object {
        const val PREFS = "OneSignal"
        // The stored key name differs from the constant's name. Renaming the key would make
        // existing values read as false.
        const val IAM_ENABLED = "PREFS_OS_OUTCOMES_V2"
    }
}
