/*
 * Resolves video links through LinkViewModel. One kind is a link that the server marks as needing
 * decryption; the other is a page matched by isXVidUri, which the ApiRepository scrapers turn into
 * a direct media URI. The videos are first read straight from the remote source off the main
 * thread, then handed to the view model, and its results are awaited from its LiveData.
 */
package app.data

import app.factory.FetchXVidUseCase
import app.factory.GetLinkUseCase
import app.factory.GetSeriesUseCase
import app.factory.GetVideoUseCase
import app.factory.ResetCacheUseCase
import app.factory2.LinkViewModel
import com.app.data.repository.lowcost.ApiRepository
import com.app.data.repository.lowcost.model.XVidModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video's links resolved by the server, and low-cost pages by their scrapers. */
@RunWith(RobolectricTestRunner::class)
class LinksTest : DataTestBase() {
    private val viewModel by lazy {
        LinkViewModel(
            GetLinkUseCase(remote), ResetCacheUseCase(cache, remote), FetchXVidUseCase(ApiRepository()),
            GetVideoUseCase(remote), GetSeriesUseCase(remote)
        )
    }

    @Test
    fun encryptedLinksAreResolvedByTheServer() {
        // blockingFirst waits on the io thread for the request; video 2 is the one whose first
        // link needs decryption.
        val link = io { remote.getVideo(2).blockingFirst() }.firstModel()!!.links!![0]
        assertTrue(link.isNeedDecrypt())
        viewModel.resolveLink(link)
        val resolved = await(viewModel.linkResult).firstModel()!!
        assertTrue(resolved.linkPlay!!.startsWith("http"))
        assertFalse(resolved.isNeedDecrypt())
    }

    @Test
    fun lowCostPagesGiveTheirBestLink() {
        val page = io { remote.getVideo(3).blockingFirst() }.firstModel()!!.links!![0]
        assertTrue(page.isXVidUri())
        viewModel.resolveLowCost(page.linkPlay!!)
        val best = await(viewModel.baseXVidResult) as XVidModel
        // The page offers more than one file, and the result is its 720 variant on the server
        // host.
        assertEquals("http://${server.host()}/media/ok1-720.mp4", best.uri)
        assertEquals(720, best.quality)

        // The path /v/fe1 goes through the same call and gives its own 720 file.
        viewModel.resolveLowCost("http://${server.host()}/v/fe1")
        assertEquals("http://${server.host()}/media/fe1-720.mp4", await(viewModel.baseXVidResult).uri)
    }
}
