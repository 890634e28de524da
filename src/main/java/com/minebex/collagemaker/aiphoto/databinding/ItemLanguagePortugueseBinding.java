/*
 * Exposes the 16 id-bearing views of item_language_portuguese as final fields and builds bindings
 * for that layout. The inflate overloads reach inflateInternal with
 * R.layout.item_language_portuguese, and the bind overloads reach the parent's bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Fields run
 * alphabetically, so the branches, option cards, drop button, header card, check marks, container,
 * flow, flag and texts are ordered by name rather than by position in the layout.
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
 * Holds the 16 views of item_language_portuguese that carry ids: the Portuguese card with its drop button,
 * the options flow with one card and check mark per regional option, and the curved branches
 * that join the options to the card.
 */
public abstract class ItemLanguagePortugueseBinding extends ViewDataBinding {
  /**
   * There are three branches here, against four in ItemLanguageEngBinding, so code shared across
   * the language items cannot assume a branch4.
   */
  @NonNull
  public final CurvedView branch1;

  @NonNull
  public final CurvedView branch2;

  @NonNull
  public final CurvedView branch3;

  /**
   * The option cards are btnAf, btnBr and btnEu; in the slot mapping btnBr comes first at slot 8,
   * then btnEu at 10 and btnAf at 12.
   */
  @NonNull
  public final MaterialCardView btnAf;

  @NonNull
  public final MaterialCardView btnBr;

  @NonNull
  public final AppCompatImageView btnDrop;

  @NonNull
  public final MaterialCardView btnEu;

  @NonNull
  public final MaterialCardView cardRoot;

  /**
   * This check mark has no suffix, yet the mapping places its id, checkbox_language, at slot 11
   * right after btn_eu, so it is the one paired with btnEu.
   */
  @NonNull
  public final AppCompatImageView checkboxLanguage;

  /**
   * Pairs with btnAf, just as checkboxLanguageBr pairs with btnBr.
   */
  @NonNull
  public final AppCompatImageView checkboxLanguageAf;

  @NonNull
  public final AppCompatImageView checkboxLanguageBr;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowPorOptions;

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
  public ItemLanguagePortugueseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedView branch1, CurvedView branch2, CurvedView branch3, MaterialCardView btnAf,
      MaterialCardView btnBr, AppCompatImageView btnDrop, MaterialCardView btnEu,
      MaterialCardView cardRoot, AppCompatImageView checkboxLanguage,
      AppCompatImageView checkboxLanguageAf, AppCompatImageView checkboxLanguageBr,
      ConstraintLayout container, Flow flowPorOptions, CircleImageView imgLanguage,
      TextView tvDesLanguage, TextView tvTitleLanguage) {
    // Stores each view as passed with no null check; the @NonNull markers hold only if every id
    // exists in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.branch1 = branch1;
    this.branch2 = branch2;
    this.branch3 = branch3;
    this.btnAf = btnAf;
    this.btnBr = btnBr;
    this.btnDrop = btnDrop;
    this.btnEu = btnEu;
    this.cardRoot = cardRoot;
    this.checkboxLanguage = checkboxLanguage;
    this.checkboxLanguageAf = checkboxLanguageAf;
    this.checkboxLanguageBr = checkboxLanguageBr;
    this.container = container;
    this.flowPorOptions = flowPorOptions;
    this.imgLanguage = imgLanguage;
    this.tvDesLanguage = tvDesLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @NonNull
  public static ItemLanguagePortugueseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguagePortugueseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is not added
    // to it.
    return ViewDataBinding.<ItemLanguagePortugueseBinding>inflateInternal(inflater, R.layout.item_language_portuguese, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguagePortugueseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguagePortugueseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root's own layout attributes unresolved.
    return ViewDataBinding.<ItemLanguagePortugueseBinding>inflateInternal(inflater, R.layout.item_language_portuguese, null, false, component);
  }

  public static ItemLanguagePortugueseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguagePortugueseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_language_portuguese; the result is cast to this type.
    return (ItemLanguagePortugueseBinding)bind(component, view, R.layout.item_language_portuguese);
  }
}
