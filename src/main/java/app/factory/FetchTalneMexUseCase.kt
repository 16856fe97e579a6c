/*
 * Obtains a TalneMex result by decrypting locally first and posting to the repository only if that
 * fails. The local step reads a stored iv from shared preferences and decrypts input.second with
 * it. A non-empty plaintext is wrapped as a single online-ok model. An exception or empty output
 * leaves status 0 and no data, which sends the input pair to postTalneMex.
 */
package app.factory

import app.talnemex.TalneMexRepository
import io.reactivex.rxjava3.core.Flowable
import app.storage.AppSharedPrefStorage
import app.usecase.SubscribingUseCase
import app.util.AesCipher
import app.util.SingleFactory
import com.app.data.model.TalneMexModel
import com.app.domain.entity.AppResult
import javax.inject.Inject

class FetchTalneMexUseCase @Inject constructor(private val mfuApiRepository: TalneMexRepository, private val sharePref: AppSharedPrefStorage) :
    SubscribingUseCase<PairParams, AppResult<TalneMexModel>>() {

    override fun createObservable(input: PairParams): Flowable<AppResult<TalneMexModel>> {

        var cachedDatas = SingleFactory.createSingle {
            val result = AppResult<TalneMexModel>(0)
            try {
                val iv = sharePref.get("abc_xyz_iv_key", String::class)
                val key = input.second!!
                val decryptedResult = AesCipher.decrypt(iv, key)
                if (!decryptedResult.isNullOrEmpty()) {
                    val model = ArrayList<TalneMexModel>()
                    model.add(TalneMexModel(0, null, null, decryptedResult))
                    result.datas = model
                    result.status = AppResult.STATUS_RESULT_ONLINE_OK
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result
        }

        return cachedDatas.flatMap { result ->
            var flowable: Flowable<AppResult<TalneMexModel>> = cachedDatas
            // Only a result not marked online-ok goes to the network; a local success is emitted
            // through cachedDatas instead.
            if (!result.isResultOnlineOk()) {
                val iv = input.first!!
                val key = input.second!!
                flowable = mfuApiRepository.postTalneMex(iv, key)
            }
            flowable;
        }
    }
}
