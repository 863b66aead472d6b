/*
 * Holds typed references to the fragment_symbol_editor layout: its ConstraintLayout root and
 * eleven child views, among them a ViewPager2, an AppCompat Toolbar and two Guidelines. inflate
 * inflates the layout and passes its root to bind. bind looks up each view by ID in field order
 * and throws NullPointerException naming the first field whose view is missing; otherwise it
 * builds the instance through the private constructor. Callers therefore never hold a binding with
 * a null field.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentSymbolEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, but bind requires it like any other field, so
   * removing a guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView mainTitle;

  /**
   * Typed as TextView, so a Button or any other TextView subclass under next_button also passes;
   * previousButton follows the same rule.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final LinearLayout symbolPlaceholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View, so any view class under this ID is accepted; only its absence makes bind fail.
   */
  @NonNull
  public final View view;

  private FragmentSymbolEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline6, @NonNull TextView mainTitle,
      @NonNull TextView nextButton, @NonNull ViewPager2 pager, @NonNull TextView previousButton,
      @NonNull LinearLayout symbolPlaceholder, @NonNull TextView title, @NonNull TextView title2,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline6 = guideline6;
    this.mainTitle = mainTitle;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousButton = previousButton;
    this.symbolPlaceholder = symbolPlaceholder;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. attachToParent true
    // then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_symbol_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline6";
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      missingId = "mainTitle";
      // The exception reports field names, not resource names. A layout lacking only main_title
      // passes two lookups and fails here with a message ending in mainTitle.
      TextView mainTitle = rootView.findViewById(R.id.main_title);
      if (mainTitle == null) {
        break missingId;
      }

      missingId = "nextButton";
      TextView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager2 pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "previousButton";
      TextView previousButton = rootView.findViewById(R.id.previous_button);
      if (previousButton == null) {
        break missingId;
      }

      missingId = "symbolPlaceholder";
      LinearLayout symbolPlaceholder = rootView.findViewById(R.id.symbol_placeholder);
      if (symbolPlaceholder == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "title2";
      TextView title2 = rootView.findViewById(R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The AppCompat Toolbar is a different class from android.widget.Toolbar, so a framework
      // Toolbar under this ID throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast happens now, so a root of
      // another class throws ClassCastException after the lookups.
      return new FragmentSymbolEditorBinding((ConstraintLayout) rootView, guideline, guideline6,
          mainTitle, nextButton, pager, previousButton, symbolPlaceholder, title, title2, toolbar,
          view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
