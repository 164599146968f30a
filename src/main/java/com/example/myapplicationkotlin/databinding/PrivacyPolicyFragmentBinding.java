/*
 * Binds the privacy_policy_fragment layout, rooted in a FrameLayout, to four final TextView
 * fields. Either inflate overload ends in bind, which finds the four views in a fixed order and
 * throws naming the first one absent, so a binding never holds null.
 */
package com.example.myapplicationkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationkotlin.R;

public final class PrivacyPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtPPLink;

  @NonNull
  public final TextView txtPrivacyPolicyAccount;

  @NonNull
  public final TextView txtPrivacyPolicyBody;

  @NonNull
  public final TextView txtPrivacyPolicyLink;

  private PrivacyPolicyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtPPLink, @NonNull TextView txtPrivacyPolicyAccount,
      @NonNull TextView txtPrivacyPolicyBody, @NonNull TextView txtPrivacyPolicyLink) {
    this.rootView = rootView;
    this.txtPPLink = txtPPLink;
    this.txtPrivacyPolicyAccount = txtPrivacyPolicyAccount;
    this.txtPrivacyPolicyBody = txtPrivacyPolicyBody;
    this.txtPrivacyPolicyLink = txtPrivacyPolicyLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it uses parent only for LayoutParams and returns the layout root;
    // attaching happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set to that view's id; for example, if
    // txtPPLink and txtPrivacyPolicyAccount are found but txtPrivacyPolicyBody is not, the message
    // names txtPrivacyPolicyBody and txtPrivacyPolicyLink is never checked.
    missingId: {
      id = R.id.txtPPLink;
      TextView txtPPLink = (TextView) rootView.findViewById(id);
      if (txtPPLink == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicyAccount;
      TextView txtPrivacyPolicyAccount = (TextView) rootView.findViewById(id);
      if (txtPrivacyPolicyAccount == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.txtPrivacyPolicyBody;
      TextView txtPrivacyPolicyBody = (TextView) rootView.findViewById(id);
      if (txtPrivacyPolicyBody == null) {
        break missingId;
      }

      id = com.Creative.Story.Highlight.Icons.Cover.Maker.App.R.id.txtPrivacyPolicyLink;
      TextView txtPrivacyPolicyLink = (TextView) rootView.findViewById(id);
      if (txtPrivacyPolicyLink == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a FrameLayout.
      return new PrivacyPolicyFragmentBinding((FrameLayout) rootView, txtPPLink,
          txtPrivacyPolicyAccount, txtPrivacyPolicyBody, txtPrivacyPolicyLink);
    }
    // Builds the message from the id's package:id/name form; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
