/*
 * Keeps direct references to the views of the symbol gallery layout: a floating add button, a
 * RecyclerView and a Toolbar under a ConstraintLayout root. Both inflate overloads build the view
 * tree and hand its root to bind. bind resolves each child by ID once, so callers read fields
 * instead of repeating findViewById. It stops at the first required view it cannot find and throws
 * with that view's field name.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class FragmentSymbolGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSymbolGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so a non-null parent
    // still supplies layout params while bind receives the layout's own root rather than the
    // parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_symbol_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each break leaves the labeled block with missingId still naming the failed lookup. For
    // example, if R.id.recycler_view is absent, the throw below reports "recyclerView", and the
    // toolbar lookup never runs.
    missingId: {
      missingId = "addButton";
      FloatingActionButton addButton = rootView.findViewById(R.id.add_button);
      if (addButton == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSymbolGalleryBinding((ConstraintLayout) rootView, addButton, recyclerView,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
