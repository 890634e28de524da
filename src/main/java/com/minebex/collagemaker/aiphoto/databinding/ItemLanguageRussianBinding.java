/*
 * Exposes the 16 id-bearing views of item_language_russian as final fields and builds bindings for
 * that layout. The inflate overloads reach inflateInternal with R.layout.item_language_russian,
 * and the bind overloads reach the parent's bind with the same id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass constructor fills the fields once. As in
 * the other language items, they run alphabetically: branches, drop button, three option cards,
 * header card, check marks, container, flow, flag and texts.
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

import com.fennoza.voicememos.recorder.recording.custom_view.CurvedView;
import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the 16 views of item_language_russian that carry ids: the Russian card with its drop button,
 * the options flow with one card and check mark per regional option, and the curved branches
 * that join the options to the card.
 */
public abstract class ItemLanguageRussianBinding extends ViewDataBinding {
  /**
   * There are three branches, told apart by field name only; nothing in this class ties a branch
   * to a specific option card.
   */
  @NonNull
  public final CurvedView branch1;

  @NonNull
  public final CurvedView branch2;

  @NonNull
  public final CurvedView branch3;

  @NonNull
  public final AppCompatImageView btnDrop;

  /**
   * The option cards btnNo, btnSo and btnSt each pair with the check mark of the same suffix, for
   * example btnSo with checkboxLanguageSo.
   */
  @NonNull
  public final MaterialCardView btnNo;

  @NonNull
  public final MaterialCardView btnSo;

  @NonNull
  public final MaterialCardView btnSt;

  /**
   * cardRoot has the same type as the option cards, so code that tells them apart must go by
   * field, not by type.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView checkboxLanguageNo;

  @NonNull
  public final AppCompatImageView checkboxLanguageSo;

  @NonNull
  public final AppCompatImageView checkboxLanguageSt;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowRussianOptions;

  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final TextView tvDesLanguage;

  @NonNull
  public final TextView tvTitleLanguage;

  /**
   * Many arguments share a type (CurvedView, MaterialCardView, AppCompatImageView); a swap
   * inside one group compiles but binds the wrong view.
   */
  public ItemLanguageRussianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedView branch1, CurvedView branch2, CurvedView branch3, AppCompatImageView btnDrop,
      MaterialCardView btnNo, MaterialCardView btnSo, MaterialCardView btnSt,
      MaterialCardView cardRoot, AppCompatImageView checkboxLanguageNo,
      AppCompatImageView checkboxLanguageSo, AppCompatImageView checkboxLanguageSt,
      ConstraintLayout container, Flow flowRussianOptions, CircleImageView imgLanguage,
      TextView tvDesLanguage, TextView tvTitleLanguage) {
    // Stores each view as passed with no null check; the @NonNull markers hold only if every id
    // exists in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.branch1 = branch1;
    this.branch2 = branch2;
    this.branch3 = branch3;
    this.btnDrop = btnDrop;
    this.btnNo = btnNo;
    this.btnSo = btnSo;
    this.btnSt = btnSt;
    this.cardRoot = cardRoot;
    this.checkboxLanguageNo = checkboxLanguageNo;
    this.checkboxLanguageSo = checkboxLanguageSo;
    this.checkboxLanguageSt = checkboxLanguageSt;
    this.container = container;
    this.flowRussianOptions = flowRussianOptions;
    this.imgLanguage = imgLanguage;
    this.tvDesLanguage = tvDesLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @NonNull
  public static ItemLanguageRussianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRussianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is not added
    // to it.
    return ViewDataBinding.<ItemLanguageRussianBinding>inflateInternal(inflater, R.layout.item_language_russian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageRussianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageRussianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root's own layout attributes unresolved.
    return ViewDataBinding.<ItemLanguageRussianBinding>inflateInternal(inflater, R.layout.item_language_russian, null, false, component);
  }

  public static ItemLanguageRussianBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component; the view passed must be an
    // inflated item_language_russian tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageRussianBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_language_russian; the result is cast to this type.
    return (ItemLanguageRussianBinding)bind(component, view, R.layout.item_language_russian);
  }
}
