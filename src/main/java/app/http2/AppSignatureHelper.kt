/*
 * Returns the app's signing certificate as a lowercase hex SHA-1 string, or null. getSignatureHash
 * reads the signers through the API that matches the running platform level. It takes only the
 * first signer and passes it to computeSha1. Every failure along the way ends in null rather than
 * a thrown exception.
 */
package app.http2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.util.SdkVersion
import java.security.MessageDigest
import javax.inject.Inject
import okio.ByteString.Companion.toByteString

/**
 * Computes the SHA-1 hash of the app's first signing certificate.
 * */
class AppSignatureHelper @Inject constructor() {
    @SuppressWarnings("PackageManagerGetSignatures")
    fun getSignatureHash(mContext: Context): String? {
        try {
            val signatures: Array<Signature>
            // On Pie and later, the signing-certificates flag is used and apkContentsSigners is
            // read; older releases fall back to the legacy signatures field.
            if (SdkVersion.isPieOrLater()) {
                val info: PackageInfo =
                    mContext.packageManager.getPackageInfo(
                        mContext.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    ?: return null
                if (info.signingInfo == null) return null
                signatures = info.signingInfo!!.apkContentsSigners
            } else {
                val info: PackageInfo =
                    mContext.packageManager.getPackageInfo(mContext.packageName, PackageManager.GET_SIGNATURES)
                    ?: return null
                if (info.signatures == null) return null
                signatures = info.signatures!!
            }
            // With several signers, only index 0 is hashed; an empty array falls through to null.
            if (!signatures.isNullOrEmpty()) {
                return computeSha1(signatures[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun computeSha1(signature: Signature): String? {
        val sig: ByteArray = signature.toByteArray()
        try {
            val digest = MessageDigest.getInstance("SHA-1")
            // SHA-1 yields 20 bytes, so the result is 40 hex characters.
            return digest.digest(sig).toByteString().hex()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
