/*
 * Binds the symbol list item layout, which uses the same image and name IDs as the symbol item
 * holder but has a RelativeLayout root. The inflate overloads create the tree and pass it to bind.
 * bind resolves both children by ID once and returns a holder with final fields. It throws naming
 * the first missing view.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public final class ItemSymbolListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemSymbolListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymbolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymbolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params while the returned
    // root stays the item. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_symbol_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymbolListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Breaking out leaves missingId at the last name assigned; for example, a missing R.id.name
    // yields "Missing required view with ID: name".
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; a layout whose root is any other type throws
      // ClassCastException here.
      return new ItemSymbolListItemBinding((RelativeLayout) rootView, image, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
