/*
 * Builds a VideoAdapter over four items, the third of which carries a native ad, and binds that
 * row by hand as a RecyclerView would. The store comes from SessionStore.Factory.create for the
 * given type. After the bind, the test reads the title that the store's network wrote into the
 * row's ad container. The init block marks the network online first.
 */
package app.recycler

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import ads.DefaultAdModel
import ads.GamModel
import ads.SessionStore
import com.app.data.model.NMVideoModel
import com.brivetor.cinecalidad.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A list item carrying a native ad becomes an ad row that the store's network fills. */
@RunWith(RobolectricTestRunner::class)
class NativeAdRowsTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)

    init {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun adRow(type: String, adItem: NMVideoModel, adLayout: Int, title: Int): String? {
        // The width and height arguments receive layout resource ids here: adLayout for the
        // network's ad view and item_native_ad.
        val store = SessionStore.Factory.create(activity, type, "banner", "interstitial", null, "native-unit",
            width = adLayout, height = R.layout.item_native_ad)
        val items = arrayListOf(NMVideoModel(1), NMVideoModel(2), adItem, NMVideoModel(3))
        val adapter = VideoAdapter(activity, items, store = store, urlHost = "http://127.0.0.1")
        // The item with a nativeAd gets view type -3 and the plain items get 0, so only position 2
        // is an ad row.
        assertEquals(listOf(0, 0, -3, 0), (0 until 4).map { adapter.getItemViewType(it) })

        // what the RecyclerView does for the row at position 2
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), -3) as AdContainerViewHolder
        // Binding position 2 hands the ad item to the store; the idle lets the fill be posted
        // before the title is read.
        adapter.onBindViewHolder(holder, 2)
        shadowOf(Looper.getMainLooper()).idle()
        // This gives null if the container has no view with the title id, so a missing fill fails
        // the assertion with null.
        return holder.adContainer.findViewById<TextView>(title)?.text?.toString()
    }

    @Test
    fun adItemsBecomeAdRowsFilledByTheStoresNetwork() {
        // Each network is paired with its own model class: DefaultAdModel for facebook and
        // GamModel for gam.
        val facebook = adRow("facebook", NMVideoModel(9).apply { nativeAd = DefaultAdModel() }, R.layout.native_ad_facebook, R.id.native_ad_title)
        assertEquals("Audience Network", facebook)
        val gam = adRow("gam", NMVideoModel(9).apply { nativeAd = GamModel() }, R.layout.native_ad_google, R.id.ad_headline)
        assertEquals("Google ad", gam)
    }
}
