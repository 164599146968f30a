/*
 * Wraps the inflated dialog_text layout: a ConstraintLayout root holding btnClose and btnOk, the
 * enter_text label, an EditText, and two RecyclerViews, textColorRecView and textFontRecView. Both
 * inflate overloads end in bind. bind looks up all six children in a fixed order and, only when
 * every one is found, passes them to the private constructor. The first id that is missing is
 * reported through a NullPointerException.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final TextView enterText;

  /**
   * The field is typed as EditText, so the view with this id must be an EditText. A plain TextView
   * under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText myEditText;

  @NonNull
  public final RecyclerView textColorRecView;

  @NonNull
  public final RecyclerView textFontRecView;

  private DialogTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnOk, @NonNull TextView enterText, @NonNull EditText myEditText,
      @NonNull RecyclerView textColorRecView, @NonNull RecyclerView textFontRecView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.enterText = enterText;
    this.myEditText = myEditText;
    this.textColorRecView = textColorRecView;
    this.textFontRecView = textFontRecView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters. When attachToParent is
    // true, addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable. A break at any of them skips the constructor call and
    // leaves id holding the failing view's id. For example, if only textFontRecView is missing,
    // five lookups pass and the sixth breaks with id set to textFontRecView.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.enter_text;
      TextView enterText = rootView.findViewById(id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.myEditText;
      EditText myEditText = rootView.findViewById(id);
      if (myEditText == null) {
        break missingId;
      }

      id = R.id.textColorRecView;
      RecyclerView textColorRecView = rootView.findViewById(id);
      if (textColorRecView == null) {
        break missingId;
      }

      id = R.id.textFontRecView;
      RecyclerView textFontRecView = rootView.findViewById(id);
      if (textFontRecView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogTextBinding((ConstraintLayout) rootView, btnClose, btnOk, enterText,
          myEditText, textColorRecView, textFontRecView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
