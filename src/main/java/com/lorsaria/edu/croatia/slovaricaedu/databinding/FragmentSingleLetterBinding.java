/*
 * Declares the data-binding type for the fragment_single_letter layout: four ImageButton fields
 * and a ViewPager2, each set once in the constructor. Because the class is abstract, its static
 * inflate and bind methods return whatever subclass instance ViewDataBinding's inflateInternal and
 * bind produce for this layout ID, cast to this type. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public abstract class FragmentSingleLetterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton downButton;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ImageButton upButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by a subclass that has already located the views; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected FragmentSingleLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton downButton, ImageButton leftButton, ImageButton rightButton,
      ImageButton upButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButton = downButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.upButton = upButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so inflateInternal handles attachment.
    return ViewDataBinding.<FragmentSingleLetterBinding>inflateInternal(inflater, R.layout.fragment_single_letter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSingleLetterBinding>inflateInternal(inflater, R.layout.fragment_single_letter, null, false, component);
  }

  @NonNull
  public static FragmentSingleLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout's ID; the returned binding is
    // cast to this type.
    return (FragmentSingleLetterBinding)bind(component, view, R.layout.fragment_single_letter);
  }
}
