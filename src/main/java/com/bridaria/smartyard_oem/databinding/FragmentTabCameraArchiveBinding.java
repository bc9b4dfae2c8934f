/*
 * Gives typed access to the thirty views of the camera-archive layout under a CoordinatorLayout
 * root. These include player controls, an ExoPlayer PlayerView, two RangeSliders, a history
 * RecyclerView and a ZoomLayout from the app's own UI package. inflate creates the tree,
 * optionally appends it to a parent, then calls bind. bind resolves all thirty IDs in one fixed
 * sequence and either returns the complete binding or throws naming the first absent ID. No
 * listeners, adapters or players are set here, so all wiring is left to the code that holds the
 * binding.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.bridaria.lib.RangeSlider;
import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ZoomLayout;

public final class FragmentTabCameraArchiveBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton btnPlay1;

    @NonNull
    public final ImageButton btnStepMinusFragmentTabCameraArchive;

    @NonNull
    public final ImageButton btnStepPlusFragmentTabCameraArchive;

    /**
     * Three fields are typed MaterialButton rather than Button, so the view under each of those
     * IDs must be a MaterialButton or a subclass for bind's cast to succeed.
     */
    @NonNull
    public final MaterialButton btnToPlayModeFragmentTabCameraArchive;

    @NonNull
    public final LinearLayout cameraTabArchive;

    @NonNull
    public final Button downloadArchive;

    /**
     * Held as a FrameLayout, so only View and ViewGroup methods are reachable through this field.
     */
    @NonNull
    public final FrameLayout downloadVideoButton;

    @NonNull
    public final MaterialButton filter;

    @NonNull
    public final RecyclerView historyList1;

    @NonNull
    public final ImageView ivBackwardArchive1;

    @NonNull
    public final ImageView ivForwardArchive1;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final LinearLayout llVideoPlayback1;

    @NonNull
    public final ImageButton mFullScreens1;

    @NonNull
    public final ImageButton mMute1;

    @NonNull
    public final ProgressBar mVideoLoader1;

    /**
     * This is an ExoPlayer PlayerView; bind only locates it and attaches no player, so nothing
     * plays until a caller sets one.
     */
    @NonNull
    public final PlayerView mVideoView;

    @NonNull
    public final Button makeScreenshot;

    @NonNull
    public final ImageButton makeScreenshotFullScreen;

    @NonNull
    public final MaterialButton openDatepicker;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final LinearLayout panelPlay1;

    @NonNull
    public final LinearLayout panelTrimFragmentTabCameraArchive;

    /**
     * The two sliders share the RangeSlider type and differ only in their IDs. Swapping the R.id
     * constants in bind would compile and silently exchange the two fields.
     */
    @NonNull
    public final RangeSlider rangePlayer1;

    @NonNull
    public final RangeSlider rangeTrimmer1;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvSpeedDown1;

    @NonNull
    public final TextView tvSpeedUp1;

    @NonNull
    public final FrameLayout videoWrap1;

    /**
     * ZoomLayout comes from the app's own package, so the layout must declare that class or a
     * subclass under this ID.
     */
    @NonNull
    public final ZoomLayout zlArchive1;

    /**
     * Takes the root followed by each view in field order, thirty-one arguments in all. Several
     * types repeat (ImageButton, LinearLayout, TextView, RangeSlider), so a misordered argument in
     * bind's call would still compile and bind the wrong view.
     */
    private FragmentTabCameraArchiveBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton btnPlay1,
            @NonNull ImageButton btnStepMinusFragmentTabCameraArchive,
            @NonNull ImageButton btnStepPlusFragmentTabCameraArchive,
            @NonNull MaterialButton btnToPlayModeFragmentTabCameraArchive,
            @NonNull LinearLayout cameraTabArchive, @NonNull Button downloadArchive,
            @NonNull FrameLayout downloadVideoButton, @NonNull MaterialButton filter,
            @NonNull RecyclerView historyList1, @NonNull ImageView ivBackwardArchive1,
            @NonNull ImageView ivForwardArchive1, @NonNull TextView listTitle,
            @NonNull LinearLayout llVideoPlayback1, @NonNull ImageButton mFullScreens1,
            @NonNull ImageButton mMute1, @NonNull ProgressBar mVideoLoader1,
            @NonNull PlayerView mVideoView, @NonNull Button makeScreenshot,
            @NonNull ImageButton makeScreenshotFullScreen, @NonNull MaterialButton openDatepicker,
            @NonNull LinearLayout panelLayout, @NonNull LinearLayout panelPlay1,
            @NonNull LinearLayout panelTrimFragmentTabCameraArchive,
            @NonNull RangeSlider rangePlayer1, @NonNull RangeSlider rangeTrimmer1,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvSpeedDown1,
            @NonNull TextView tvSpeedUp1, @NonNull FrameLayout videoWrap1,
            @NonNull ZoomLayout zlArchive1) {
        this.rootView = rootView;
        this.btnPlay1 = btnPlay1;
        this.btnStepMinusFragmentTabCameraArchive = btnStepMinusFragmentTabCameraArchive;
        this.btnStepPlusFragmentTabCameraArchive = btnStepPlusFragmentTabCameraArchive;
        this.btnToPlayModeFragmentTabCameraArchive = btnToPlayModeFragmentTabCameraArchive;
        this.cameraTabArchive = cameraTabArchive;
        this.downloadArchive = downloadArchive;
        this.downloadVideoButton = downloadVideoButton;
        this.filter = filter;
        this.historyList1 = historyList1;
        this.ivBackwardArchive1 = ivBackwardArchive1;
        this.ivForwardArchive1 = ivForwardArchive1;
        this.listTitle = listTitle;
        this.llVideoPlayback1 = llVideoPlayback1;
        this.mFullScreens1 = mFullScreens1;
        this.mMute1 = mMute1;
        this.mVideoLoader1 = mVideoLoader1;
        this.mVideoView = mVideoView;
        this.makeScreenshot = makeScreenshot;
        this.makeScreenshotFullScreen = makeScreenshotFullScreen;
        this.openDatepicker = openDatepicker;
        this.panelLayout = panelLayout;
        this.panelPlay1 = panelPlay1;
        this.panelTrimFragmentTabCameraArchive = panelTrimFragmentTabCameraArchive;
        this.rangePlayer1 = rangePlayer1;
        this.rangeTrimmer1 = rangeTrimmer1;
        this.scrollView = scrollView;
        this.tvSpeedDown1 = tvSpeedDown1;
        this.tvSpeedUp1 = tvSpeedUp1;
        this.videoWrap1 = videoWrap1;
        this.zlArchive1 = zlArchive1;
    }

    /**
     * The root is the CoordinatorLayout passed to bind; cameraTabArchive and scrollView are
     * children found by lookup and are never the root, because the search skips the root.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabCameraArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabCameraArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The whole fragment_tab_camera_archive tree is built before bind runs, so a missing ID is
        // only discovered after inflation has finished.
        View root = inflater.inflate(R.layout.fragment_tab_camera_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, a root added when attachToParent is true stays
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTabCameraArchiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        // Because lookups stop at the first absence, a layout missing both mMute1 and zlArchive1
        // reports only mMute1; the second gap appears only after the first is put right.
        missingId: {
            id = R.id.btnPlay1;
            ImageButton btnPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay1 == null) {
                break missingId;
            }

            id = R.id.btnStepMinusFragmentTabCameraArchive;
            ImageButton btnStepMinusFragmentTabCameraArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnStepMinusFragmentTabCameraArchive == null) {
                break missingId;
            }

            id = R.id.btnStepPlusFragmentTabCameraArchive;
            ImageButton btnStepPlusFragmentTabCameraArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnStepPlusFragmentTabCameraArchive == null) {
                break missingId;
            }

            id = R.id.btnToPlayModeFragmentTabCameraArchive;
            MaterialButton btnToPlayModeFragmentTabCameraArchive = ViewBindings.findChildViewById(rootView, id);
            if (btnToPlayModeFragmentTabCameraArchive == null) {
                break missingId;
            }

            id = R.id.cameraTabArchive;
            LinearLayout cameraTabArchive = ViewBindings.findChildViewById(rootView, id);
            if (cameraTabArchive == null) {
                break missingId;
            }

            id = R.id.downloadArchive;
            Button downloadArchive = ViewBindings.findChildViewById(rootView, id);
            if (downloadArchive == null) {
                break missingId;
            }

            id = R.id.downloadVideoButton;
            FrameLayout downloadVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadVideoButton == null) {
                break missingId;
            }

            id = R.id.filter;
            MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.historyList1;
            RecyclerView historyList1 = ViewBindings.findChildViewById(rootView, id);
            if (historyList1 == null) {
                break missingId;
            }

            id = R.id.ivBackwardArchive1;
            ImageView ivBackwardArchive1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBackwardArchive1 == null) {
                break missingId;
            }

            id = R.id.ivForwardArchive1;
            ImageView ivForwardArchive1 = ViewBindings.findChildViewById(rootView, id);
            if (ivForwardArchive1 == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.llVideoPlayback1;
            LinearLayout llVideoPlayback1 = ViewBindings.findChildViewById(rootView, id);
            if (llVideoPlayback1 == null) {
                break missingId;
            }

            id = R.id.mFullScreens1;
            ImageButton mFullScreens1 = ViewBindings.findChildViewById(rootView, id);
            if (mFullScreens1 == null) {
                break missingId;
            }

            id = R.id.mMute1;
            ImageButton mMute1 = ViewBindings.findChildViewById(rootView, id);
            if (mMute1 == null) {
                break missingId;
            }

            id = R.id.mVideoLoader1;
            ProgressBar mVideoLoader1 = ViewBindings.findChildViewById(rootView, id);
            if (mVideoLoader1 == null) {
                break missingId;
            }

            id = R.id.mVideoView;
            PlayerView mVideoView = ViewBindings.findChildViewById(rootView, id);
            if (mVideoView == null) {
                break missingId;
            }

            id = R.id.makeScreenshot;
            Button makeScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (makeScreenshot == null) {
                break missingId;
            }

            id = R.id.makeScreenshotFullScreen;
            ImageButton makeScreenshotFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (makeScreenshotFullScreen == null) {
                break missingId;
            }

            id = R.id.openDatepicker;
            MaterialButton openDatepicker = ViewBindings.findChildViewById(rootView, id);
            if (openDatepicker == null) {
                break missingId;
            }

            // The resource is named panel_layout while the field is panelLayout; this constant,
            // not the name, decides which view fills the field.
            id = R.id.panel_layout;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.panelPlay1;
            LinearLayout panelPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (panelPlay1 == null) {
                break missingId;
            }

            id = R.id.panelTrimFragmentTabCameraArchive;
            LinearLayout panelTrimFragmentTabCameraArchive = ViewBindings.findChildViewById(rootView, id);
            if (panelTrimFragmentTabCameraArchive == null) {
                break missingId;
            }

            id = R.id.rangePlayer1;
            RangeSlider rangePlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (rangePlayer1 == null) {
                break missingId;
            }

            id = R.id.rangeTrimmer1;
            RangeSlider rangeTrimmer1 = ViewBindings.findChildViewById(rootView, id);
            if (rangeTrimmer1 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvSpeedDown1;
            TextView tvSpeedDown1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDown1 == null) {
                break missingId;
            }

            id = R.id.tvSpeedUp1;
            TextView tvSpeedUp1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUp1 == null) {
                break missingId;
            }

            id = R.id.videoWrap1;
            FrameLayout videoWrap1 = ViewBindings.findChildViewById(rootView, id);
            if (videoWrap1 == null) {
                break missingId;
            }

            // zlArchive1 is the last check, and control reaches the return only when it passes, so
            // a binding never exists with any of the thirty fields unset.
            id = R.id.zlArchive1;
            ZoomLayout zlArchive1 = ViewBindings.findChildViewById(rootView, id);
            if (zlArchive1 == null) {
                break missingId;
            }

            // The root cast comes after all thirty lookups, so a layout whose root is not a
            // CoordinatorLayout fails with ClassCastException rather than the missing-view
            // message.
            return new FragmentTabCameraArchiveBinding((CoordinatorLayout) rootView, btnPlay1,
                    btnStepMinusFragmentTabCameraArchive, btnStepPlusFragmentTabCameraArchive,
                    btnToPlayModeFragmentTabCameraArchive, cameraTabArchive, downloadArchive,
                    downloadVideoButton, filter, historyList1, ivBackwardArchive1, ivForwardArchive1,
                    listTitle, llVideoPlayback1, mFullScreens1, mMute1, mVideoLoader1, mVideoView,
                    makeScreenshot, makeScreenshotFullScreen, openDatepicker, panelLayout,
                    panelPlay1, panelTrimFragmentTabCameraArchive, rangePlayer1, rangeTrimmer1,
                    scrollView, tvSpeedDown1, tvSpeedUp1, videoWrap1, zlArchive1);
        }
        // id still holds the constant from the step that failed; if panel_layout were absent, the
        // name would end in :id/panel_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // This path returns nothing; the exception propagates out of bind and out of whichever
        // inflate overload called it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
