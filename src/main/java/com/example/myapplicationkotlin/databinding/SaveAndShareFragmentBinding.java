/*
 * Binds the save_and_share_fragment layout, rooted in a FrameLayout, to fifteen public view fields
 * plus the private root: a banner AdView, a UnifiedNativeAdView with its headline, body,
 * call-to-action and media views, a ConstraintLayout footer, an image holder, five image buttons
 * and some text views. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up the fifteen children in a fixed order, stops at the first one absent and throws naming
 * it. Only when all are present does it call the private constructor, so no field is ever null.
 * Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class SaveAndShareFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout CTAHolder;

  @NonNull
  public final AdView bannerViewThree;

  @NonNull
  public final ImageView btnCreateNew;

  @NonNull
  public final ImageView btnMoreApps;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final MediaView contentadImage;

  /**
   * Declared as ConstraintLayout, so the footer in the layout must be that class or a subclass or
   * bind's cast fails.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView myImageHolder;

  /**
   * Must be a UnifiedNativeAdView in the layout; the media, headline, body and call-to-action
   * views are found from the fragment root, so bind does not require them to sit inside it.
   */
  @NonNull
  public final UnifiedNativeAdView nativeAdHolderTwo;

  @NonNull
  public final TextView textView2;

  private SaveAndShareFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout CTAHolder, @NonNull AdView bannerViewThree,
      @NonNull ImageView btnCreateNew, @NonNull ImageView btnMoreApps, @NonNull ImageView btnRate,
      @NonNull ImageView btnSave, @NonNull ImageView btnShare, @NonNull TextView contentadBody,
      @NonNull TextView contentadCallToAction, @NonNull TextView contentadHeadline,
      @NonNull MediaView contentadImage, @NonNull ConstraintLayout footer,
      @NonNull ImageView myImageHolder, @NonNull UnifiedNativeAdView nativeAdHolderTwo,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.CTAHolder = CTAHolder;
    this.bannerViewThree = bannerViewThree;
    this.btnCreateNew = btnCreateNew;
    this.btnMoreApps = btnMoreApps;
    this.btnRate = btnRate;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.footer = footer;
    this.myImageHolder = myImageHolder;
    this.nativeAdHolderTwo = nativeAdHolderTwo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAndShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAndShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater use parent only to create LayoutParams and return the
    // layout root, not parent; the addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.save_and_share_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAndShareFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block with id left at the failing id;
    // only a full pass of all fifteen checks reaches the return.
    missingId: {
      id = R.id.CTAHolder;
      // findViewById matches the root or any descendant; the cast throws ClassCastException when
      // the id is on a view of another class.
      RelativeLayout CTAHolder = (RelativeLayout) rootView.findViewById(id);
      if (CTAHolder == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.bannerViewThree;
      AdView bannerViewThree = (AdView) rootView.findViewById(id);
      if (bannerViewThree == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnCreateNew;
      ImageView btnCreateNew = (ImageView) rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnMoreApps;
      ImageView btnMoreApps = (ImageView) rootView.findViewById(id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnRate;
      ImageView btnRate = (ImageView) rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnSave;
      ImageView btnSave = (ImageView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnShare;
      ImageView btnShare = (ImageView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.contentad_body;
      TextView contentadBody = (TextView) rootView.findViewById(id);
      if (contentadBody == null) {
        break missingId;
      }

      id = R.id.contentad_call_to_action;
      TextView contentadCallToAction = (TextView) rootView.findViewById(id);
      if (contentadCallToAction == null) {
        break missingId;
      }

      id = R.id.contentad_headline;
      TextView contentadHeadline = (TextView) rootView.findViewById(id);
      if (contentadHeadline == null) {
        break missingId;
      }

      id = R.id.contentad_image;
      MediaView contentadImage = (MediaView) rootView.findViewById(id);
      if (contentadImage == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.myImageHolder;
      ImageView myImageHolder = (ImageView) rootView.findViewById(id);
      if (myImageHolder == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.nativeAdHolderTwo;
      UnifiedNativeAdView nativeAdHolderTwo = (UnifiedNativeAdView) rootView.findViewById(id);
      if (nativeAdHolderTwo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new SaveAndShareFragmentBinding((FrameLayout) rootView, CTAHolder, bannerViewThree,
          btnCreateNew, btnMoreApps, btnRate, btnSave, btnShare, contentadBody,
          contentadCallToAction, contentadHeadline, contentadImage, footer, myImageHolder,
          nativeAdHolderTwo, textView2);
    }
    // getResourceName turns the int id into package:id/name form and throws
    // Resources.NotFoundException for an unknown id. For example, with every button present but
    // footer missing, id holds footer's id here, and myImageHolder, nativeAdHolderTwo and
    // textView2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
