/*
 * Wraps the inflated dialog_custom layout and exposes its RecyclerView and its tap_to_close
 * TextView under a ConstraintLayout root. The one-argument inflate passes a null parent; the
 * three-argument one can attach the view to a given parent. Both hand the tree to bind, which
 * builds a binding only when both children are present.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myRecView;

  @NonNull
  public final TextView tapToClose;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myRecView, @NonNull TextView tapToClose) {
    this.rootView = rootView;
    this.myRecView = myRecView;
    this.tapToClose = tapToClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as it is from the one-argument overload, the inflater has no container
    // to turn the root's layout attributes into layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run myRecView first, then tap_to_close. The first one missing ends the block with id
    // still set to its value, and getResourceName turns that id into the exception text.
    missingId: {
      id = R.id.myRecView;
      RecyclerView myRecView = rootView.findViewById(id);
      if (myRecView == null) {
        break missingId;
      }

      id = R.id.tap_to_close;
      TextView tapToClose = rootView.findViewById(id);
      if (tapToClose == null) {
        break missingId;
      }

      return new DialogCustomBinding((ConstraintLayout) rootView, myRecView, tapToClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
