/*
 * Lists saved packages through the shared list fragment. The adapter's two handlers send reload
 * and delete requests to a PackageViewModel, and changes to that view model's pageCount trigger a
 * fresh loadData. The view model is created in setupRecyclerView, and the casts in the handlers
 * rely on that.
 */
package app.lists

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.factory2.PackageViewModel
import app.listener.ItemClickHandler
import app.listener.ItemLongClickListener
import app.recycler.PackageAdapter
import app.resource.DrawableIds
import app.ui.list.BaseListFragment
import base.BaseAdapter
import com.app.data.model.PackageModel
import com.app.data.repository.database.DatabaseRepository

/**
 * The Packages tab: the saved packages; a click reloads an M3U package from its playlist, a click
 * on the package's type label deletes it. The list reloads when either finishes.
 */
class PackageListFragment : BaseListFragment<PackageModel, DatabaseRepository>() {

    override fun createAdapter(items: ArrayList<PackageModel>?): BaseAdapter<PackageModel> =
        PackageAdapter(mainActivity, items).apply {
            listener = ItemClickHandler { model ->
                if (model.isM3u == 1 && !model.uri.isNullOrEmpty()) {
                    (viewModel as PackageViewModel).reloadM3uPackage(model.id, model.uri!!)
                }
            }
            handler = ItemLongClickListener { _: View, model -> (viewModel as PackageViewModel).deletePackage(model.id) }
        }

    override fun setupRecyclerView() {
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory)[PackageViewModel::class.java]
        (viewModel as PackageViewModel).pageCount.observe(viewLifecycleOwner) { loadData(true, false) }
    }

    override fun configureLayoutManager() {
        binding.recycler.setUpRecyclerViewAsListView(ContextCompat.getDrawable(mainActivity, DrawableIds.divider))
    }
}
