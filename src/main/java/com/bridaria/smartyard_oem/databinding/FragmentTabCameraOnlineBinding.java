/*
 * Wraps an inflated fragment_tab_camera_online layout and exposes its ConstraintLayout root and
 * ten views below it as typed final fields. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each required id in a fixed order and calls
 * the private constructor only once every view is found. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming its resource entry, so a caller never gets a
 * partly filled binding.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ZoomLayout;

public final class FragmentTabCameraOnlineBinding implements ViewBinding {
  /**
   * The root of the tree, and the same object as cameraTabOnline, since bind takes both from the
   * one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraTabOnline;

  @NonNull
  public final LinearLayout llVideoPlayback;

  @NonNull
  public final ImageButton mFullScreen2;

  @NonNull
  public final ImageButton mMute2;

  @NonNull
  public final ProgressBar mProgress2;

  @NonNull
  public final PlayerView mVideoView2;

  @NonNull
  public final Button makeScreenshot2;

  @NonNull
  public final ImageButton makeScreenshotFullScreen2;

  @NonNull
  public final Button openDoorDetailCamera;

  @NonNull
  public final FrameLayout videoWrapFragmentTabCameraOnline;

  @NonNull
  public final ZoomLayout zlOnline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTabCameraOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraTabOnline, @NonNull LinearLayout llVideoPlayback,
      @NonNull ImageButton mFullScreen2, @NonNull ImageButton mMute2,
      @NonNull ProgressBar mProgress2, @NonNull PlayerView mVideoView2, @NonNull Button makeScreenshot2,
      @NonNull ImageButton makeScreenshotFullScreen2, @NonNull Button openDoorDetailCamera,
      @NonNull FrameLayout videoWrapFragmentTabCameraOnline, @NonNull ZoomLayout zlOnline) {
    this.rootView = rootView;
    this.cameraTabOnline = cameraTabOnline;
    this.llVideoPlayback = llVideoPlayback;
    this.mFullScreen2 = mFullScreen2;
    this.mMute2 = mMute2;
    this.mProgress2 = mProgress2;
    this.mVideoView2 = mVideoView2;
    this.makeScreenshot2 = makeScreenshot2;
    this.makeScreenshotFullScreen2 = makeScreenshotFullScreen2;
    this.openDoorDetailCamera = openDoorDetailCamera;
    this.videoWrapFragmentTabCameraOnline = videoWrapFragmentTabCameraOnline;
    this.zlOnline = zlOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTabCameraOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentTabCameraOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; a
    // non-null parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tab_camera_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated from this layout elsewhere; casting rootView to ConstraintLayout
   * throws ClassCastException if the root is another type.
   */
  @NonNull
  public static FragmentTabCameraOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; only a complete set of views reaches the return inside it.
    missingId: {
      // The root itself is not searched for; it is cast and used for this field.
      ConstraintLayout cameraTabOnline = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing, the first one in this list
      // is the one reported.
      id = R.id.llVideoPlayback;
      LinearLayout llVideoPlayback = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlayback == null) {
        break missingId;
      }

      id = R.id.mFullScreen2;
      ImageButton mFullScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (mFullScreen2 == null) {
        break missingId;
      }

      id = R.id.mMute2;
      ImageButton mMute2 = ViewBindings.findChildViewById(rootView, id);
      if (mMute2 == null) {
        break missingId;
      }

      id = R.id.mProgress2;
      ProgressBar mProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress2 == null) {
        break missingId;
      }

      id = R.id.mVideoView2;
      PlayerView mVideoView2 = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView2 == null) {
        break missingId;
      }

      id = R.id.makeScreenshot2;
      Button makeScreenshot2 = ViewBindings.findChildViewById(rootView, id);
      if (makeScreenshot2 == null) {
        break missingId;
      }

      id = R.id.makeScreenshotFullScreen2;
      ImageButton makeScreenshotFullScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (makeScreenshotFullScreen2 == null) {
        break missingId;
      }

      id = R.id.openDoorDetailCamera;
      Button openDoorDetailCamera = ViewBindings.findChildViewById(rootView, id);
      if (openDoorDetailCamera == null) {
        break missingId;
      }

      id = R.id.videoWrapFragmentTabCameraOnline;
      FrameLayout videoWrapFragmentTabCameraOnline = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapFragmentTabCameraOnline == null) {
        break missingId;
      }

      id = R.id.zlOnline;
      ZoomLayout zlOnline = ViewBindings.findChildViewById(rootView, id);
      if (zlOnline == null) {
        break missingId;
      }

      return new FragmentTabCameraOnlineBinding((ConstraintLayout) rootView, cameraTabOnline,
          llVideoPlayback, mFullScreen2, mMute2, mProgress2, mVideoView2, makeScreenshot2,
          makeScreenshotFullScreen2, openDoorDetailCamera, videoWrapFragmentTabCameraOnline, zlOnline);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.bridaria.smartyard_oem:id/mMute2" when mMute2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
