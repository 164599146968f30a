/*
 * Wraps the inflated editor_fragment layout and exposes sixteen child views under a FrameLayout
 * root: an AdView banner, eight ImageView buttons, four ConstraintLayouts, two ImageViews and a
 * RelativeLayout. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * every child in a fixed sequence, and any single missing view aborts the whole binding with a
 * NullPointerException naming that view. The binding is built only after all sixteen lookups
 * succeed, so each field is non-null once construction finishes.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;
import com.google.android.gms.ads.AdView;

public final class EditorFragmentBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, this layout's root is a FrameLayout, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AdView, so the layout must declare this id with that class. Any other view type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AdView bannerViewTwo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBgdColor;

  @NonNull
  public final ImageView btnBgdTexture;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView btnFrame;

  @NonNull
  public final ImageView btnSticker;

  @NonNull
  public final ImageView btnText;

  /**
   * The three ConstraintLayout fields deleteFooter, footer and fullPicture, together with mHolder,
   * are containers rather than buttons.
   */
  @NonNull
  public final ConstraintLayout deleteFooter;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout fullPicture;

  @NonNull
  public final ConstraintLayout mHolder;

  @NonNull
  public final ImageView myBgd;

  @NonNull
  public final ImageView myFrame;

  @NonNull
  public final RelativeLayout myRelativeLay;

  /**
   * The constructor is private and is reached only from bind, after every argument has passed its
   * null check. Its argument order must match the call in bind, since several parameters share a
   * type.
   */
  private EditorFragmentBinding(@NonNull FrameLayout rootView, @NonNull AdView bannerViewTwo,
      @NonNull ImageView btnBack, @NonNull ImageView btnBgdColor, @NonNull ImageView btnBgdTexture,
      @NonNull ImageView btnDelete, @NonNull ImageView btnFinish, @NonNull ImageView btnFrame,
      @NonNull ImageView btnSticker, @NonNull ImageView btnText,
      @NonNull ConstraintLayout deleteFooter, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout fullPicture, @NonNull ConstraintLayout mHolder,
      @NonNull ImageView myBgd, @NonNull ImageView myFrame, @NonNull RelativeLayout myRelativeLay) {
    this.rootView = rootView;
    this.bannerViewTwo = bannerViewTwo;
    this.btnBack = btnBack;
    this.btnBgdColor = btnBgdColor;
    this.btnBgdTexture = btnBgdTexture;
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.btnFrame = btnFrame;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.deleteFooter = deleteFooter;
    this.footer = footer;
    this.fullPicture = fullPicture;
    this.mHolder = mHolder;
    this.myBgd = myBgd;
    this.myFrame = myFrame;
    this.myRelativeLay = myRelativeLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. addView is the
    // separate attach step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds sixteen lookups in the same order as the fields. Each one assigns id
    // before searching, so a break always leaves id on the view that failed. If btnBack and
    // everything after it exist but bannerViewTwo does not, the first check breaks and the message
    // names bannerViewTwo.
    missingId: {
      // This id and most others here are read from the R class named with its full package path.
      // Only footer and mHolder use the R class imported at the top of this file.
      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.bannerViewTwo;
      AdView bannerViewTwo = rootView.findViewById(id);
      if (bannerViewTwo == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnBgdColor;
      ImageView btnBgdColor = rootView.findViewById(id);
      if (btnBgdColor == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnBgdTexture;
      ImageView btnBgdTexture = rootView.findViewById(id);
      if (btnBgdTexture == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnFinish;
      ImageView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnFrame;
      ImageView btnFrame = rootView.findViewById(id);
      if (btnFrame == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnSticker;
      ImageView btnSticker = rootView.findViewById(id);
      if (btnSticker == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnText;
      ImageView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.deleteFooter;
      ConstraintLayout deleteFooter = rootView.findViewById(id);
      if (deleteFooter == null) {
        break missingId;
      }

      // This lookup uses the imported R class of this package, not the fully qualified one used by
      // its neighbours.
      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.fullPicture;
      ConstraintLayout fullPicture = rootView.findViewById(id);
      if (fullPicture == null) {
        break missingId;
      }

      // This lookup also uses the imported R class, like footer.
      id = R.id.mHolder;
      ConstraintLayout mHolder = rootView.findViewById(id);
      if (mHolder == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.myBgd;
      ImageView myBgd = rootView.findViewById(id);
      if (myBgd == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.myFrame;
      ImageView myFrame = rootView.findViewById(id);
      if (myFrame == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.myRelativeLay;
      RelativeLayout myRelativeLay = rootView.findViewById(id);
      if (myRelativeLay == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException here.
      return new EditorFragmentBinding((FrameLayout) rootView, bannerViewTwo, btnBack, btnBgdColor,
          btnBgdTexture, btnDelete, btnFinish, btnFrame, btnSticker, btnText, deleteFooter, footer,
          fullPicture, mHolder, myBgd, myFrame, myRelativeLay);
    }
    // The id left by the failing lookup is resolved through rootView's own resources to produce a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
