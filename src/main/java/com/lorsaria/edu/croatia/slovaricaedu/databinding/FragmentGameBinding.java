/*
 * Gives typed access to the views of R.layout.fragment_game. Either inflate overload builds the
 * tree and passes its root to bind, which resolves eleven views by ID. Only after all of them are
 * found does bind construct the binding, so a returned instance has every field set. bind also
 * accepts a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

/**
 * View binding for R.layout.fragment_game: the toolbar, the round's texts and counts, the four
 * answer buttons and the placeholders for the symbol and the animation.
 */
public final class FragmentGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields answer1Btn to answer4Btn map to IDs answer1_btn to answer4_btn. The binding keeps no
   * list of them, so code that handles all four must collect them itself.
   */
  @NonNull
  public final Button answer1Btn;

  @NonNull
  public final Button answer2Btn;

  @NonNull
  public final Button answer3Btn;

  @NonNull
  public final Button answer4Btn;

  @NonNull
  public final ImageView animationPlaceholder;

  @NonNull
  public final TextView correctCountTxt;

  @NonNull
  public final TextView incorrectCountTxt;

  @NonNull
  public final TextView roundTxt;

  @NonNull
  public final LinearLayout symbolPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningTxt;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button answer1Btn,
      @NonNull Button answer2Btn, @NonNull Button answer3Btn, @NonNull Button answer4Btn,
      @NonNull ImageView animationPlaceholder, @NonNull TextView correctCountTxt,
      @NonNull TextView incorrectCountTxt, @NonNull TextView roundTxt,
      @NonNull LinearLayout symbolPlaceholder, @NonNull Toolbar toolbar,
      @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.answer1Btn = answer1Btn;
    this.answer2Btn = answer2Btn;
    this.answer3Btn = answer3Btn;
    this.answer4Btn = answer4Btn;
    this.animationPlaceholder = animationPlaceholder;
    this.correctCountTxt = correctCountTxt;
    this.incorrectCountTxt = incorrectCountTxt;
    this.roundTxt = roundTxt;
    this.symbolPlaceholder = symbolPlaceholder;
    this.toolbar = toolbar;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; the root is added to it
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, and breaking out of the labelled block
    // skips the constructor and reaches the throw with that name. The message therefore names the
    // first missing view in lookup order: a layout lacking both round_txt and warning_txt reports
    // roundTxt.
    String missingId;
    missingId: {
      missingId = "answer1Btn";
      // findViewById searches the whole tree under the root, and the result is cast to the
      // declared type on assignment. A view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      Button answer1Btn = rootView.findViewById(R.id.answer1_btn);
      if (answer1Btn == null) {
        break missingId;
      }

      missingId = "answer2Btn";
      Button answer2Btn = rootView.findViewById(R.id.answer2_btn);
      if (answer2Btn == null) {
        break missingId;
      }

      missingId = "answer3Btn";
      Button answer3Btn = rootView.findViewById(R.id.answer3_btn);
      if (answer3Btn == null) {
        break missingId;
      }

      missingId = "answer4Btn";
      Button answer4Btn = rootView.findViewById(R.id.answer4_btn);
      if (answer4Btn == null) {
        break missingId;
      }

      missingId = "animationPlaceholder";
      ImageView animationPlaceholder = rootView.findViewById(R.id.animation_placeholder);
      if (animationPlaceholder == null) {
        break missingId;
      }

      missingId = "correctCountTxt";
      TextView correctCountTxt = rootView.findViewById(R.id.correct_count_txt);
      if (correctCountTxt == null) {
        break missingId;
      }

      missingId = "incorrectCountTxt";
      TextView incorrectCountTxt = rootView.findViewById(R.id.incorrect_count_txt);
      if (incorrectCountTxt == null) {
        break missingId;
      }

      missingId = "roundTxt";
      TextView roundTxt = rootView.findViewById(R.id.round_txt);
      if (roundTxt == null) {
        break missingId;
      }

      missingId = "symbolPlaceholder";
      LinearLayout symbolPlaceholder = rootView.findViewById(R.id.symbol_placeholder);
      if (symbolPlaceholder == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "warningTxt";
      TextView warningTxt = rootView.findViewById(R.id.warning_txt);
      if (warningTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even when
      // every view was found.
      return new FragmentGameBinding((ConstraintLayout) rootView, answer1Btn, answer2Btn,
          answer3Btn, answer4Btn, animationPlaceholder, correctCountTxt, incorrectCountTxt,
          roundTxt, symbolPlaceholder, toolbar, warningTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
