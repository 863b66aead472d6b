/*
 * Binds the single-letter item layout: a ConstraintLayout root holding the TextView letterText and
 * a nested ConstraintLayout linearLayout. The inflate overloads create the tree and pass its root
 * to bind. bind resolves both children by ID once and returns a holder exposing them as final
 * fields, or throws naming the first one it cannot find.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class ItemSingleLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ItemSingleLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView letterText, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.letterText = letterText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attach is false; if attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_single_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLetterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups run in field order, so if both views are absent the message reads "Missing required
    // view with ID: letterText".
    missingId: {
      missingId = "letterText";
      TextView letterText = rootView.findViewById(R.id.letterText);
      if (letterText == null) {
        break missingId;
      }

      missingId = "linearLayout";
      ConstraintLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSingleLetterBinding((ConstraintLayout) rootView, letterText, linearLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
