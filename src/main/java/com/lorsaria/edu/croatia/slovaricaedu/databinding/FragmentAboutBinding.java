/*
 * Gives typed access to the views of R.layout.fragment_about. Either inflate overload builds the
 * tree and passes its root to bind, which finds the toolbar and wraps it together with the root.
 * bind also accepts a tree inflated elsewhere, but only if its root is a ConstraintLayout that
 * contains a view with R.id.toolbar.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

/**
 * View binding for R.layout.fragment_about: the root and its toolbar.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, and the root is added to
   * it afterwards. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before the lookup, so breaking out of the labelled block skips the
    // constructor and reaches the throw with the name of the absent view.
    missingId: {
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ConstraintLayout) rootView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
