package com.brivetor.cinecalidad.app.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity

/**
 * An activity whose content is a view binding: after the base class has injected its members,
 * initContent() inflates createViewBinding() and shows it, then onAfterInit() runs.
 */
abstract class BaseAppActivity<VB : ViewBinding> : BaseFragmentActivity() {

    lateinit var viewBinding: VB
        private set

    abstract fun createViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first because it injects the members that initContent and
        // onAfterInit may use.
        super.onCreate(savedInstanceState)
        initContent()
        onAfterInit()
    }

    /**
     * An override that skips this leaves viewBinding uninitialised, and reading it then throws.
     */
    open fun initContent() {
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
    }

    open fun onAfterInit() {
    }
}
