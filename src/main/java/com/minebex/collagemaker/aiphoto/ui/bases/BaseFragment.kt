package com.minebex.collagemaker.aiphoto.ui.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isNetwork

/**
 * Inflates the data-binding layout named by getLayoutFragment; once the view exists it runs
 * initViews, onClickViews, initData and observeData in that order.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mBinding: B

    abstract fun getLayoutFragment(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    open fun initData() {}

    open fun observeData() {}

    /** Loads the page's ad; pages that show one override it. */
    open fun loadAd() {}

    fun isNetwork(context: Context): Boolean = context.isNetwork()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutFragment(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onClickViews()
        initData()
        observeData()
    }
}
