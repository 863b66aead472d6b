/*
 * Declares the data-binding holder for the symbols screen: back, left, right and play image
 * buttons, a letter TextView and a ViewPager2 under a ConstraintLayout. The fields are not looked
 * up here; a subclass constructor fills them through the protected constructor. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent(). They
 * then delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_symbols.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public abstract class FragmentSymbolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final ImageButton playLetterButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its listeners for observable fields from
   * it. Each view argument must already belong to _root's tree.
   */
  protected FragmentSymbolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout frameLayout2, ImageButton leftButton,
      TextView letterText, ImageButton playLetterButton, ImageButton rightButton,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.frameLayout2 = frameLayout2;
    this.leftButton = leftButton;
    this.letterText = letterText;
    this.playLetterButton = playLetterButton;
    this.rightButton = rightButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSymbolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSymbolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which chooses the concrete
    // binding class registered for this layout ID. The caller therefore receives a subclass
    // instance typed as this abstract class.
    return ViewDataBinding.<FragmentSymbolsBinding>inflateInternal(inflater, R.layout.fragment_symbols, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSymbolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSymbolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSymbolsBinding>inflateInternal(inflater, R.layout.fragment_symbols, null, false, component);
  }

  @NonNull
  public static FragmentSymbolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentSymbolsBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result passes through the cast unchanged, so this overload may return null even
    // though the overload above is marked @NonNull.
    return (FragmentSymbolsBinding)bind(component, view, R.layout.fragment_symbols);
  }
}
