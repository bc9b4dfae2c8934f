/*
 * Gives typed access to the views of the payment-account layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up five required children in a fixed
 * order, and either returns a binding that holds all of them or throws an exception naming the
 * first ID it could not find. The constructor is private, so every instance comes out of bind and
 * every field is non-null for the binding's whole life.
 */
package com.bridaria.smartyard_oem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaria.smartyard_oem.R;

public final class FragmentPaymentAccountBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText chooseAddressFragmentPaymentAccount;

    @NonNull
    public final TextInputLayout chooseAddressLayoutFragmentPaymentAccount;

    @NonNull
    public final TextInputLayout paymentLayout;

    @NonNull
    public final EditText paymentTotal;

    @NonNull
    public final Button toPaymentFragmentPaymentAccount;

    /**
     * Private, so bind is the only caller; it stores the references without checking them and
     * relies on the null checks bind has already made.
     */
    private FragmentPaymentAccountBinding(@NonNull FrameLayout rootView,
            @NonNull EditText chooseAddressFragmentPaymentAccount,
            @NonNull TextInputLayout chooseAddressLayoutFragmentPaymentAccount,
            @NonNull TextInputLayout paymentLayout, @NonNull EditText paymentTotal,
            @NonNull Button toPaymentFragmentPaymentAccount) {
        this.rootView = rootView;
        this.chooseAddressFragmentPaymentAccount = chooseAddressFragmentPaymentAccount;
        this.chooseAddressLayoutFragmentPaymentAccount = chooseAddressLayoutFragmentPaymentAccount;
        this.paymentLayout = paymentLayout;
        this.paymentTotal = paymentTotal;
        this.toPaymentFragmentPaymentAccount = toPaymentFragmentPaymentAccount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams that suit it; attaching
        // is left false here and done by addView below, and the view keeps those params when
        // added.
        View root = inflater.inflate(R.layout.fragment_payment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error message.
        int id;
        missingId: {
            id = R.id.chooseAddressFragmentPaymentAccount;
            // findChildViewById searches only the descendants of rootView, never rootView itself.
            // Its generic result is cast on assignment, so a view of the wrong class under this ID
            // throws ClassCastException instead of being reported as missing.
            EditText chooseAddressFragmentPaymentAccount = ViewBindings.findChildViewById(rootView, id);
            if (chooseAddressFragmentPaymentAccount == null) {
                break missingId;
            }

            id = R.id.chooseAddressLayoutFragmentPaymentAccount;
            TextInputLayout chooseAddressLayoutFragmentPaymentAccount = ViewBindings.findChildViewById(rootView, id);
            if (chooseAddressLayoutFragmentPaymentAccount == null) {
                break missingId;
            }

            id = R.id.paymentLayout;
            TextInputLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.paymentTotal;
            EditText paymentTotal = ViewBindings.findChildViewById(rootView, id);
            if (paymentTotal == null) {
                break missingId;
            }

            id = R.id.toPaymentFragmentPaymentAccount;
            Button toPaymentFragmentPaymentAccount = ViewBindings.findChildViewById(rootView, id);
            if (toPaymentFragmentPaymentAccount == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; any other root class makes this cast throw
            // ClassCastException, and only after all five lookups have succeeded.
            return new FragmentPaymentAccountBinding((FrameLayout) rootView,
                    chooseAddressFragmentPaymentAccount, chooseAddressLayoutFragmentPaymentAccount,
                    paymentLayout, paymentTotal, toPaymentFragmentPaymentAccount);
        }
        // getResourceName returns the package:type/entry form, so a missing total field gives a
        // message ending in :id/paymentTotal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
