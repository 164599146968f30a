/*
 * Wraps the inflated dialog_back layout: a root ConstraintLayout holding two ImageViews and a
 * TextView. Both inflate overloads build the view tree and hand it to bind. bind resolves
 * btnCancelExit, btnExit and mText in that order. It returns a binding only if all three are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancelExit;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView mText;

  private DialogBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancelExit,
      @NonNull ImageView btnExit, @NonNull TextView mText) {
    this.rootView = rootView;
    this.btnCancelExit = btnCancelExit;
    this.btnExit = btnExit;
    this.mText = mText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so parent is used only for layout parameters. The explicit addView is
   * the one attach step and needs a non-null parent.
   */
  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the view that failed. For
    // example, if btnCancelExit is found but btnExit is absent, the message names btnExit.
    missingId: {
      id = R.id.btnCancelExit;
      ImageView btnCancelExit = rootView.findViewById(id);
      if (btnCancelExit == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.mText;
      TextView mText = rootView.findViewById(id);
      if (mText == null) {
        break missingId;
      }

      return new DialogBackBinding((ConstraintLayout) rootView, btnCancelExit, btnExit, mText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
