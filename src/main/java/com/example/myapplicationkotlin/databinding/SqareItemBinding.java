/*
 * Binds the sqare_item layout, whose RelativeLayout root is exposed both by getRoot and as
 * imageLay, to two required ImageView children. bind looks them up in order and throws naming the
 * first one missing, so neither field is ever null.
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

public final class SqareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final ImageView myImage;

  private SqareItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imageLay,
      @NonNull ImageView locked, @NonNull ImageView myImage) {
    this.rootView = rootView;
    this.imageLay = imageLay;
    this.locked = locked;
    this.myImage = myImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means parent only supplies LayoutParams and the layout root is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sqare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast is inside the block but needs no check; it throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout imageLay = (RelativeLayout) rootView;

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.locked;
      ImageView locked = (ImageView) rootView.findViewById(id);
      // A null lookup breaks out with id still holding that id; for example, a missing locked view
      // ends bind here and my_image is never looked up.
      if (locked == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.my_image;
      ImageView myImage = (ImageView) rootView.findViewById(id);
      if (myImage == null) {
        break missingId;
      }

      return new SqareItemBinding((RelativeLayout) rootView, imageLay, locked, myImage);
    }
    // getResourceName gives the id's package:id/name form and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
