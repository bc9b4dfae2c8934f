/*
 * Binds the incoming call layout, whose views come in two sets: plain ids and twins whose ids end
 * in ActivityIncomingCallLand, plus a few with no twin. bind looks up every id and never throws; a
 * view absent from the inflated layout simply leaves its field null. Because of this, callers must
 * null-check each field, and often a field and its twin, before use. inflate inflates detached,
 * attaches only when asked, and always ends in bind.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.ui.call.IncomingButtonView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * The only field guaranteed non-null; it is kept as a plain View and never cast, so the binding
   * works whatever the root's type is.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout btnLayout;

  @Nullable
  public final MaterialButton btnOffVolume;

  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final ImageView ivFullscreenMinimalize;

  /**
   * Like every paired field below, this one and its ActivityIncomingCallLand twin are filled
   * independently, so code that must work in any configuration checks both.
   */
  @Nullable
  public final IncomingButtonView mAnswerButton;

  @Nullable
  public final IncomingButtonView mAnswerButtonActivityIncomingCallLand;

  @Nullable
  public final Chronometer mCallTimer;

  @Nullable
  public final Chronometer mCallTimerActivityIncomingCallLand;

  @Nullable
  public final IncomingButtonView mHangUpButton;

  @Nullable
  public final IncomingButtonView mHangUpButtonActivityIncomingCallLand;

  @Nullable
  public final ConstraintLayout mImageViewWrap;

  @Nullable
  public final ConstraintLayout mImageViewWrapActivityIncomingCallLand;

  @Nullable
  public final IncomingButtonView mOpenButton;

  @Nullable
  public final IncomingButtonView mOpenButtonActivityIncomingCallLand;

  /**
   * Has no ActivityIncomingCallLand twin, so in a layout without this id there is no alternative
   * view to fall back on.
   */
  @Nullable
  public final IncomingButtonView mOpenedButton;

  /**
   * mPanel, mStatusWrap, btnLayout and mainLayout are also unpaired and may be null in some
   * layouts.
   */
  @Nullable
  public final LinearLayout mPanel;

  @Nullable
  public final ImageView mPeekImageView;

  @Nullable
  public final ImageView mPeekImageViewActivityIncomingCallLand;

  @Nullable
  public final MaterialButton mPeepholeButton;

  @Nullable
  public final MaterialButton mPeepholeButtonActivityIncomingCallLand;

  @Nullable
  public final IncomingButtonView mSpeakerButton;

  @Nullable
  public final IncomingButtonView mSpeakerButtonActivityIncomingCallLand;

  @Nullable
  public final TextView mStatusText;

  @Nullable
  public final TextView mStatusTextActivityIncomingCallLand;

  @Nullable
  public final LinearLayout mStatusWrap;

  @Nullable
  public final TextView mTitle;

  @Nullable
  public final TextView mTitleActivityIncomingCallLand;

  /**
   * One video surface is a plain TextureView and the other, below, a WebRTC SurfaceViewRenderer;
   * bind fills whichever the layout holds, and choosing which to render into is left to the
   * caller.
   */
  @Nullable
  public final TextureView mVideoSip;

  @Nullable
  public final TextureView mVideoSipActivityIncomingCallLand;

  @Nullable
  public final SurfaceViewRenderer mWebRTCView;

  @Nullable
  public final SurfaceViewRenderer mWebRTCViewActivityIncomingCallLand;

  @Nullable
  public final LinearLayout mainLayout;

  /**
   * Only stores the references; there are no checks or defaults, so a null passed in stays null in
   * the field.
   */
  private ActivityIncomingCallBinding(@NonNull View rootView, @Nullable LinearLayout btnLayout,
      @Nullable MaterialButton btnOffVolume, @Nullable Guideline guidelineBottom,
      @Nullable ImageView ivFullscreenMinimalize, @Nullable IncomingButtonView mAnswerButton,
      @Nullable IncomingButtonView mAnswerButtonActivityIncomingCallLand,
      @Nullable Chronometer mCallTimer, @Nullable Chronometer mCallTimerActivityIncomingCallLand,
      @Nullable IncomingButtonView mHangUpButton,
      @Nullable IncomingButtonView mHangUpButtonActivityIncomingCallLand,
      @Nullable ConstraintLayout mImageViewWrap,
      @Nullable ConstraintLayout mImageViewWrapActivityIncomingCallLand,
      @Nullable IncomingButtonView mOpenButton,
      @Nullable IncomingButtonView mOpenButtonActivityIncomingCallLand,
      @Nullable IncomingButtonView mOpenedButton, @Nullable LinearLayout mPanel,
      @Nullable ImageView mPeekImageView, @Nullable ImageView mPeekImageViewActivityIncomingCallLand,
      @Nullable MaterialButton mPeepholeButton,
      @Nullable MaterialButton mPeepholeButtonActivityIncomingCallLand,
      @Nullable IncomingButtonView mSpeakerButton,
      @Nullable IncomingButtonView mSpeakerButtonActivityIncomingCallLand,
      @Nullable TextView mStatusText, @Nullable TextView mStatusTextActivityIncomingCallLand,
      @Nullable LinearLayout mStatusWrap, @Nullable TextView mTitle,
      @Nullable TextView mTitleActivityIncomingCallLand, @Nullable TextureView mVideoSip,
      @Nullable TextureView mVideoSipActivityIncomingCallLand,
      @Nullable SurfaceViewRenderer mWebRTCView,
      @Nullable SurfaceViewRenderer mWebRTCViewActivityIncomingCallLand,
      @Nullable LinearLayout mainLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnOffVolume = btnOffVolume;
    this.guidelineBottom = guidelineBottom;
    this.ivFullscreenMinimalize = ivFullscreenMinimalize;
    this.mAnswerButton = mAnswerButton;
    this.mAnswerButtonActivityIncomingCallLand = mAnswerButtonActivityIncomingCallLand;
    this.mCallTimer = mCallTimer;
    this.mCallTimerActivityIncomingCallLand = mCallTimerActivityIncomingCallLand;
    this.mHangUpButton = mHangUpButton;
    this.mHangUpButtonActivityIncomingCallLand = mHangUpButtonActivityIncomingCallLand;
    this.mImageViewWrap = mImageViewWrap;
    this.mImageViewWrapActivityIncomingCallLand = mImageViewWrapActivityIncomingCallLand;
    this.mOpenButton = mOpenButton;
    this.mOpenButtonActivityIncomingCallLand = mOpenButtonActivityIncomingCallLand;
    this.mOpenedButton = mOpenedButton;
    this.mPanel = mPanel;
    this.mPeekImageView = mPeekImageView;
    this.mPeekImageViewActivityIncomingCallLand = mPeekImageViewActivityIncomingCallLand;
    this.mPeepholeButton = mPeepholeButton;
    this.mPeepholeButtonActivityIncomingCallLand = mPeepholeButtonActivityIncomingCallLand;
    this.mSpeakerButton = mSpeakerButton;
    this.mSpeakerButtonActivityIncomingCallLand = mSpeakerButtonActivityIncomingCallLand;
    this.mStatusText = mStatusText;
    this.mStatusTextActivityIncomingCallLand = mStatusTextActivityIncomingCallLand;
    this.mStatusWrap = mStatusWrap;
    this.mTitle = mTitle;
    this.mTitleActivityIncomingCallLand = mTitleActivityIncomingCallLand;
    this.mVideoSip = mVideoSip;
    this.mVideoSipActivityIncomingCallLand = mVideoSipActivityIncomingCallLand;
    this.mWebRTCView = mWebRTCView;
    this.mWebRTCViewActivityIncomingCallLand = mWebRTCViewActivityIncomingCallLand;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned view has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind still receives the layout's
    // own root; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Each view exists only in some layout configurations, so any of them may be null.
    LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, R.id.btnLayout);
    // The lookups do not depend on each other, so their order does not matter; a missing id just
    // yields null and no exception is raised.
    MaterialButton btnOffVolume = ViewBindings.findChildViewById(rootView, R.id.btnOffVolume);
    Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.guidelineBottom);
    ImageView ivFullscreenMinimalize = ViewBindings.findChildViewById(rootView, R.id.ivFullscreenMinimalize);
    IncomingButtonView mAnswerButton = ViewBindings.findChildViewById(rootView, R.id.mAnswerButton);
    IncomingButtonView mAnswerButtonActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mAnswerButtonActivityIncomingCallLand);
    Chronometer mCallTimer = ViewBindings.findChildViewById(rootView, R.id.mCallTimer);
    Chronometer mCallTimerActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mCallTimerActivityIncomingCallLand);
    IncomingButtonView mHangUpButton = ViewBindings.findChildViewById(rootView, R.id.mHangUpButton);
    IncomingButtonView mHangUpButtonActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mHangUpButtonActivityIncomingCallLand);
    ConstraintLayout mImageViewWrap = ViewBindings.findChildViewById(rootView, R.id.mImageViewWrap);
    ConstraintLayout mImageViewWrapActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mImageViewWrapActivityIncomingCallLand);
    IncomingButtonView mOpenButton = ViewBindings.findChildViewById(rootView, R.id.mOpenButton);
    IncomingButtonView mOpenButtonActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mOpenButtonActivityIncomingCallLand);
    IncomingButtonView mOpenedButton = ViewBindings.findChildViewById(rootView, R.id.mOpenedButton);
    LinearLayout mPanel = ViewBindings.findChildViewById(rootView, R.id.mPanel);
    ImageView mPeekImageView = ViewBindings.findChildViewById(rootView, R.id.mPeekImageView);
    ImageView mPeekImageViewActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mPeekImageViewActivityIncomingCallLand);
    MaterialButton mPeepholeButton = ViewBindings.findChildViewById(rootView, R.id.mPeepholeButton);
    MaterialButton mPeepholeButtonActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mPeepholeButtonActivityIncomingCallLand);
    IncomingButtonView mSpeakerButton = ViewBindings.findChildViewById(rootView, R.id.mSpeakerButton);
    IncomingButtonView mSpeakerButtonActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mSpeakerButtonActivityIncomingCallLand);
    TextView mStatusText = ViewBindings.findChildViewById(rootView, R.id.mStatusText);
    TextView mStatusTextActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mStatusTextActivityIncomingCallLand);
    LinearLayout mStatusWrap = ViewBindings.findChildViewById(rootView, R.id.mStatusWrap);
    TextView mTitle = ViewBindings.findChildViewById(rootView, R.id.mTitle);
    TextView mTitleActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mTitleActivityIncomingCallLand);
    TextureView mVideoSip = ViewBindings.findChildViewById(rootView, R.id.mVideoSip);
    TextureView mVideoSipActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mVideoSipActivityIncomingCallLand);
    SurfaceViewRenderer mWebRTCView = ViewBindings.findChildViewById(rootView, R.id.mWebRTCView);
    SurfaceViewRenderer mWebRTCViewActivityIncomingCallLand = ViewBindings.findChildViewById(rootView,
        R.id.mWebRTCViewActivityIncomingCallLand);
    LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);

    // Argument order must match the constructor's parameter list exactly, since many neighbouring
    // parameters share a type and a swap would still compile but bind the wrong view.
    return new ActivityIncomingCallBinding(rootView, btnLayout, btnOffVolume, guidelineBottom,
        ivFullscreenMinimalize, mAnswerButton, mAnswerButtonActivityIncomingCallLand,
        mCallTimer, mCallTimerActivityIncomingCallLand, mHangUpButton,
        mHangUpButtonActivityIncomingCallLand, mImageViewWrap,
        mImageViewWrapActivityIncomingCallLand, mOpenButton, mOpenButtonActivityIncomingCallLand,
        mOpenedButton, mPanel, mPeekImageView, mPeekImageViewActivityIncomingCallLand,
        mPeepholeButton, mPeepholeButtonActivityIncomingCallLand, mSpeakerButton,
        mSpeakerButtonActivityIncomingCallLand, mStatusText, mStatusTextActivityIncomingCallLand,
        mStatusWrap, mTitle, mTitleActivityIncomingCallLand, mVideoSip,
        mVideoSipActivityIncomingCallLand, mWebRTCView, mWebRTCViewActivityIncomingCallLand,
        mainLayout);
  }
}
