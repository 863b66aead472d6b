/*
 * Gives typed access to the letters screen's ConstraintLayout, RecyclerView and Toolbar, and
 * builds that access either by inflating R.layout.fragment_letters or by binding a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which returns
 * an instance of a concrete subclass that fills the three final fields through the protected
 * constructor.
 */
package com.lorsaria.edu.croatia.slovaricaedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaria.edu.croatia.slovaricaedu.R;

public abstract class FragmentLettersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses can call this, and they pass the three views already located; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentLettersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: a non-null root supplies layout
    // params, and attachToRoot decides whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and the view lookup for R.layout.fragment_letters; the
    // type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentLettersBinding>inflateInternal(inflater, R.layout.fragment_letters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned tree is detached, and the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentLettersBinding>inflateInternal(inflater, R.layout.fragment_letters, null, false, component);
  }

  public static FragmentLettersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLettersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast, so view must come from R.layout.fragment_letters.
    return (FragmentLettersBinding)bind(component, view, R.layout.fragment_letters);
  }
}
