/*
 * Binds R.layout.fragment_letter_gallery. inflate builds the tree and passes its root to bind,
 * which finds the RecyclerView and the toolbar and wraps them together with the root. A binding
 * exists only once both lookups succeed.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

/**
 * View binding for R.layout.fragment_letter_gallery: the root, the letter grid and the toolbar.
 */
public final class FragmentLetterGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The letter grid; bind sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLetterGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. It is passed to the inflater only for
   * layout params, and the root is added afterwards.
   */
  @NonNull
  public static FragmentLetterGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_letter_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterGalleryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw reports the first absent view. recycler_view is
    // checked before toolbar, so a tree missing both reports recyclerView.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new FragmentLetterGalleryBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
