package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter;

/**
 * Typed holder for R.layout.fragment_home. sliderAdapter is a layout variable that the fragment
 * sets and reads back; no view in the layout binds it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rcvHome;

  /**
   * Only the subclass setter writes this field, so getSliderAdapter returns null until
   * setSliderAdapter has been called.
   */
  @Bindable
  protected SliderAdapter mSliderAdapter;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rcvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHome = rcvHome;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. null is
   * accepted.
   */
  public abstract void setSliderAdapter(@Nullable SliderAdapter sliderAdapter);

  @Nullable
  public SliderAdapter getSliderAdapter() {
    return mSliderAdapter;
  }

  /**
   * The view must be the root of a fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
