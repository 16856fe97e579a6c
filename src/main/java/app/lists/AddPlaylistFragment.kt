/*
 * Takes a playlist address and an optional title, checks them on the device, and then drives a
 * chain of view model calls that register the entry. validateAndSave fills localPackage and calls
 * checkUser; the observers then either load an M3U list and save it with addM3u, or validate the
 * address, copy fields from the returned PackageModel and call addUser. localPackage, packageState
 * and selectedPackage carry state between these callbacks, and reset clears them.
 */
package app.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.binding.AbstractToolbarBinding
import app.utils.NetworkUtils
import app.factory.BundleM3uInput
import app.factory2.UserManagementViewModel
import app.resource.StringIds
import app.resource.ViewIds
import app.util.DebugLog
import app.util.StringUtils
import com.app.data.model.PackageModel
import com.app.data.repository.database.model.LocalPackageModel
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import java.util.Locale

class AddPlaylistFragment : BaseFragment<AbstractToolbarBinding>(), View.OnClickListener {
    lateinit var viewModel: UserManagementViewModel
    private lateinit var mainActivity: MainActivity
    private val localPackage = LocalPackageModel()
    private val packageState = BundleM3uInput(localPackage)
    /**
     * Set from the first model of a successful validation result and cleared by reset; the success
     * branch of the id observer needs it to be non-null.
     */
    private var selectedPackage: PackageModel? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AbstractToolbarBinding {
        return AbstractToolbarBinding.inflate(inflater)
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory).get(UserManagementViewModel::class.java)
        viewModel.responseLiveData.observe(this, Observer { response -> mainActivity.dialogManager.handleResponse(response!!) })
        // A positive id with a selected package completes the add: the first saved package sets
        // the hasPackage flag and shows ads, then the config is stored and the screen closes. In
        // every case the id then goes to submit, where -3 starts the next request.
        viewModel.addUserIdLiveData.observe(this, Observer { id: Long? ->
            if (id != null && id > 0 && selectedPackage != null) {
                if (!mainActivity.sharedPrefStorage.hasPackage()) {
                    mainActivity.sharedPrefStorage.setHasPackage(true)
                    mainActivity.showAds()
                }
                mainActivity.sharedPrefStorage.saveConfig(selectedPackage!!)
                mainActivity.hideProgress()
                mainActivity.showMessage(StringIds.msgSuccess)
                reset()
                mainActivity.navigateBack()
            }
            submit(id!!)
        })
        viewModel.resultLiveData.observe(this, Observer { result ->
            if (result != null && result.isResultOnlineOk() && result.isNotEmpty()) {
                selectedPackage = result.firstModel()
                // The returned model takes the address entered here, while the key, hash and
                // version code are copied the other way into localPackage before addUser.
                selectedPackage?.uri = localPackage.uri
                localPackage.apiKey = selectedPackage!!.apiKey
                localPackage.sha1 = selectedPackage!!.sha1
                localPackage.versionCode = selectedPackage!!.versionCode
                viewModel.addUser(packageState)
            } else {
                // A null, failed or empty result gets the same message as status -2.
                showStatusMessage(-2L)
            }
        })
        viewModel.addM3uIdLiveData.observe(this, Observer { statusCode: Long? ->
            val msg = if (statusCode != null && statusCode > 0) StringIds.msgSuccess else StringIds.msgFailed
            mainActivity.showMessage(msg)
            reset()
        })
        // A null or empty list ends the flow with a failure message and a reset.
        viewModel.m3uListLiveData.observe(this, Observer { lists ->
            if (lists != null && !lists.isEmpty()) {
                packageState.m3uList = lists
                viewModel.addM3u(packageState)
            } else {
                mainActivity.showMessage(StringIds.msgFailed)
                reset()
            }
        })
    }

    private fun submit(statusCode: Long) {
        val stringUri: String
        if (statusCode == -3L) {
            // The address is read again from the field, so validateUser gets the full trimmed
            // text, not the stripped domain held in localPackage.uri.
            stringUri = binding.searchEdit.text?.toString()?.trim() ?: ""
            if (localPackage.isM3u == 1) {
                viewModel.loadM3uList(stringUri)
            } else {
                viewModel.validateUser(stringUri)
            }
        } else {
            showStatusMessage(statusCode)
        }
    }

    /**
     * Only -1 and -2 show a message; any other code, including a positive id, is ignored.
     */
    private fun showStatusMessage(statusCode: Long) {
        when (statusCode) {
            -1L -> mainActivity.showMessage(StringIds.msgError)
            -2L -> mainActivity.showMessage(StringIds.msgFailed)
        }
    }

    private fun reset() {
        binding.searchEdit.setText("")
        binding.titleEdit.setText("")
        localPackage.resetData()
        packageState.m3uList?.clear()
        packageState.m3uList = null
        selectedPackage = null
    }

    fun validateAndSave() {
        NetworkUtils.hideKeyboard(mainActivity, binding.titleEdit)
        NetworkUtils.hideKeyboard(mainActivity, binding.searchEdit)
        val uri = binding.searchEdit.text?.toString()?.trim() ?: ""
        val name = binding.titleEdit.text?.toString()?.trim() ?: ""
        if (uri.length == 0) {
            mainActivity.showMessage(String.format(getString(StringIds.formatRequired), getString(StringIds.labelUri)))
            return
        }
        if (!StringUtils.isValidWebUrl(uri)) {
            mainActivity.showMessage(StringIds.msgInvalidUrl)
            return
        }
        var fileName = StringUtils.getFileNameFromUrl(uri)
        if (fileName == null) {
            fileName = ""
        }
        // A file name, when present, must end in .m3u in any letter case; an empty name passes and
        // is treated as a site address.
        if (fileName.length > 0 && !fileName.lowercase(Locale.ROOT).endsWith(".m3u")) {
            mainActivity.showMessage(StringIds.msgInvalidUrl)
            return
        }
        if (!NetworkUtils.isNetworkConnected(mainActivity)) {
            mainActivity.showMessage(StringIds.msgNoNetwork)
            return
        }
        // A non-empty name without .m3u was rejected above, so this is 1 exactly when a file name
        // was found.
        val isM3u = if (fileName.lowercase(Locale.ROOT).endsWith(".m3u")) 1 else 0
        localPackage.isM3u = isM3u
        localPackage.name = name
        if (isM3u == 1) {
            localPackage.uri = uri
        } else {
            var domain = uri.replace("https://", "").replace("http://", "").replace("www.", "")
            domain = domain.replace("\\s".toRegex(), "")
            localPackage.uri = domain
        }
        if (name.length == 0) {
            if (fileName.length > 0) {
                // The default title is the text before the first dot, so my.list.m3u gives my.
                val split = fileName.split(".")
                localPackage.name = split[0]
            } else {
                localPackage.name = localPackage.uri
            }
        }
        DebugLog.logD("StreamApp", "====>start check bundle=$localPackage")
        viewModel.checkUser(localPackage.uri!!)
    }

    override fun setupViews() {
        // This must be set before observeViewModel, which reads the activity's factory and
        // storage.
        mainActivity = requireActivity() as MainActivity
        binding.searchBar.tvTitle.setText(StringIds.titleAddList)
        binding.searchBar.btnBack.setOnClickListener(this)
        binding.searchBar.btnAction.visibility = View.GONE
        binding.btnAdd.setOnClickListener(this)
        observeViewModel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btnBack -> openScreen(mainActivity)
            ViewIds.btnAdd -> validateAndSave()
        }
    }
}
