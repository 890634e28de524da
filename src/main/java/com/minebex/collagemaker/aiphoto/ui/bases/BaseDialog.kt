package com.minebex.collagemaker.aiphoto.ui.bases

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.minebex.collagemaker.aiphoto.R

/**
 * A dialog over the data-binding layout named by getLayoutDialog, full width and as tall as its
 * content. initViews then onClickViews run once it is created.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int = R.style.BaseDialog) :
    Dialog(context, themeResId) {

    lateinit var mBinding: B

    abstract fun getLayoutDialog(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)
        setContentView(mBinding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
        onClickViews()
    }
}
