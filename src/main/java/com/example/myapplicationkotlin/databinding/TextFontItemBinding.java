/*
 * Binds the text_font_item layout, whose RelativeLayout root is exposed both by getRoot and as
 * imageLay, to its one required TextView; bind throws naming that id if it is absent.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class TextFontItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, set from the cast root view in bind.
   */
  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final TextView myTextFont;

  private TextFontItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imageLay,
      @NonNull TextView myTextFont) {
    this.rootView = rootView;
    this.imageLay = imageLay;
    this.myTextFont = myTextFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means parent only supplies LayoutParams and the layout root is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.text_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFontItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the imageLay view.
    RelativeLayout imageLay = (RelativeLayout) rootView;

    // findViewById also matches the root itself; the cast throws ClassCastException if the id is
    // on a view that is not a TextView.
    TextView myTextFont = (TextView) rootView.findViewById(
        com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.my_text_font);
    if (myTextFont == null) {
      String missingId = rootView.getResources().getResourceName(
          com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.my_text_font);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when myTextFont was found, so both public fields are non-null.
    return new TextFontItemBinding((RelativeLayout) rootView, imageLay, myTextFont);
  }
}
