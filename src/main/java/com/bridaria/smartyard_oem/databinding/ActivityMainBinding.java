/*
 * Wraps the activity_main layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it stops at the first missing id and throws with that id's resource name.
 * The binding holds only final references to views that bind already found.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.bridaria.smartyard_oem.R;

/**
 * Holds one public final reference per required view of activity_main, plus the root, all captured
 * once by bind and never reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the same object as llMainActivityMain, because bind passes the cast root for both;
     * getRoot therefore returns that LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout addressesBarActivityMain;

    @NonNull
    public final TabLayout addressesBarAdditional;

    @NonNull
    public final AppBarLayout appBarLayoutActivityMain;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final TextView customTextContainer;

    /**
     * Not found by id lookup: bind fills it by casting the root itself, so it is the layout's
     * top-level LinearLayout.
     */
    @NonNull
    public final LinearLayout llMainActivityMain;

    @NonNull
    public final FragmentContainerView navHostContainer;

    @NonNull
    public final ImageButton notificationBtn;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageButton shareAppActivityMain;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View stroke;

    @NonNull
    public final MaterialToolbar topAppBarActivityMain;

    @NonNull
    public final TextView userLogin;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned non-null; that is what makes the NonNull annotations on the fields hold.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout addressesBarActivityMain, @NonNull TabLayout addressesBarAdditional,
            @NonNull AppBarLayout appBarLayoutActivityMain, @NonNull TextView appVersion,
            @NonNull BottomNavigationView bottomNav, @NonNull TextView customTextContainer,
            @NonNull LinearLayout llMainActivityMain, @NonNull FragmentContainerView navHostContainer,
            @NonNull ImageButton notificationBtn, @NonNull RelativeLayout relativeLayout,
            @NonNull ImageButton shareAppActivityMain, @NonNull View stroke,
            @NonNull MaterialToolbar topAppBarActivityMain, @NonNull TextView userLogin) {
        this.rootView = rootView;
        this.addressesBarActivityMain = addressesBarActivityMain;
        this.addressesBarAdditional = addressesBarAdditional;
        this.appBarLayoutActivityMain = appBarLayoutActivityMain;
        this.appVersion = appVersion;
        this.bottomNav = bottomNav;
        this.customTextContainer = customTextContainer;
        this.llMainActivityMain = llMainActivityMain;
        this.navHostContainer = navHostContainer;
        this.notificationBtn = notificationBtn;
        this.relativeLayout = relativeLayout;
        this.shareAppActivityMain = shareAppActivityMain;
        this.stroke = stroke;
        this.topAppBarActivityMain = topAppBarActivityMain;
        this.userLogin = userLogin;
    }

    /**
     * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and is
     * attached nowhere, as when an activity passes the root to setContentView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attach is
        // always false here; attaching, if wanted, happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only a full pass through
        // every lookup reaches the return.
        missingId: {
            id = R.id.addressesBarActivityMain;
            // The result type is inferred from the variable, so if the view with this id is some
            // other class, the assignment fails with a ClassCastException rather than returning
            // null.
            TabLayout addressesBarActivityMain = ViewBindings.findChildViewById(rootView, id);
            if (addressesBarActivityMain == null) {
                break missingId;
            }

            id = R.id.addressesBarAdditional;
            TabLayout addressesBarAdditional = ViewBindings.findChildViewById(rootView, id);
            if (addressesBarAdditional == null) {
                break missingId;
            }

            id = R.id.appBarLayoutActivityMain;
            AppBarLayout appBarLayoutActivityMain = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutActivityMain == null) {
                break missingId;
            }

            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.customTextContainer;
            TextView customTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (customTextContainer == null) {
                break missingId;
            }

            // The root itself is the LinearLayout for this field, so no lookup is made; a root of
            // any other type fails here with a ClassCastException.
            LinearLayout llMainActivityMain = (LinearLayout) rootView;

            id = R.id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            id = R.id.notificationBtn;
            ImageButton notificationBtn = ViewBindings.findChildViewById(rootView, id);
            if (notificationBtn == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.shareAppActivityMain;
            ImageButton shareAppActivityMain = ViewBindings.findChildViewById(rootView, id);
            if (shareAppActivityMain == null) {
                break missingId;
            }

            id = R.id.stroke;
            View stroke = ViewBindings.findChildViewById(rootView, id);
            if (stroke == null) {
                break missingId;
            }

            id = R.id.topAppBarActivityMain;
            MaterialToolbar topAppBarActivityMain = ViewBindings.findChildViewById(rootView, id);
            if (topAppBarActivityMain == null) {
                break missingId;
            }

            id = R.id.user_login;
            TextView userLogin = ViewBindings.findChildViewById(rootView, id);
            if (userLogin == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as llMainActivityMain, so both
            // fields name the same view.
            return new ActivityMainBinding((LinearLayout) rootView, addressesBarActivityMain,
                    addressesBarAdditional, appBarLayoutActivityMain, appVersion, bottomNav,
                    customTextContainer, llMainActivityMain, navHostContainer, notificationBtn,
                    relativeLayout, shareAppActivityMain, stroke, topAppBarActivityMain, userLogin);
        }
        // Turns the failing numeric id back into its full name; for example, if bottom_nav is
        // absent, id still holds R.id.bottom_nav and the message ends with a name of the form
        // package:id/bottom_nav.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported at bind time with its name, rather than through a null field
        // used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
