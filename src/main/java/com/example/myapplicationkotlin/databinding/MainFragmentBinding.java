/*
 * Holds typed, final references to the views of the main_fragment layout, rooted in a FrameLayout.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and throws on the first one absent, so a constructed binding never holds a null view. The views
 * include a banner AdView, a UnifiedNativeAdView and the headline, body, call-to-action and media
 * views used with it, plus plain image and text views.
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
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout CTAHolder;

  @NonNull
  public final AdView bannerView;

  @NonNull
  public final ImageView btnCreateHighlight;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final MediaView contentadImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final UnifiedNativeAdView nativeAdHolder;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way in; it passes references only after every lookup has
   * succeeded.
   */
  private MainFragmentBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout CTAHolder,
      @NonNull AdView bannerView, @NonNull ImageView btnCreateHighlight,
      @NonNull TextView contentadBody, @NonNull TextView contentadCallToAction,
      @NonNull TextView contentadHeadline, @NonNull MediaView contentadImage,
      @NonNull ImageView logo, @NonNull UnifiedNativeAdView nativeAdHolder,
      @NonNull TextView privacyPolicy, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.CTAHolder = CTAHolder;
    this.bannerView = bannerView;
    this.btnCreateHighlight = btnCreateHighlight;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.logo = logo;
    this.nativeAdHolder = nativeAdHolder;
    this.privacyPolicy = privacyPolicy;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build the root's
    // LayoutParams and returns the layout root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still set to the
    // failing id; falling through to the return means all eleven views were found.
    missingId: {
      id = R.id.CTAHolder;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if the id belongs to a view of another type.
      RelativeLayout CTAHolder = (RelativeLayout) rootView.findViewById(id);
      if (CTAHolder == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.bannerView;
      AdView bannerView = (AdView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.btnCreateHighlight;
      ImageView btnCreateHighlight = (ImageView) rootView.findViewById(id);
      if (btnCreateHighlight == null) {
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

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.nativeAdHolder;
      UnifiedNativeAdView nativeAdHolder = (UnifiedNativeAdView) rootView.findViewById(id);
      if (nativeAdHolder == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.privacyPolicy;
      TextView privacyPolicy = (TextView) rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new MainFragmentBinding((FrameLayout) rootView, CTAHolder, bannerView,
          btnCreateHighlight, contentadBody, contentadCallToAction, contentadHeadline,
          contentadImage, logo, nativeAdHolder, privacyPolicy, textView2);
    }
    // getResourceName turns the int id into its package:id/name form, and throws
    // Resources.NotFoundException for an id unknown to these resources. For example, if CTAHolder
    // is found but bannerView is not, id still holds bannerView's id here and later views such as
    // logo are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
