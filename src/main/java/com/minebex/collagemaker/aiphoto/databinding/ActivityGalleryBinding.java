/*
 * Holds typed, final references to the views of the activity_gallery layout. shimmerAds is the
 * only included-layout binding; every other field is a view. A concrete subclass looks the views
 * up and passes them in, and the constructor only stores them. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_gallery. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.widget.slidinguppanel.SlidingUpPanelLayout;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout ctlToolBar;

  @NonNull
  public final FrameLayout frAdsNativeSelectPicture;

  @NonNull
  public final FrameLayout frBannerAd;

  @NonNull
  public final AppCompatTextView ivNext;

  @NonNull
  public final AppCompatImageView ivRemoveAll;

  @NonNull
  public final ConstraintLayout layoutAlbum;

  @NonNull
  public final ConstraintLayout layoutImageSelected;

  @NonNull
  public final View layoutShimmer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvImageSelected;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final AdsShimmerNativeGalleryBinding shimmerAds;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tabToSetting;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvCloseAlbum;

  @NonNull
  public final TextView tvCountSelected;

  @NonNull
  public final AppCompatTextView tvNoAlbum;

  @NonNull
  public final AppCompatTextView tvNoPhoto;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBlock;

  /**
   * Arguments arrive in the same order as the fields, not in layout order. _localFieldCount is the
   * number of observed sub-objects the subclass tracks, and the base class needs it before any
   * listener is registered.
   */
  public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAlbum, AppCompatImageView btnBack, ConstraintLayout ctlToolBar,
      FrameLayout frAdsNativeSelectPicture, FrameLayout frBannerAd, AppCompatTextView ivNext,
      AppCompatImageView ivRemoveAll, ConstraintLayout layoutAlbum,
      ConstraintLayout layoutImageSelected, View layoutShimmer, ConstraintLayout mainLayout,
      ProgressBar progress, RecyclerView rvAlbum, RecyclerView rvImageSelected, RecyclerView rvPhoto,
      AdsShimmerNativeGalleryBinding shimmerAds, SlidingUpPanelLayout slidingLayout,
      TextView tabToSetting, TextView tvAlbumTitle, TextView tvCloseAlbum,
      TextView tvCountSelected, AppCompatTextView tvNoAlbum, AppCompatTextView tvNoPhoto,
      TextView txtTitle, View viewBlock) {
    // Runs before the assignments, after which each final field is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.ctlToolBar = ctlToolBar;
    this.frAdsNativeSelectPicture = frAdsNativeSelectPicture;
    this.frBannerAd = frBannerAd;
    this.ivNext = ivNext;
    this.ivRemoveAll = ivRemoveAll;
    this.layoutAlbum = layoutAlbum;
    this.layoutImageSelected = layoutImageSelected;
    this.layoutShimmer = layoutShimmer;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.rvAlbum = rvAlbum;
    this.rvImageSelected = rvImageSelected;
    this.rvPhoto = rvPhoto;
    this.shimmerAds = shimmerAds;
    this.slidingLayout = slidingLayout;
    this.tabToSetting = tabToSetting;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCloseAlbum = tvCloseAlbum;
    this.tvCountSelected = tvCountSelected;
    this.tvNoAlbum = tvNoAlbum;
    this.tvNoPhoto = tvNoPhoto;
    this.txtTitle = txtTitle;
    this.viewBlock = viewBlock;
  }

  /**
   * The view must be the root of an inflated activity_gallery, because the layout id is fixed
   * further down the delegation.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind builds the binding registered for this layout id.
   */
  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGalleryBinding)inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (ActivityGalleryBinding)inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }
}
