/*
 * Binds the activity_notification layout: a LinearLayout root holding an app bar, a toolbar and a
 * fragment container. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each required child by id and throws naming the first id it cannot find.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridaria.smartyard_oem.R;

/**
 * Holds three looked-up views plus the root; as in the other bindings here, every field is set
 * once and is never null.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutActivityNotification;

    @NonNull
    public final LinearLayout llMainActivityNotification;

    @NonNull
    public final FragmentContainerView navFragmentActivityNotification;

    @NonNull
    public final MaterialToolbar topAppBarActivityNotification;

    /**
     * Reached only from bind, after all lookups succeed.
     */
    private ActivityNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayoutActivityNotification,
            @NonNull LinearLayout llMainActivityNotification,
            @NonNull FragmentContainerView navFragmentActivityNotification,
            @NonNull MaterialToolbar topAppBarActivityNotification) {
        this.rootView = rootView;
        this.appBarLayoutActivityNotification = appBarLayoutActivityNotification;
        this.llMainActivityNotification = llMainActivityNotification;
        this.navFragmentActivityNotification = navFragmentActivityNotification;
        this.topAppBarActivityNotification = topAppBarActivityNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always deferred here and done by addView below, so a true attachToParent
        // with a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips the return and falls through to the throw, with id
        // left on the lookup that failed.
        missingId: {
            id = R.id.appBarLayoutActivityNotification;
            AppBarLayout appBarLayoutActivityNotification = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutActivityNotification == null) {
                break missingId;
            }

            // The root is this LinearLayout, so it is taken by cast and not looked up; if the root
            // is not a LinearLayout, a ClassCastException is thrown.
            LinearLayout llMainActivityNotification = (LinearLayout) rootView;

            id = R.id.navFragmentActivityNotification;
            FragmentContainerView navFragmentActivityNotification = ViewBindings.findChildViewById(rootView, id);
            if (navFragmentActivityNotification == null) {
                break missingId;
            }

            id = R.id.topAppBarActivityNotification;
            MaterialToolbar topAppBarActivityNotification = ViewBindings.findChildViewById(rootView, id);
            if (topAppBarActivityNotification == null) {
                break missingId;
            }

            // rootView and llMainActivityMain receive the same object.
            return new ActivityNotificationBinding((LinearLayout) rootView,
                    appBarLayoutActivityNotification, llMainActivityNotification,
                    navFragmentActivityNotification, topAppBarActivityNotification);
        }
        // Only the first missing id is reported: for example, if the toolbar is absent but the
        // other two views exist, the message names topAppBarActivityNotification.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
