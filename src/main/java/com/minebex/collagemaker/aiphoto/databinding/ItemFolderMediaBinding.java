/*
 * Gives typed access to four views of item_folder_media. The inflate overloads build a new tree
 * and its binding, and the bind overloads wrap an existing one. The short overloads add
 * DataBindingUtil's default component before forwarding to the deprecated ones. The constructor
 * takes the views in the order active mark, thumbnail, name, size, and ItemFolderMediaBindingImpl
 * must pass them that way whatever slots they occupy.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.R;

/**
 * Holds the four views of item_folder_media that carry ids: the album's first photo, its name,
 * its photo count and the mark of the chosen album.
 */
public abstract class ItemFolderMediaBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the mapped views, though it is the first view parameter.
   */
  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final AppCompatImageView ivThumbFolder;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSize;

  /**
   * Stores the views as given, with no null check or match against the layout.
   */
  public ItemFolderMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActive, AppCompatImageView ivThumbFolder, TextView tvAlbumName,
      TextView tvAlbumSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActive = ivActive;
    this.ivThumbFolder = ivThumbFolder;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSize = tvAlbumSize;
  }

  @NonNull
  public static ItemFolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFolderMediaBinding>inflateInternal(inflater, R.layout.item_folder_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderMediaBinding>inflateInternal(inflater, R.layout.item_folder_media, null, false, component);
  }

  public static ItemFolderMediaBinding bind(@NonNull View view) {
    // The default component stays null unless the app set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_folder_media; the result is cast to this type.
    return (ItemFolderMediaBinding)bind(component, view, R.layout.item_folder_media);
  }
}
