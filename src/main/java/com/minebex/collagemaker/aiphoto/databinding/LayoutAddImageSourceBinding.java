/*
 * Exposes the views of the image-source picker layout as typed final fields and carries one
 * bindable variable, the photo adapter, whose setter is left to a subclass. All static inflate and
 * bind entry points end in ViewDataBinding's inflateInternal or bind with the
 * layout_add_image_source resource, using the default binding component unless one is passed.
 * Callers get an instance from these factories, then set the adapter so a later rebind can hand it
 * to the photo list.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.addimage.PhotoPickerAdapter;

public abstract class LayoutAddImageSourceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnDismissImagePicker;

    @NonNull
    public final AppCompatTextView btnDoneAddImage;

    @NonNull
    public final ProgressBar prbImgLoading;

    @NonNull
    public final RecyclerView rcvPhotoSrc;

    @NonNull
    public final AppCompatTextView tvNoPhoto;

    @Bindable
    protected PhotoPickerAdapter mPhotoAdapter;

    /**
     * Takes views already resolved by the subclass and stores them; _localFieldCount tells the
     * base class how many observable fields to track.
     */
    public LayoutAddImageSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnDismissImagePicker, AppCompatTextView btnDoneAddImage,
            ProgressBar prbImgLoading, RecyclerView rcvPhotoSrc, AppCompatTextView tvNoPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismissImagePicker = btnDismissImagePicker;
        this.btnDoneAddImage = btnDoneAddImage;
        this.prbImgLoading = prbImgLoading;
        this.rcvPhotoSrc = rcvPhotoSrc;
        this.tvNoPhoto = tvNoPhoto;
    }

    /**
     * Left abstract because setting the adapter must also mark the binding dirty and schedule a
     * rebind, which the subclass does.
     */
    public abstract void setPhotoAdapter(@Nullable PhotoPickerAdapter photoAdapter);

    @Nullable
    public PhotoPickerAdapter getPhotoAdapter() {
        return mPhotoAdapter;
    }

    @NonNull
    public static LayoutAddImageSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component, which supplies any custom binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddImageSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddImageSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_add_image_source and returns its binding; the inflated
        // view joins root only when attachToRoot is true.
        return ViewDataBinding.<LayoutAddImageSourceBinding>inflateInternal(inflater, R.layout.layout_add_image_source, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAddImageSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutAddImageSourceBinding>inflateInternal(inflater, R.layout.layout_add_image_source, null, false, component);
    }

    @Deprecated
    public static LayoutAddImageSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_add_image_source, since that layout
        // id selects the binding type.
        return (LayoutAddImageSourceBinding)bind(component, view, R.layout.layout_add_image_source);
    }
}
