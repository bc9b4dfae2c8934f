/*
 * Gives typed access to the views of the archive-player layout
 * R.layout.fragment_cctv_archive_player. inflate builds the tree and passes its root to bind. bind
 * looks up twenty-nine required views by id in a fixed order and reuses the root as a thirtieth.
 * All of them, with the root, go to the private constructor and become final public fields that
 * screen code reads directly. flVideoPlayback is not a child but the root FrameLayout itself. A
 * missing child stops bind with a NullPointerException naming the first absent id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bridaria.lib.RangeSlider;
import com.bridaria.smartyard_oem.R;
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.ZoomLayout;

public final class FragmentCctvArchivePlayerBinding implements ViewBinding {
    /**
     * This same FrameLayout object is also exposed publicly as flVideoPlayback; getRoot returns
     * this private reference.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnMainAction;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final ImageButton btnStepMinusFragmentCctvArchivePlayer;

    @NonNull
    public final ImageButton btnStepPlusFragmentCctvArchivePlayer;

    @NonNull
    public final ImageButton btnToPlayModeFragmentCctvArchivePlayer;

    @NonNull
    public final ConstraintLayout clVideoPlayback;

    @NonNull
    public final LinearLayout contentWrap;

    /**
     * Not a child of the root: bind assigns the root view itself here, so flVideoPlayback and
     * getRoot() are the same object and changes made through either affect one view. It has no
     * R.id lookup, so it can never trigger the missing-view error.
     */
    @NonNull
    public final FrameLayout flVideoPlayback;

    @NonNull
    public final ImageView gradEnd;

    @NonNull
    public final ImageView gradMiddle;

    @NonNull
    public final ImageView gradStart;

    @NonNull
    public final ImageView ivBackwardArchive;

    @NonNull
    public final ImageView ivForwardArchive;

    @NonNull
    public final LinearLayout llControls;

    @NonNull
    public final ImageButton mFullScreens;

    @NonNull
    public final ImageButton mMute;

    /**
     * PlayerView from the ExoPlayer UI library. The binding only holds the reference and attaches
     * no player to it.
     */
    @NonNull
    public final PlayerView mPlayerView;

    @NonNull
    public final ProgressBar mVideoLoader;

    @NonNull
    public final LinearLayout panelPlay;

    @NonNull
    public final LinearLayout panelTrimFragmentCctvArchivePlayer;

    /**
     * rangePlayer and rangeTrimmer share the RangeSlider type, so only their separate ids tell
     * them apart. Swapping the ids in the layout would swap the fields without any error.
     */
    @NonNull
    public final RangeSlider rangePlayer;

    @NonNull
    public final RangeSlider rangeTrimmer;

    @NonNull
    public final RecyclerView rvTimeFragmentButtons;

    @NonNull
    public final ConstraintLayout rvTimeFragmentButtonsWrap;

    @NonNull
    public final ScrollView svContentWrap;

    @NonNull
    public final TextView tvSpeedDown;

    @NonNull
    public final TextView tvSpeedUp;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout videoWrapFragmentCctvArchivePlayer;

    /**
     * ZoomLayout is the app's own view class. If the view with id zlArchive has another class, the
     * typed assignment in bind fails with a ClassCastException, not the missing-view error.
     */
    @NonNull
    public final ZoomLayout zlArchive;

    /**
     * Private: only bind calls it, after every child lookup has returned non-null, so all thirty
     * public fields are set once and none is null in a bound instance. The argument order must
     * match the parameter list. Several parameters share a type (five ImageButtons, two
     * RangeSliders, three TextViews), so a reordering among them would still compile but cross the
     * fields.
     */
    private FragmentCctvArchivePlayerBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnMainAction, @NonNull ImageButton btnPlay,
            @NonNull ImageButton btnStepMinusFragmentCctvArchivePlayer,
            @NonNull ImageButton btnStepPlusFragmentCctvArchivePlayer,
            @NonNull ImageButton btnToPlayModeFragmentCctvArchivePlayer,
            @NonNull ConstraintLayout clVideoPlayback, @NonNull LinearLayout contentWrap,
            @NonNull FrameLayout flVideoPlayback, @NonNull ImageView gradEnd,
            @NonNull ImageView gradMiddle, @NonNull ImageView gradStart,
            @NonNull ImageView ivBackwardArchive, @NonNull ImageView ivForwardArchive,
            @NonNull LinearLayout llControls, @NonNull ImageButton mFullScreens,
            @NonNull ImageButton mMute, @NonNull PlayerView mPlayerView,
            @NonNull ProgressBar mVideoLoader, @NonNull LinearLayout panelPlay,
            @NonNull LinearLayout panelTrimFragmentCctvArchivePlayer,
            @NonNull RangeSlider rangePlayer, @NonNull RangeSlider rangeTrimmer,
            @NonNull RecyclerView rvTimeFragmentButtons,
            @NonNull ConstraintLayout rvTimeFragmentButtonsWrap,
            @NonNull ScrollView svContentWrap, @NonNull TextView tvSpeedDown,
            @NonNull TextView tvSpeedUp, @NonNull TextView tvTitle,
            @NonNull FrameLayout videoWrapFragmentCctvArchivePlayer,
            @NonNull ZoomLayout zlArchive) {
        this.rootView = rootView;
        this.btnMainAction = btnMainAction;
        this.btnPlay = btnPlay;
        this.btnStepMinusFragmentCctvArchivePlayer = btnStepMinusFragmentCctvArchivePlayer;
        this.btnStepPlusFragmentCctvArchivePlayer = btnStepPlusFragmentCctvArchivePlayer;
        this.btnToPlayModeFragmentCctvArchivePlayer = btnToPlayModeFragmentCctvArchivePlayer;
        this.clVideoPlayback = clVideoPlayback;
        this.contentWrap = contentWrap;
        this.flVideoPlayback = flVideoPlayback;
        this.gradEnd = gradEnd;
        this.gradMiddle = gradMiddle;
        this.gradStart = gradStart;
        this.ivBackwardArchive = ivBackwardArchive;
        this.ivForwardArchive = ivForwardArchive;
        this.llControls = llControls;
        this.mFullScreens = mFullScreens;
        this.mMute = mMute;
        this.mPlayerView = mPlayerView;
        this.mVideoLoader = mVideoLoader;
        this.panelPlay = panelPlay;
        this.panelTrimFragmentCctvArchivePlayer = panelTrimFragmentCctvArchivePlayer;
        this.rangePlayer = rangePlayer;
        this.rangeTrimmer = rangeTrimmer;
        this.rvTimeFragmentButtons = rvTimeFragmentButtons;
        this.rvTimeFragmentButtonsWrap = rvTimeFragmentButtonsWrap;
        this.svContentWrap = svContentWrap;
        this.tvSpeedDown = tvSpeedDown;
        this.tvSpeedUp = tvSpeedUp;
        this.tvTitle = tvTitle;
        this.videoWrapFragmentCctvArchivePlayer = videoWrapFragmentCctvArchivePlayer;
        this.zlArchive = zlArchive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCctvArchivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container: no layout params are taken from a parent, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCctvArchivePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the real parent with attach false lets the root pick up the parent's
        // layout params, while addView happens here only when requested. attachToParent true
        // requires a non-null parent. The root is added before bind, so a bind failure leaves it
        // inside the parent.
        View root = inflater.inflate(R.layout.fragment_cctv_archive_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCctvArchivePlayerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // When several views are missing, only the first in this order is reported. For example,
        // if both mMute and zlArchive are absent, the break at mMute leaves id as R.id.mMute and
        // zlArchive is never searched.
        missingId: {
            id = R.id.btnMainAction;
            Button btnMainAction = ViewBindings.findChildViewById(rootView, id);
            if (btnMainAction == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btnStepMinusFragmentCctvArchivePlayer;
            ImageButton btnStepMinusFragmentCctvArchivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnStepMinusFragmentCctvArchivePlayer == null) {
                break missingId;
            }

            id = R.id.btnStepPlusFragmentCctvArchivePlayer;
            ImageButton btnStepPlusFragmentCctvArchivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnStepPlusFragmentCctvArchivePlayer == null) {
                break missingId;
            }

            id = R.id.btnToPlayModeFragmentCctvArchivePlayer;
            ImageButton btnToPlayModeFragmentCctvArchivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnToPlayModeFragmentCctvArchivePlayer == null) {
                break missingId;
            }

            id = R.id.clVideoPlayback;
            ConstraintLayout clVideoPlayback = ViewBindings.findChildViewById(rootView, id);
            if (clVideoPlayback == null) {
                break missingId;
            }

            id = R.id.contentWrap;
            LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
            if (contentWrap == null) {
                break missingId;
            }

            // No lookup or null check here: the root is reused directly. The cast throws a
            // ClassCastException at this point if the layout root is not a FrameLayout, before any
            // later lookup runs.
            FrameLayout flVideoPlayback = (FrameLayout) rootView;

            id = R.id.gradEnd;
            ImageView gradEnd = ViewBindings.findChildViewById(rootView, id);
            if (gradEnd == null) {
                break missingId;
            }

            id = R.id.gradMiddle;
            ImageView gradMiddle = ViewBindings.findChildViewById(rootView, id);
            if (gradMiddle == null) {
                break missingId;
            }

            id = R.id.gradStart;
            ImageView gradStart = ViewBindings.findChildViewById(rootView, id);
            if (gradStart == null) {
                break missingId;
            }

            id = R.id.ivBackwardArchive;
            ImageView ivBackwardArchive = ViewBindings.findChildViewById(rootView, id);
            if (ivBackwardArchive == null) {
                break missingId;
            }

            id = R.id.ivForwardArchive;
            ImageView ivForwardArchive = ViewBindings.findChildViewById(rootView, id);
            if (ivForwardArchive == null) {
                break missingId;
            }

            id = R.id.llControls;
            LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
            if (llControls == null) {
                break missingId;
            }

            id = R.id.mFullScreens;
            ImageButton mFullScreens = ViewBindings.findChildViewById(rootView, id);
            if (mFullScreens == null) {
                break missingId;
            }

            id = R.id.mMute;
            ImageButton mMute = ViewBindings.findChildViewById(rootView, id);
            if (mMute == null) {
                break missingId;
            }

            // Checked like the plain widgets: a layout without mPlayerView stops bind here even if
            // every earlier view was found, and no partial binding is returned.
            id = R.id.mPlayerView;
            PlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (mPlayerView == null) {
                break missingId;
            }

            id = R.id.mVideoLoader;
            ProgressBar mVideoLoader = ViewBindings.findChildViewById(rootView, id);
            if (mVideoLoader == null) {
                break missingId;
            }

            id = R.id.panelPlay;
            LinearLayout panelPlay = ViewBindings.findChildViewById(rootView, id);
            if (panelPlay == null) {
                break missingId;
            }

            id = R.id.panelTrimFragmentCctvArchivePlayer;
            LinearLayout panelTrimFragmentCctvArchivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (panelTrimFragmentCctvArchivePlayer == null) {
                break missingId;
            }

            id = R.id.rangePlayer;
            RangeSlider rangePlayer = ViewBindings.findChildViewById(rootView, id);
            if (rangePlayer == null) {
                break missingId;
            }

            id = R.id.rangeTrimmer;
            RangeSlider rangeTrimmer = ViewBindings.findChildViewById(rootView, id);
            if (rangeTrimmer == null) {
                break missingId;
            }

            id = R.id.rvTimeFragmentButtons;
            RecyclerView rvTimeFragmentButtons = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeFragmentButtons == null) {
                break missingId;
            }

            id = R.id.rvTimeFragmentButtonsWrap;
            ConstraintLayout rvTimeFragmentButtonsWrap = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeFragmentButtonsWrap == null) {
                break missingId;
            }

            id = R.id.svContentWrap;
            ScrollView svContentWrap = ViewBindings.findChildViewById(rootView, id);
            if (svContentWrap == null) {
                break missingId;
            }

            id = R.id.tvSpeedDown;
            TextView tvSpeedDown = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedDown == null) {
                break missingId;
            }

            id = R.id.tvSpeedUp;
            TextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedUp == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoWrapFragmentCctvArchivePlayer;
            FrameLayout videoWrapFragmentCctvArchivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoWrapFragmentCctvArchivePlayer == null) {
                break missingId;
            }

            id = R.id.zlArchive;
            ZoomLayout zlArchive = ViewBindings.findChildViewById(rootView, id);
            if (zlArchive == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeeded. rootView is passed both as the
            // root and, through flVideoPlayback, as a separate argument, so two fields refer to
            // one view.
            return new FragmentCctvArchivePlayerBinding((FrameLayout) rootView, btnMainAction, btnPlay,
                    btnStepMinusFragmentCctvArchivePlayer, btnStepPlusFragmentCctvArchivePlayer,
                    btnToPlayModeFragmentCctvArchivePlayer, clVideoPlayback, contentWrap,
                    flVideoPlayback, gradEnd, gradMiddle, gradStart, ivBackwardArchive,
                    ivForwardArchive, llControls, mFullScreens, mMute, mPlayerView, mVideoLoader,
                    panelPlay, panelTrimFragmentCctvArchivePlayer, rangePlayer, rangeTrimmer,
                    rvTimeFragmentButtons, rvTimeFragmentButtonsWrap, svContentWrap, tvSpeedDown,
                    tvSpeedUp, tvTitle, videoWrapFragmentCctvArchivePlayer, zlArchive);
        }
        // getResourceName turns the numeric id back into its full name; for example, a failed
        // tvTitle lookup puts the app package followed by :id/tvTitle into the message. id always
        // names the failed view, because each break follows an assignment to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
