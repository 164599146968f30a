/*
 * Binds the small_sqare_item layout, whose RelativeLayout root is exposed both by getRoot and as
 * imageLay, and whose one required child is an ImageView; bind throws if that child is absent.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class SmallSqareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final ImageView myImage;

  private SmallSqareItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageLay, @NonNull ImageView myImage) {
    this.rootView = rootView;
    this.imageLay = imageLay;
    this.myImage = myImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallSqareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallSqareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only supplies LayoutParams, and must be
    // non-null if attachToParent is true since addView is then called on it.
    View root = inflater.inflate(R.layout.small_sqare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallSqareItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the imageLay view.
    RelativeLayout imageLay = (RelativeLayout) rootView;

    // findViewById also matches the root itself, and the cast throws ClassCastException if the id
    // is on a view that is not an ImageView.
    ImageView myImage = (ImageView) rootView.findViewById(
        com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.my_image);
    if (myImage == null) {
      // The message uses the id's package:id/name form; getResourceName throws
      // Resources.NotFoundException for an unknown id.
      String missingId = rootView.getResources().getResourceName(
          com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.my_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SmallSqareItemBinding((RelativeLayout) rootView, imageLay, myImage);
  }
}
