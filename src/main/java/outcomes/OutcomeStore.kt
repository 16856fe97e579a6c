package outcomes

import com.onesignal.m3_2
import com.onesignal.n4_2
import com.onesignal.q2_2

/** Outcome settings and the outcome cache; the IAM flag picks the source that sends outcomes. */
class OutcomeStore(private val logger: q2_2, private val prefs: n4_2, private val cache: m3_2) {
    fun isIamEnabled(): Boolean = prefs.getBool(PREFS, IAM_ENABLED, false)

    companion object {
        const val PREFS = "OneSignal"
        const val IAM_ENABLED = "PREFS_OS_OUTCOMES_V2"
    }
}
