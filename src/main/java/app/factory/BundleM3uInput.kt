/*
 * Parameters that pair a package model with an optional, mutable list of its M3U entries.
 */
package app.factory

import app.usecase.UseCase
import com.app.data.repository.database.model.LocalM3uModel
import com.app.data.repository.database.model.LocalPackageModel

class BundleM3uInput(val bundle: LocalPackageModel, var m3uList: ArrayList<LocalM3uModel>? = null) : UseCase.Params()
