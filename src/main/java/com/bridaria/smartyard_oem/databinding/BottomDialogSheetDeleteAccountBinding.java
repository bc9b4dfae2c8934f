/*
 * Binds the bottom_dialog_sheet_delete_account layout: a ConstraintLayout holding a title, a close
 * icon, a top icon, a greeting text and two buttons. The two inflate overloads inflate the layout
 * and pass its root to bind. bind finds all six children by id, in order, and builds the binding
 * only if none is missing. Otherwise it throws with the resource name of the first absent id.
 * getRoot is the only access to the root.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.smartyard_oem.R;

/**
 * Six looked-up views plus the root; every field is final and non-null once construction returns.
 */
public final class BottomDialogSheetDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetTitleBottomDialogSheetDeleteAccount;

    @NonNull
    public final ImageButton bottomsheetCloseIconBottomDialogSheetDeleteAccount;

    @NonNull
    public final ImageView bottomsheetTopIconBottomDialogSheetDeleteAccount;

    /**
     * Separate from bottomsheetCloseIconBottomDialogSheetDeleteAccount: the close icon is an
     * ImageButton, while this is a Button bound from btn_close.
     */
    @NonNull
    public final Button btnClose;

    /**
     * Bound from btn_confirm; the class attaches no listener, so any click handling is set by the
     * caller.
     */
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView greetingTextBottomDialogSheetDeleteAccount;

    /**
     * Callable only from bind, which passes the six views it found plus the root.
     */
    private BottomDialogSheetDeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetTitleBottomDialogSheetDeleteAccount,
            @NonNull ImageButton bottomsheetCloseIconBottomDialogSheetDeleteAccount,
            @NonNull ImageView bottomsheetTopIconBottomDialogSheetDeleteAccount,
            @NonNull Button btnClose, @NonNull Button btnConfirm,
            @NonNull TextView greetingTextBottomDialogSheetDeleteAccount) {
        this.rootView = rootView;
        this.bottomSheetTitleBottomDialogSheetDeleteAccount = bottomSheetTitleBottomDialogSheetDeleteAccount;
        this.bottomsheetCloseIconBottomDialogSheetDeleteAccount = bottomsheetCloseIconBottomDialogSheetDeleteAccount;
        this.bottomsheetTopIconBottomDialogSheetDeleteAccount = bottomsheetTopIconBottomDialogSheetDeleteAccount;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.greetingTextBottomDialogSheetDeleteAccount = greetingTextBottomDialogSheetDeleteAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is always false in this call and
        // is handled by the step below.
        View root = inflater.inflate(R.layout.bottom_dialog_sheet_delete_account, parent, false);
        // Reached only when attachToParent is true, and it then needs a non-null parent, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogSheetDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block to the throw, and id keeps the value
        // set just before that lookup.
        missingId: {
            id = R.id.bottomSheetTitleBottomDialogSheetDeleteAccount;
            TextView bottomSheetTitleBottomDialogSheetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleBottomDialogSheetDeleteAccount == null) {
                break missingId;
            }

            id = R.id.bottomsheet_close_icon_bottom_dialog_sheet_delete_account;
            ImageButton bottomsheetCloseIconBottomDialogSheetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetCloseIconBottomDialogSheetDeleteAccount == null) {
                break missingId;
            }

            id = R.id.bottomsheet_top_icon_bottom_dialog_sheet_delete_account;
            ImageView bottomsheetTopIconBottomDialogSheetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (bottomsheetTopIconBottomDialogSheetDeleteAccount == null) {
                break missingId;
            }

            // Snake-case ids map to camelCase fields: btn_close becomes btnClose, and btn_confirm
            // below becomes btnConfirm.
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.greetingTextBottomDialogSheetDeleteAccount;
            TextView greetingTextBottomDialogSheetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (greetingTextBottomDialogSheetDeleteAccount == null) {
                break missingId;
            }

            // The root is cast, not looked up, so its type is checked only here; if it is not a
            // ConstraintLayout, a ClassCastException is thrown.
            return new BottomDialogSheetDeleteAccountBinding((ConstraintLayout) rootView,
                    bottomSheetTitleBottomDialogSheetDeleteAccount, bottomsheetCloseIconBottomDialogSheetDeleteAccount,
                    bottomsheetTopIconBottomDialogSheetDeleteAccount, btnClose, btnConfirm,
                    greetingTextBottomDialogSheetDeleteAccount);
        }
        // For example, if btn_confirm is absent, the message ends with the resource name of
        // R.id.btn_confirm, and greetingTextBottomDialogSheetDeleteAccount is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
