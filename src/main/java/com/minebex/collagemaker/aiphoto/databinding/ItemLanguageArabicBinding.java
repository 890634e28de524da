/*
 * Holds references to the seventeen views of the item_language_arabic layout: an outer card and
 * its container, an image, title and description texts, a drop button and flag image, a Flow
 * helper, three card buttons that each have a checkbox image, and three CurvedView branches. These
 * are the views a caller drives directly; nothing here sets their content. Instances come from the
 * static inflate overloads, which inflate item_language_arabic through the data binding runtime,
 * or from bind on an existing view. Each non-deprecated overload fills in the default component
 * and forwards to the deprecated one.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;
import com.fennoza.voicememos.recorder.recording.custom_view.CurvedView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract parent whose fields the concrete subclass fills; callers read views through these
 * fields instead of looking them up by id.
 */
public abstract class ItemLanguageArabicBinding extends ViewDataBinding {
  @NonNull
  public final CurvedView branch1;

  @NonNull
  public final CurvedView branch2;

  @NonNull
  public final CurvedView branch3;

  @NonNull
  public final MaterialCardView btnCo;

  @NonNull
  public final AppCompatImageView btnDrop;

  @NonNull
  public final MaterialCardView btnJa;

  @NonNull
  public final MaterialCardView btnSt;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView checkboxLanguage;

  @NonNull
  public final AppCompatImageView checkboxLanguageJa;

  @NonNull
  public final AppCompatImageView checkboxLanguageSt;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowIndoOptions;

  @NonNull
  public final AppCompatImageView imgFlagIndo;

  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final TextView tvDesLanguage;

  @NonNull
  public final TextView tvTitleLanguage;

  /**
   * Parameters are in alphabetical order of the field names, which differs from the order of the
   * views in the layout, so the caller must map each view to the matching argument.
   */
  public ItemLanguageArabicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedView branch1, CurvedView branch2, CurvedView branch3, MaterialCardView btnCo,
      AppCompatImageView btnDrop, MaterialCardView btnJa, MaterialCardView btnSt,
      MaterialCardView cardRoot, AppCompatImageView checkboxLanguage,
      AppCompatImageView checkboxLanguageJa, AppCompatImageView checkboxLanguageSt,
      ConstraintLayout container, Flow flowIndoOptions, AppCompatImageView imgFlagIndo,
      CircleImageView imgLanguage, TextView tvDesLanguage, TextView tvTitleLanguage) {
    // The base class gets the component, the root and the local field count; the seventeen views
    // are stored only in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.branch1 = branch1;
    this.branch2 = branch2;
    this.branch3 = branch3;
    this.btnCo = btnCo;
    this.btnDrop = btnDrop;
    this.btnJa = btnJa;
    this.btnSt = btnSt;
    this.cardRoot = cardRoot;
    this.checkboxLanguage = checkboxLanguage;
    this.checkboxLanguageJa = checkboxLanguageJa;
    this.checkboxLanguageSt = checkboxLanguageSt;
    this.container = container;
    this.flowIndoOptions = flowIndoOptions;
    this.imgFlagIndo = imgFlagIndo;
    this.imgLanguage = imgLanguage;
    this.tvDesLanguage = tvDesLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @NonNull
  public static ItemLanguageArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card layout to root; false returns it detached, with
    // layout parameters still taken from a non-null root.
    return ViewDataBinding.<ItemLanguageArabicBinding>inflateInternal(inflater, R.layout.item_language_arabic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageArabicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemLanguageArabicBinding>inflateInternal(inflater, R.layout.item_language_arabic, null, false, component);
  }

  public static ItemLanguageArabicBinding bind(@NonNull View view) {
    // Uses the default component; see the deprecated overload for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageArabicBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_language_arabic; the cast fails
    // for a view from another layout.
    return (ItemLanguageArabicBinding)bind(component, view, R.layout.item_language_arabic);
  }
}
