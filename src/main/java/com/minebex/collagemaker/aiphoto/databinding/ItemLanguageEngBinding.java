/*
 * Exposes the 19 id-bearing views of item_language_eng as final fields and builds bindings for
 * that layout. The inflate overloads go through inflateInternal with R.layout.item_language_eng,
 * and the bind overloads go through the parent's bind with the same id. Overloads that lack a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are grouped alphabetically:
 * four branches, the drop button, four option cards, the header card, four check marks, then the
 * container, flow, flag and texts. A subclass constructor fills them once.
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
 * Holds the 19 views of item_language_eng that carry ids: the English card with its drop button,
 * the options flow with one card and check mark per regional option, and the curved branches
 * that join the options to the card.
 */
public abstract class ItemLanguageEngBinding extends ViewDataBinding {
  /**
   * The four CurvedView branches are told apart only by their number; nothing in this class ties a
   * branch to a particular option card.
   */
  @NonNull
  public final CurvedView branch1;

  @NonNull
  public final CurvedView branch2;

  @NonNull
  public final CurvedView branch3;

  @NonNull
  public final CurvedView branch4;

  @NonNull
  public final AppCompatImageView btnDrop;

  /**
   * Option cards are listed alphabetically (Africa, Canada, Uk, Us). This is the reverse of their
   * order in the slot mapping, where btn_en_us comes first at slot 8 and btn_en_africa last at
   * slot 14.
   */
  @NonNull
  public final MaterialCardView btnEnAfrica;

  @NonNull
  public final MaterialCardView btnEnCanada;

  @NonNull
  public final MaterialCardView btnEnUk;

  @NonNull
  public final MaterialCardView btnEnUs;

  @NonNull
  public final MaterialCardView cardRoot;

  /**
   * Each check mark pairs with the option card of the same suffix, such as checkboxLanguageUs with
   * btnEnUs and checkboxLanguageEnUk with btnEnUk; in the mapping, each check mark's slot directly
   * follows its card's.
   */
  @NonNull
  public final AppCompatImageView checkboxLanguageAfrica;

  @NonNull
  public final AppCompatImageView checkboxLanguageEnCanada;

  @NonNull
  public final AppCompatImageView checkboxLanguageEnUk;

  @NonNull
  public final AppCompatImageView checkboxLanguageUs;

  /**
   * A ConstraintLayout distinct from the layout root; the root itself is kept in slot 0 of the
   * mapping and is not exposed as a field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowEngOptions;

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
  public ItemLanguageEngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedView branch1, CurvedView branch2, CurvedView branch3, CurvedView branch4,
      AppCompatImageView btnDrop, MaterialCardView btnEnAfrica, MaterialCardView btnEnCanada,
      MaterialCardView btnEnUk, MaterialCardView btnEnUs, MaterialCardView cardRoot,
      AppCompatImageView checkboxLanguageAfrica, AppCompatImageView checkboxLanguageEnCanada,
      AppCompatImageView checkboxLanguageEnUk, AppCompatImageView checkboxLanguageUs,
      ConstraintLayout container, Flow flowEngOptions, CircleImageView imgLanguage,
      TextView tvDesLanguage, TextView tvTitleLanguage) {
    // No field is checked for null, so the @NonNull markers hold only if every id is present in
    // the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.branch1 = branch1;
    this.branch2 = branch2;
    this.branch3 = branch3;
    this.branch4 = branch4;
    this.btnDrop = btnDrop;
    this.btnEnAfrica = btnEnAfrica;
    this.btnEnCanada = btnEnCanada;
    this.btnEnUk = btnEnUk;
    this.btnEnUs = btnEnUs;
    this.cardRoot = cardRoot;
    this.checkboxLanguageAfrica = checkboxLanguageAfrica;
    this.checkboxLanguageEnCanada = checkboxLanguageEnCanada;
    this.checkboxLanguageEnUk = checkboxLanguageEnUk;
    this.checkboxLanguageUs = checkboxLanguageUs;
    this.container = container;
    this.flowEngOptions = flowEngOptions;
    this.imgLanguage = imgLanguage;
    this.tvDesLanguage = tvDesLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @NonNull
  public static ItemLanguageEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is not added
    // to it.
    return ViewDataBinding.<ItemLanguageEngBinding>inflateInternal(inflater, R.layout.item_language_eng, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageEngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout root's own layout attributes unresolved.
    return ViewDataBinding.<ItemLanguageEngBinding>inflateInternal(inflater, R.layout.item_language_eng, null, false, component);
  }

  public static ItemLanguageEngBinding bind(@NonNull View view) {
    // Same as the deprecated overload with the default component; the view passed must be an
    // inflated item_language_eng tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageEngBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_language_eng; the result is cast to this type.
    return (ItemLanguageEngBinding)bind(component, view, R.layout.item_language_eng);
  }
}
