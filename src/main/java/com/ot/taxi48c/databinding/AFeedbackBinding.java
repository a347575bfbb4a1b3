/*
 * Abstract binding for the feedback layout. It holds final references to the text input, the top
 * LinearLayout, the toolbar and the send text view. The static inflate and bind overloads all pass
 * R.layout.a_feedback to DataBindingUtil. Overloads that take no component pass the default one. A
 * subclass hands the views to the protected constructor, which stores each one as given.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ot.taxi48c.R;

/**
 * Binding for R.layout.a_feedback; the field root is the top LinearLayout with id root, the view
 * getRoot() returns.
 */
public abstract class AFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSend;

  protected AFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etFeedback, LinearLayout root, Toolbar toolbar, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedback = etFeedback;
    this.root = root;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
  }

  /**
   * attachToRoot true adds the inflated layout under root; false uses root only for layout params.
   */
  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.a_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the top view's layout params are not resolved against a container.
   */
  @NonNull
  public static AFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.a_feedback, null, false, component);
  }

  public static AFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; it must come from a_feedback for the cast to this type
   * to hold.
   */
  public static AFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AFeedbackBinding)bind(component, view, R.layout.a_feedback);
  }
}
