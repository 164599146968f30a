/*
 * Wraps the inflated dialog_finish layout: a ConstraintLayout root with two ImageViews
 * (btnCancelDoneEditing and btnDoneEditing) and the doneText label. Both inflate overloads inflate
 * the layout and then call bind. bind checks the three children in declaration order. It passes
 * them to the private constructor, or throws a NullPointerException naming the first missing id.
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

public final class DialogFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancelDoneEditing;

  @NonNull
  public final ImageView btnDoneEditing;

  @NonNull
  public final TextView doneText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancelDoneEditing, @NonNull ImageView btnDoneEditing,
      @NonNull TextView doneText) {
    this.rootView = rootView;
    this.btnCancelDoneEditing = btnCancelDoneEditing;
    this.btnDoneEditing = btnDoneEditing;
    this.doneText = doneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens only through addView below,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure: each break skips the return and falls
    // through to the message built from the id set just before the failed lookup. If, say,
    // doneText alone is missing, the first two lookups succeed and the exception names doneText.
    missingId: {
      id = R.id.btnCancelDoneEditing;
      ImageView btnCancelDoneEditing = rootView.findViewById(id);
      if (btnCancelDoneEditing == null) {
        break missingId;
      }

      id = R.id.btnDoneEditing;
      ImageView btnDoneEditing = rootView.findViewById(id);
      if (btnDoneEditing == null) {
        break missingId;
      }

      id = R.id.doneText;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogFinishBinding((ConstraintLayout) rootView, btnCancelDoneEditing,
          btnDoneEditing, doneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
